// Stand-in: ChunkPos, by its center block.
package net.minecraft;

public record class_1923(int method_33940, int method_33942) {}
