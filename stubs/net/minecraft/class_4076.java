// Stand-in: ChunkSectionPos.
package net.minecraft;

public class class_4076 {}
