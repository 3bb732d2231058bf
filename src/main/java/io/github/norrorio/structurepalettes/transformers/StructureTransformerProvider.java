/*
 * Lets an object choose a StructureTransformer for an id, a biome entry and a random source.
 */
package io.github.norrorio.structurepalettes.transformers;

import java.util.Random;

import net.minecraft.*;

public interface StructureTransformerProvider {
    StructureTransformer getStructureTransformer(class_2960 identifier, class_6880<class_1959> biome, Random rng);
}
