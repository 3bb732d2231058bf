/*
 * Picks a value with chance proportional to its weight, subtracting the weights in order from a
 * uniform draw in [0, total weight).
 */
package io.github.norrorio.structurepalettes.utils;

import java.util.*;

public class WeightedRandomList<T> implements Iterable<T> {
    private final List<Double> weights = new ArrayList<>();
    private final List<T> values = new ArrayList<>();
    private double totalWeight;

    public void add(double weight, T value) {
        weights.add(weight);
        values.add(value);
        totalWeight += weight;
    }

    public T sample(Random rng) {
        double remaining = rng.nextDouble() * totalWeight;
        for (int i = 0; i < values.size(); i++) {
            remaining -= weights.get(i);
            // E.g. weights 1 and 3 with a draw of 2.5 leave 1.5, then -1.5, giving the second
            // value; the last value also takes the case where every weight is 0.
            if (remaining < 0 || i == values.size() - 1) {
                return values.get(i);
            }
        }
        // Reached only when the list is empty.
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }
}
