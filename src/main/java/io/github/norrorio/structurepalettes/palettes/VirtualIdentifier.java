/*
 * Names a "$"-prefixed palette target that StructureTransformer resolves by looking the name up
 * again in the same palette.
 */
package io.github.norrorio.structurepalettes.palettes;

public record VirtualIdentifier(String name) {
    public static boolean isVirtual(String id) {
        return id.startsWith("$");
    }

    @Override
    public String toString() {
        return name;
    }
}
