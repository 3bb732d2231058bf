/*
 * Holds a weighted set of replacement targets and draws one at random by weight. Each target is a
 * block identifier on the left, a VirtualIdentifier on the right, or a null left for "?".
 */
package io.github.norrorio.structurepalettes.palettes;

import com.mojang.datafixers.util.Either;

import io.github.norrorio.structurepalettes.config.TargetEntry;
import io.github.norrorio.structurepalettes.utils.WeightedRandomList;

import java.util.Collection;
import java.util.Random;

import net.minecraft.class_2960;
import net.minecraft.class_3545;

public class TargetBlock {
    private final WeightedRandomList<Either<class_2960, VirtualIdentifier>> targetBlocks =
            new WeightedRandomList<>();

    private TargetBlock() {}

    /**
     * Each pair is read as weight first, then block identifier; every entry becomes a plain left
     * value.
     */
    public TargetBlock(Collection<class_3545<Double, class_2960>> blocks) {
        for (class_3545<Double, class_2960> entry : blocks) {
            targetBlocks.add(entry.method_15442(), Either.left(entry.method_15441()));
        }
    }

    public static TargetBlock fromEntry(TargetEntry entry) {
        TargetBlock targetBlock = new TargetBlock();
        for (class_3545<Double, String> target : entry.targets) {
            // "?" is stored as Either.left(null), so callers of sample must handle a null
            // identifier.
            if (target.method_15441().equals("?")) {
                targetBlock.targetBlocks.add(target.method_15442(), Either.left(null));
            } else if (VirtualIdentifier.isVirtual(target.method_15441())) {
                targetBlock.targetBlocks.add(target.method_15442(), Either.right(new VirtualIdentifier(target.method_15441())));
            } else {
                targetBlock.targetBlocks.add(target.method_15442(), Either.left(new class_2960(target.method_15441())));
            }
        }
        return targetBlock;
    }

    public Either<class_2960, VirtualIdentifier> sample(Random rng) {
        return targetBlocks.sample(rng);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The flag puts ", " only between entries; for example, entries a and "?" print as "a, ?".
        boolean first = true;
        for (Either<class_2960, VirtualIdentifier> entry : targetBlocks) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            // A null on either side prints as "?", matching the config syntax that created it.
            builder.append((String) entry.map(id -> (id == null) ? "?" : id.toString(), id -> (id == null) ? "?" : id.toString()));
        }
        return builder.toString();
    }
}
