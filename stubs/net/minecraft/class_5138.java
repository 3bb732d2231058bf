// Stand-in: StructureAccessor.
package net.minecraft;

public class class_5138 {}
