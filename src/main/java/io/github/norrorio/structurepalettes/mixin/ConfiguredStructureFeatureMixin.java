/*
 * Adds a settable biome list to every configured structure, reached by casting the structure to
 * HasModifiedBiomeList.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.interfaces.HasModifiedBiomeList;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;

// ConfiguredFeatureMixin makes configured structures transformer providers too.
@Mixin(class_5312.class)
public abstract class ConfiguredStructureFeatureMixin implements HasModifiedBiomeList {
    /**
     * Null until setModifiedBiomeList runs, so getModifiedBiomeList can return null.
     */
    private class_6885<class_1959> modifiedBiomeList = null;

    @Override
    public class_6885<class_1959> getModifiedBiomeList() {
        return modifiedBiomeList;
    }

    @Override
    public void setModifiedBiomeList(class_6885<class_1959> biomes) {
        modifiedBiomeList = biomes;
    }
}
