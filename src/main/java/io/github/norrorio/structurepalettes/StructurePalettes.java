/*
 * Mod entrypoint: at initialization it hands the game's config directory to
 * StructureTransformerManager, which fills its static structure pools from the palette files
 * there.
 */
package io.github.norrorio.structurepalettes;

import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class StructurePalettes implements ModInitializer {
    @Override
    public void onInitialize() {
        StructureTransformerManager.load(FabricLoader.getInstance().getConfigDir());
    }
}
