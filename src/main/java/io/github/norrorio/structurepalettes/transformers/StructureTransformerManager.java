/*
 * Loads palettes at startup and serves them by structure id. Each *.json file in
 * config/structurepalettes becomes a PaletteEntry with its own StructureTransformer and is added
 * to the pool of every structure it lists, in one static map that load only adds to. getPool falls
 * back to an empty pool, and Pool.sample picks by weight among the entries matching the biome, or
 * returns an empty-palette transformer when none match.
 */
package io.github.norrorio.structurepalettes.transformers;

import com.google.gson.Gson;

import io.github.norrorio.structurepalettes.config.*;
import io.github.norrorio.structurepalettes.palettes.TargetBlock;
import io.github.norrorio.structurepalettes.utils.WeightedRandomList;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public class StructureTransformerManager {
    private static final Map<class_2960, Pool> pools = new HashMap<>();

    public static void load(Path configDir) {
        Path dir = configDir.resolve("structurepalettes");
        if (!Files.isDirectory(dir)) {
            return;
        }
        // An unreadable file stops loading with UncheckedIOException; entries from files read
        // before it stay in the pools.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                PaletteEntry entry = new Gson().fromJson(Files.readString(file), PaletteEntry.class);
                Map<String, TargetBlock> palette = new HashMap<>();
                entry.palette.forEach((source, targets) -> palette.put(source, TargetBlock.fromEntry(new TargetEntry(targets))));
                entry.transformer = new StructureTransformer(palette, new StructureTransformer.Context());
                for (String structure : entry.structures) {
                    // A structure listed twice in one file gets the entry twice, doubling its
                    // share in sample.
                    pools.computeIfAbsent(new class_2960(structure), id -> new Pool()).add(entry);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Pool getPool(class_2960 id) {
        // The fallback pool is not stored, so changes made to it are lost.
        return pools.getOrDefault(id, new Pool());
    }

    public static List<class_2960> getAdditionalBiomes(class_2960 id) {
        return getPool(id).stream().flatMap(entry -> entry.additionalBiomes.stream()).map(class_2960::new).toList();
    }

    public static class Pool extends ArrayList<PaletteEntry> {
        public StructureTransformer sample(class_6880<class_1959> biome, Random rng) {
            // No biome, or one without a registry key, gives a null id, which matches entries with
            // an empty biome list.
            String biomeId = biome == null ? null : biome.method_40230().map(k -> k.method_29177().toString()).orElse(null);
            WeightedRandomList<StructureTransformer> matching = new WeightedRandomList<>();
            for (PaletteEntry entry : this) {
                if (entry.biomes.isEmpty() || entry.biomes.contains(biomeId)) {
                    matching.add(entry.weight, entry.transformer);
                }
            }
            StructureTransformer transformer = matching.sample(rng);
            return transformer == null ? new StructureTransformer(Map.of(), new StructureTransformer.Context()) : transformer;
        }
    }
}
