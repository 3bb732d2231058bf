// Stand-in: ConfiguredStructureFeature.
package net.minecraft;

public class class_5312<FC, F> {
    public class_6885<class_1959> biomes;
    /**
     * Fixed pieces here; Minecraft generates them per structure start.
     */
    public java.util.List<class_3443> pieces;
}
