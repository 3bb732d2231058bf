/*
 * Rewrites block states through a palette keyed by block registry id. A sampled target is a block
 * id, the keep marker or a virtual name looked up again in the same palette. Its Context of biome
 * and feature ids is copied by withContext, edited by the caller and put in a new transformer
 * sharing the palette.
 */
package io.github.norrorio.structurepalettes.transformers;

import io.github.norrorio.structurepalettes.palettes.TargetBlock;

import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.*;

public class StructureTransformer {
    private final Map<String, TargetBlock> palette;
    private final Context context;

    public StructureTransformer(Map<String, TargetBlock> palette, Context context) {
        this.palette = palette;
        this.context = context;
    }

    public boolean isNop() {
        return palette.isEmpty();
    }

    public StructureTransformer withContext(Consumer<Context> change) {
        Context changed = new Context();
        changed.biome = context.biome;
        changed.feature = context.feature;
        change.accept(changed);
        return new StructureTransformer(palette, changed);
    }

    public class_2680 transform(class_2680 state, Random rng) {
        // Only the block's id is used as the key, e.g. "minecraft:oak_leaves"; a replacement is
        // its block's default state, so the original state's properties are not carried over.
        return transform(class_2378.field_11146.method_10221(state.method_26204()).toString(), state, rng);
    }

    // A "?" target, a virtual id the palette lacks and a block id the registry lacks keep the block.
    private class_2680 transform(String source, class_2680 state, Random rng) {
        TargetBlock target = palette.get(source);
        return target == null ? state : target.sample(rng).map(
                id -> id == null ? state : class_2378.field_11146.method_17966(id).map(class_2248::method_9564).orElse(state),
                virtual -> transform(virtual.toString(), state, rng));
    }

    public static class Context {
        public class_2960 biome;
        public class_2960 feature;
    }
}
