/*
 * Setter contract through which an object is handed a StructureTransformer.
 */
package io.github.norrorio.structurepalettes.transformers;

public interface StructureTransformerReceiver {
    void setStructureTransformer(StructureTransformer transformer);
}
