// Stand-in: DynamicRegistryManager.
package net.minecraft;

public class class_5455 extends java.util.HashMap<Object, class_2378<?>> {
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<class_2378<E>> key) {
        // Creates missing registries; Minecraft throws instead.
        return (class_2378<E>) computeIfAbsent(key, k -> new class_2378<>());
    }
}
