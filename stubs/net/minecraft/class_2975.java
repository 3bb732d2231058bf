// Stand-in: ConfiguredFeature.
package net.minecraft;

public class class_2975<FC, F> {
    /**
     * A bare callback; Minecraft pairs a feature with its config.
     */
    public java.util.function.BiConsumer<class_5281, class_2338> feature;
}
