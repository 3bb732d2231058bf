// Stand-in: RegistryEntry.
package net.minecraft;

public record class_6880<T>(java.util.Optional<class_5321<T>> method_40230, T comp_349) {}
