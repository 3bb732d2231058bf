// Stand-in: FeaturePlacementContext.
package net.minecraft;

public record class_5444(class_5281 method_34383, class_2794 method_39653, java.util.Optional<class_6796> method_39652) {}
