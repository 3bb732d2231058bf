// Stand-in: PlacedFeature; generate loads its context twice, then to run the feature.
package net.minecraft;

public record class_6796(class_6880<class_2975<?, ?>> comp_334) {
    public boolean generate(class_5444 context, java.util.Random random, class_2338 pos) {
        int y = context.method_39653().method_18028(pos.method_10263(), 0, class_2902.class_2903.field_13194, null);
        comp_334.comp_349().feature.accept(context.method_34383(), new class_2338(pos.method_10263(), y, 0));
        return true;
    }
}
