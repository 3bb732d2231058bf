// Stand-in: Chunk.
package net.minecraft;

public class class_2791 {}
