/*
 * Turns one palette entry's target-to-weight map into (weight, target) pairs, in the map's
 * iteration order.
 */
package io.github.norrorio.structurepalettes.config;

import java.util.*;

import net.minecraft.class_3545;

public class TargetEntry {
    public final List<class_3545<Double, String>> targets = new ArrayList<>();

    public TargetEntry(Map<String, Double> weights) {
        weights.forEach((target, weight) -> targets.add(new class_3545<>(weight, target)));
    }
}
