/*
 * Gives each structure start one StructureTransformer and routes its block placement through a
 * StructureWorldAccessProxy. The transformer can be set from outside through
 * StructureTransformerReceiver. If none is set, the first place call samples one: it takes the
 * start chunk's coordinates, asks the chunk generator for the column height and the biome there,
 * and queries the structure if it is a StructureTransformerProvider. The stored transformer is
 * reused by every later place call of the same start, so all chunks of one structure share a
 * single transformer.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.proxy.StructureWorldAccessProxy;
import io.github.norrorio.structurepalettes.transformers.StructureTransformer;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerProvider;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerReceiver;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5312;
import net.minecraft.class_5742;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3449.class)
public abstract class StructureStartMixin implements StructureTransformerReceiver {

    /**
     * Null means no transformer has been chosen yet, which triggers sampling in onPlace.
     */
    private StructureTransformer structureTransformer = null;

    @Shadow
    @Final
    private class_5312<?, ?> field_16714;

    @Shadow
    public abstract List<class_3443> method_14963();

    @Shadow
    @Final
    private class_1923 field_29070;

    /**
     * A no-op is kept as well, so the structure is not sampled again.
     */
    @Override
    public void setStructureTransformer(StructureTransformer transformer) {
        this.structureTransformer = transformer;
    }

    /**
     * The first parameter is the loaded world local. The rest capture place's arguments, of which
     * chunkGenerator and random feed the sampling.
     */
    @ModifyVariable(method = "place(Lnet/minecraft/world/StructureWorldAccess;Lnet/minecraft/world/gen/StructureAccessor;Lnet/minecraft/world/gen/chunk/ChunkGenerator;Ljava/util/Random;Lnet/minecraft/util/math/BlockBox;Lnet/minecraft/util/math/ChunkPos;)V", at = @At("LOAD"))
    public class_5281 onPlace(class_5281 world, class_5281 world2, class_5138 structureAccessor, class_2794 chunkGenerator, Random random, class_3341 chunkBox, class_1923 chunkPos) {
        if (this.structureTransformer == null) {
            // An unregistered structure sets nothing here, so the field stays null and sampling is
            // retried on the next call.
            world.method_30349().method_30530(class_2378.field_25915).method_29113(field_16714).ifPresent(k -> {
                if (this.field_16714 instanceof StructureTransformerProvider) {
                    StructureTransformerProvider stProvider = (StructureTransformerProvider) field_16714;
                    // The coordinates come from the start's chunk position field rather than from
                    // the chunk being placed, so every chunk samples the same spot.
                    int x = field_29070.method_33940();
                    int z = field_29070.method_33942();
                    int y = chunkGenerator.method_18028(x, z, class_2902.class_2903.field_13194, world);
                    class_6880<class_1959> biome = chunkGenerator.method_16359(
                            class_5742.method_33100(x), class_5742.method_33100(y), class_5742.method_33100(z)
                    );
                    // A null result from the provider also leaves the field null, so sampling is
                    // retried next time.
                    setStructureTransformer(stProvider.getStructureTransformer(
                            k.method_29177(),
                            biome,
                            random
                    ));
                }
            });
        }
        // A world that is already a proxy is returned as is, to avoid transforming blocks twice; a
        // no-op transformer also returns the plain world.
        if (this.structureTransformer != null && !this.structureTransformer.isNop() && !(world instanceof StructureWorldAccessProxy)) {
            return new StructureWorldAccessProxy(world, this.structureTransformer);
        } else {
            return world;
        }
    }
}
