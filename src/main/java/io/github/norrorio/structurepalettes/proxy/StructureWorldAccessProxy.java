/*
 * Wraps a structure world access so each block state set through it first passes through a
 * StructureTransformer, while the registry and random getters go straight to the wrapped world.
 * withContext gives a new proxy over the same world whose transformer has an edited copy of the
 * context, leaving this proxy unchanged.
 */
package io.github.norrorio.structurepalettes.proxy;

import io.github.norrorio.structurepalettes.transformers.StructureTransformer;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.*;

public class StructureWorldAccessProxy implements class_5281 {
    private final class_5281 world;
    private final StructureTransformer transformer;

    public StructureWorldAccessProxy(class_5281 world, StructureTransformer transformer) {
        this.world = world;
        this.transformer = transformer;
    }

    public StructureWorldAccessProxy withContext(Consumer<StructureTransformer.Context> change) {
        return new StructureWorldAccessProxy(world, transformer.withContext(change));
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Sampling draws from the wrapped world's Random, so palette choices advance that
        // generator.
        return world.method_8652(pos, transformer.transform(state, world.method_8409()), flags);
    }

    @Override
    public class_5455 method_30349() {
        return world.method_30349();
    }

    @Override
    public Random method_8409() {
        return world.method_8409();
    }
}
