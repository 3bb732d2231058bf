// Stand-in: Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> extends HashMap<class_2960, T> {
    public static final class_5321<class_2378<class_1959>> field_25114 = new class_5321<>(new class_2960("biome"));
    public static final class_5321<class_2378<class_5312<?, ?>>> field_25915 = new class_5321<>(new class_2960("structure"));
    public static final class_2378<class_2248> field_11146 = new class_2378<>();

    static {
        // Only these eight blocks exist here; Minecraft's block registry holds every vanilla
        // block.
        for (String id : "cobblestone sandstone oak_planks birch_planks oak_log oak_leaves birch_leaves spruce_leaves".split(" ")) {
            field_11146.register("minecraft:" + id, new class_2248());
        }
    }

    public class_6880<T> register(String id, T value) {
        put(new class_2960(id), value);
        return method_40264(new class_5321<>(new class_2960(id))).get();
    }

    public Optional<class_6880<T>> method_40264(class_5321<T> key) { return method_17966(key.method_29177()).map(value -> new class_6880<>(Optional.of(key), value)); }
    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(get(id)); }
    public Optional<class_5321<T>> method_29113(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().map(class_5321::new); }
    public class_2960 method_10221(T value) { return method_29113(value).get().method_29177(); }
}
