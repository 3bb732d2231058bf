// Stand-in: StructurePiece, placing its blocks around a position.
package net.minecraft;

public interface class_3443 extends java.util.function.BiConsumer<class_5281, class_2338> {}
