// Stand-in: ChunkGenerator.
package net.minecraft;

public record class_2794(class_6880<class_1959> west, class_6880<class_1959> east) {
    public class_6880<class_1959> method_16359(int biomeX, int biomeY, int biomeZ) { return biomeX < 12 ? west : east; }
    /**
     * Always 64, where Minecraft reads the terrain's heightmap.
     */
    public int method_18028(int x, int z, class_2902.class_2903 heightmap, class_5281 world) { return 64; }

    public boolean method_41044(class_7059.class_7060 entry, class_5138 accessor, class_5455 registries, class_3485 manager,
                                long seed, class_2791 chunk, class_1923 pos, class_4076 section) {
        class_6885<class_1959> biomes = entry.comp_512().comp_349().biomes;
        return biomes.method_40239().anyMatch(method_16359(pos.method_33940() >> 2, 16, 0)::equals);
    }
}
