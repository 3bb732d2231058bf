// Stand-in: StructureStart; place loads its world once a piece.
package net.minecraft;

public record class_3449(class_5312<?, ?> field_16714, class_1923 field_29070) {
    public java.util.List<class_3443> method_14963() { return field_16714.pieces; }

    /**
     * Places every piece; Minecraft skips pieces outside box.
     */
    public void place(class_5281 world, class_5138 accessor, class_2794 generator, java.util.Random random, class_3341 box, class_1923 chunkPos) {
        for (class_3443 piece : method_14963()) {
            piece.accept(world, new class_2338(field_29070.method_33940(), 64, 0));
        }
    }
}
