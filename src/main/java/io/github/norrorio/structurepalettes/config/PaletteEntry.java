/*
 * Gson model of one palette file; a field the JSON leaves out keeps its empty default, and weight
 * defaults to 1.
 */
package io.github.norrorio.structurepalettes.config;

import io.github.norrorio.structurepalettes.transformers.StructureTransformer;

import java.util.*;

public class PaletteEntry {
    public List<String> structures = List.of();
    public List<String> biomes = List.of();
    public double weight = 1;
    public List<String> additionalBiomes = List.of();
    public Map<String, Map<String, Double>> palette = Map.of();
    /**
     * Transient so Gson skips it; StructureTransformerManager.load builds it from palette after
     * parsing.
     */
    public transient StructureTransformer transformer;
}
