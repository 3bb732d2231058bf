package io.github.norrorio.structurepalettes;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_architecturyexamplemod_common_48c2fd15e4cf41d0bdda1769396bbff5_8d97db20302cbbda5a233f538c0acb909f69a4e937991738607a97d90c935375structurepalettes100devjar.PlatformMethods;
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
    // The server's lines with the example palettes: chunks 0 to 2 in plains, 3 to 5 in desert.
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
    void startsWithThePalettes() {
        assertTrue(chunks.get(0).endsWith("tree: minecraft:oak_log minecraft:birch_leaves"));
    }

    @Test
    void structureFollowsThePaletteOfItsBiome() {
        assertEquals("[false, false, false, true, true, true]", chunks.stream().map(chunk -> chunk.contains("sandstone")).toList().toString());
    }

    @Test
    void structureSpawnsInTheAdditionalBiomes() {
        assertFalse(chunks.toString().contains("none"));
    }

    @Test
    void featureFollowsThePaletteOfItsBiome() {
        assertTrue(chunks.get(3).endsWith("tree: minecraft:oak_log minecraft:oak_leaves"));
    }

    @Test
    void featureInStructureFollowsThePaletteOfTheStructure() {
        assertTrue(chunks.get(4).contains("spruce_leaves tree"));
    }

    @Test
    void targetsAreParsedSampledAndPrinted() {
        TargetBlock target = TargetBlock.fromEntry(new TargetEntry(new Gson().fromJson("{'minecraft:sandstone': 1, '?': 1, '$wall': 1}", Map.class)));
        Random rng = new Random(0);
        assertEquals(3, Stream.generate(() -> target.sample(rng).map(id -> id, Object::toString)).limit(50).distinct().count());
        assertEquals("minecraft:sandstone, ?, $wall", target.toString());
    }

    @Test
    void targetsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
