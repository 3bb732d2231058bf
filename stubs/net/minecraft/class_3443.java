// Stand-in: StructurePiece.
package net.minecraft;

/**
 * A callback here; Minecraft's structure piece is an abstract class.
 */
public interface class_3443 extends java.util.function.BiConsumer<class_5281, class_2338> {}
