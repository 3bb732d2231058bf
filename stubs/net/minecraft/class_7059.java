// Stand-in: StructureSet.
package net.minecraft;

public class class_7059 {
    /**
     * No weight, unlike Minecraft's weighted structure set entry.
     */
    public record class_7060(class_6880<class_5312<?, ?>> comp_512) {}
}
