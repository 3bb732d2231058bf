// Stand-in: ConfiguredFeature, placing its blocks at a position.
package net.minecraft;

public class class_2975<FC, F> {
    public final java.util.function.BiConsumer<class_5281, class_2338> feature;

    public class_2975(java.util.function.BiConsumer<class_5281, class_2338> feature) {
        this.feature = feature;
    }
}
