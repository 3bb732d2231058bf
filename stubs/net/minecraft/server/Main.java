// Stand-in for the Minecraft server: it prints, for six chunks, the biome and the blocks its structure and tree place.
package net.minecraft.server;

import java.util.*;

import net.minecraft.*;

public class Main {
    record World(class_5455 method_30349, Random method_8409) implements class_5281 {
        /**
         * Only prints the id and returns true; Minecraft's world accesses store the state.
         */
        public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
            System.out.print(" " + class_2378.field_11146.method_10221(state.method_26204()));
            return true;
        }
    }

    public static void main(String[] args) {
        var world = new World(new class_5455(), new Random(42));
        var biomes = world.method_30349().method_30530(class_2378.field_25114);
        var plains = biomes.register("minecraft:plains", new class_1959());
        var generator = new class_2794(plains, biomes.register("minecraft:desert", new class_1959()));
        var oak = new class_2975<>();
        oak.feature = (w, pos) -> place(w, pos, "oak_log", "oak_leaves");
        var tree = new class_6796(new class_2378<class_2975<?, ?>>().register("minecraft:oak", oak));
        var village = new class_5312<>();
        village.biomes = class_6885.method_40242(List.of(plains));
        village.pieces = List.of((w, pos) -> place(w, pos, "oak_planks", "cobblestone", "oak_log"),
                (w, pos) -> tree.generate(new class_5444(w, generator, Optional.of(tree)), world.method_8409(), pos));
        var entry = new class_7059.class_7060(world.method_30349().method_30530(class_2378.field_25915).register("minecraft:village_plains", village));
        for (int x = 0; x < 6; x++) {
            var chunk = new class_1923(x * 16 + 8, 8);
            System.out.print("chunk " + x + " " + generator.method_16359(x * 4, 16, 0).method_40230().get().method_29177() + " structure:");
            if (generator.method_41044(entry, null, world.method_30349(), null, 42, null, chunk, null)) {
                new class_3449(village, chunk).place(world, null, generator, world.method_8409(), null, chunk);
            } else {
                System.out.print(" none");
            }
            System.out.print(" tree:");
            tree.generate(new class_5444(world, generator, Optional.of(tree)), world.method_8409(), new class_2338(x * 16, 65, 0));
            System.out.println();
        }
    }

    static void place(class_5281 world, class_2338 pos, String... blocks) {
        for (String block : blocks) {
            world.method_8652(pos, class_2378.field_11146.method_17966(new class_2960("minecraft:" + block)).get().method_9564(), 3);
        }
    }
}
