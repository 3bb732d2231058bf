/*
 * Reroutes the world access inside a placed feature's placement context so that block writes can
 * pass through a StructureWorldAccessProxy. If the context's world is already a proxy, as when the
 * feature is placed inside a transformed structure, only a copy with the feature identifier added
 * to its context is substituted. Otherwise, if the configured feature is a
 * StructureTransformerProvider, a transformer is sampled for the biome at the placement position
 * and the world is wrapped. In every other case the original context is returned untouched.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.proxy.StructureWorldAccessProxy;
import io.github.norrorio.structurepalettes.transformers.StructureTransformer;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerProvider;

import java.util.Random;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5444;
import net.minecraft.class_5742;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_6796.class)
public class PlacedFeatureMixin {

    /**
     * Ordinal 1 targets the second load of the context local, so only that use sees the
     * replacement. The remaining parameters capture generate's arguments.
     */
    @ModifyVariable(method = "generate(Lnet/minecraft/world/gen/feature/FeaturePlacementContext;Ljava/util/Random;Lnet/minecraft/util/math/BlockPos;)Z", at = @At(value = "LOAD", ordinal = 1))
    public class_5444 generate(class_5444 context, class_5444 context2, Random random, class_2338 pos) {
        class_6880<class_2975<?, ?>> feature = ((class_6796) (Object) this).comp_334();
        // Features without a registry key get no identifier for the context or the pool lookup, so
        // they are left alone.
        if (feature.method_40230().isPresent()) {
            class_5321<class_2975<?, ?>> key = feature.method_40230().get();
            // The existing proxy's transformer is kept and only the feature identifier is set, so
            // the world is never wrapped twice.
            if (context.method_34383() instanceof StructureWorldAccessProxy) {
                return new class_5444(((StructureWorldAccessProxy)context.method_34383()).withContext(
                        ctx -> ctx.feature = key.method_29177()), context.method_39653(), context.method_39652());
            } else if (feature.comp_349() instanceof StructureTransformerProvider) {
                StructureTransformerProvider stProvider = (StructureTransformerProvider) feature.comp_349();
                // Each block coordinate of pos is converted through class_5742.method_33100 before
                // the biome lookup, as the structure start does.
                class_6880<class_1959> biome = context.method_39653().method_16359(
                        class_5742.method_33100(pos.method_10263()), class_5742.method_33100(pos.method_10264()),
                        class_5742.method_33100(pos.method_10260())
                );
                StructureTransformer transformer = stProvider.getStructureTransformer(key.method_29177(), biome, random);
                // A null or no-op transformer leaves the context unchanged, which avoids proxy
                // overhead.
                if (transformer != null && !transformer.isNop()) {
                    transformer = transformer.withContext(ctx -> ctx.feature = key.method_29177());
                    return new class_5444(
                            new StructureWorldAccessProxy(context.method_34383(), transformer),
                            context.method_39653(),
                            context.method_39652()
                    );
                }
            }
        }

        // Reached when the feature has no key, its configured feature is not a provider, or
        // sampling gave nothing to apply.
        return context;
    }
}
