/*
 * Accessors for the extra biome list mixed into configured structures.
 */
package io.github.norrorio.structurepalettes.interfaces;

import net.minecraft.*;

public interface HasModifiedBiomeList {
    class_6885<class_1959> getModifiedBiomeList();

    void setModifiedBiomeList(class_6885<class_1959> biomes);
}
