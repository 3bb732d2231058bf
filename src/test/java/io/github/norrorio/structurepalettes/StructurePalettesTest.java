/*
 * Runs the launcher once with a temporary game directory whose config links to run/config,
 * capturing each line it prints to System.out. Three tests read those chunk lines for palette
 * effects on the tree and the village. The last builds a TargetBlock straight from JSON.
 */
package io.github.norrorio.structurepalettes;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import io.github.norrorio.structurepalettes.config.TargetEntry;
import io.github.norrorio.structurepalettes.palettes.TargetBlock;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class StructurePalettesTest {
    static List<String> chunks;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        Files.createSymbolicLink(gameDir.resolve("config"), Path.of("run/config").toAbsolutePath());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Launcher.main(new String[] {"--gameDir", gameDir.toString()});
        System.setOut(out);
        chunks = printed.toString().lines().toList();
    }

    @Test
    void startsAndFeaturesFollowTheirPalette() {
        assertEquals(6, chunks.stream().filter(chunk -> chunk.endsWith("tree: minecraft:oak_log minecraft:birch_leaves")).count());
    }

    @Test
    void structureFollowsThePaletteOfItsBiomeAndSpawnsInTheAdditionalBiomes() {
        // Chunks 0 to 2 are plains and 3 to 5 desert, as Main's generator puts biome x below 12 in
        // plains, so only the villages in the desert chunks should show sandstone.
        assertEquals("[false, false, false, true, true, true]", chunks.stream().map(chunk -> chunk.contains("sandstone")).toList().toString());
    }

    @Test
    void featureInStructureFollowsThePaletteOfTheStructure() {
        // Chunk 4 holds a desert village whose tree piece prints last, so spruce_leaves directly
        // before " tree:" shows the structure's palette reached its inner feature.
        assertTrue(chunks.get(4).contains("spruce_leaves tree"));
    }

    @Test
    void targetsAreParsedSampledAndPrinted() {
        TargetBlock target = TargetBlock.fromEntry(new TargetEntry(new Gson().fromJson("{'minecraft:sandstone': 1, '?': 1, '$wall': 1}", Map.class)));
        Random rng = new Random(0);
        // The ? target samples as a null id, so the three distinct values are the sandstone id,
        // null and "$wall".
        assertEquals(3, Stream.generate(() -> target.sample(rng).map(id -> id, Object::toString)).limit(50).distinct().count());
        assertEquals("minecraft:sandstone, ?, $wall", target.toString());
    }
}
