// Stand-in: ConfiguredStructureFeature.
package net.minecraft;

public class class_5312<FC, F> {
    public final class_6885<class_1959> biomes;
    public final java.util.List<class_3443> pieces;

    public class_5312(class_6885<class_1959> biomes, java.util.List<class_3443> pieces) {
        this.biomes = biomes;
        this.pieces = pieces;
    }
}
