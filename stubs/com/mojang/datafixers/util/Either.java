// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.function.Function;

/**
 * One record here; DataFixerUpper uses separate Left and Right subclasses.
 */
public record Either<L, R>(L leftValue, R rightValue, boolean isLeft) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null, true); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value, false); }

    public <T> T map(Function<L, T> leftMap, Function<R, T> rightMap) {
        return isLeft ? leftMap.apply(leftValue) : rightMap.apply(rightValue);
    }
}
