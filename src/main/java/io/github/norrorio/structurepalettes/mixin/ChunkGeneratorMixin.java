/*
 * Replaces the biome set that the chunk generator checks for a chosen structure set entry with one
 * extended by extra biomes that StructureTransformerManager lists for that structure. The value
 * about to be stored into the target method's local is swapped for the returned set. The first
 * call for a structure builds the set and caches it on the structure through HasModifiedBiomeList,
 * and later calls return that cache. Structures that do not implement the interface pass through
 * unchanged.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.interfaces.HasModifiedBiomeList;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_5138;
import net.minecraft.class_5312;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7059;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_2794.class)
public class ChunkGeneratorMixin {

    /**
     * The first parameter is the stored local; the following ones capture the target method's
     * arguments in order: the weighted entry, the structure accessor and the dynamic registry
     * manager.
     */
    @ModifyVariable(method = "method_41044(Lnet/minecraft/structure/StructureSet$WeightedEntry;Lnet/minecraft/world/gen/StructureAccessor;Lnet/minecraft/util/registry/DynamicRegistryManager;Lnet/minecraft/structure/StructureManager;JLnet/minecraft/world/chunk/Chunk;Lnet/minecraft/util/math/ChunkPos;Lnet/minecraft/util/math/ChunkSectionPos;)Z", at = @At("STORE"))
    public class_6885<class_1959> modifyStructureBiomes(class_6885<class_1959> baseBiomes, class_7059.class_7060 selectedStructure, class_5138 structureAccessor, class_5455 dynamicRegistryManager) {
        class_5312<?, ?> structure = selectedStructure.comp_512().comp_349();
        if (!(structure instanceof HasModifiedBiomeList)) {
            return baseBiomes;
        }
        HasModifiedBiomeList modifiedBiomes = (HasModifiedBiomeList)structure;
        // Once cached, the set is returned whatever baseBiomes a later call passes in, including
        // when the cache is just the first call's base set.
        if (modifiedBiomes.getModifiedBiomeList() != null) {
            return modifiedBiomes.getModifiedBiomeList();
        }
        // The configured structure's registry key identifier is what the manager's extra biome
        // lists are keyed by.
        class_2960 configuredStructureIdentifier = selectedStructure.comp_512().method_40230().get().method_29177();
        List<class_6880<class_1959>> additionalBiomes = new LinkedList<>();
        // A one-element array lets the lambda below set the flag, since a captured local cannot be
        // reassigned.
        boolean[] anyBiomeAdded = {false};
        for (class_2960 biomeId : StructureTransformerManager.getAdditionalBiomes(configuredStructureIdentifier)) {
            class_5321<class_1959> biomeKey = class_5321.method_29179(class_2378.field_25114, biomeId);
            // Ids with no entry in the biome registry are skipped silently.
            dynamicRegistryManager.method_30530(class_2378.field_25114).method_40264(biomeKey).ifPresent(biomeEntry -> {
                additionalBiomes.add(biomeEntry);
                anyBiomeAdded[0] = true;
            });
        }
        class_6885<class_1959> newBiomes;
        if (anyBiomeAdded[0]) {
            // Extra biomes come first and the base ones follow, so extra [A] with base [B, C]
            // gives [A, B, C]; duplicates are not filtered here.
            additionalBiomes.addAll(baseBiomes.method_40239().toList());
            newBiomes = class_6885.method_40242(additionalBiomes);
        } else {
            // With nothing added, the original set is cached as well, so the lookups are not
            // repeated.
            newBiomes = baseBiomes;
        }
        // The list is stored on the structure so the non-null check above returns it instead of rebuilding it.
        modifiedBiomes.setModifiedBiomeList(newBiomes);
        return newBiomes;
    }
}
