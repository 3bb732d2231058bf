// Stand-in: StructureManager.
package net.minecraft;

public class class_3485 {}
