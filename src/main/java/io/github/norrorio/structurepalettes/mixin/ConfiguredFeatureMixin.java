/*
 * Gives configured features and configured structures a StructureTransformerProvider
 * implementation. It samples a transformer from a StructureTransformerManager pool keyed by the
 * feature identifier and stamps the biome identifier into the transformer's context when the biome
 * holder has a key.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.transformers.StructureTransformer;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerProvider;

import java.util.Random;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5312;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({class_2975.class, class_5312.class})
public abstract class ConfiguredFeatureMixin implements StructureTransformerProvider {
    // Fetched lazily; null means the pool has not been looked up yet for this instance.
    private StructureTransformerManager.Pool structureTransformerPool = null;

    @Override
    public StructureTransformer getStructureTransformer(class_2960 featureIdentifier, class_6880<class_1959> biome, Random rng) {
        // Only the identifier from the first call chooses the pool; later calls reuse it even if
        // they pass a different identifier.
        if (structureTransformerPool == null) {
            structureTransformerPool = StructureTransformerManager.getPool(featureIdentifier);
        }
        StructureTransformer transformer = structureTransformerPool.sample(biome, rng);
        // A null biome, or a biome holder without a registry key, returns the sampled transformer
        // without biome context.
        if (biome != null) {
            return biome.method_40230().map(k -> transformer.withContext(
                    ctx -> ctx.biome = k.method_29177())).orElse(transformer);
        }
        return transformer;
    }
}
