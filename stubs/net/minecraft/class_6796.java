// Stand-in: PlacedFeature; generate loads its context twice, then to run the feature.
package net.minecraft;

public record class_6796(class_6880<class_2975<?, ?>> comp_334) {
    public boolean generate(class_5444 context, java.util.Random random, class_2338 pos) {
        if (context.method_34383() == null) {
            return false;
        }
        comp_334.comp_349().feature.accept(context.method_34383(), pos);
        return true;
    }
}
