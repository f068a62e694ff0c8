package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.NoSuchElementException;

/**
 * The throw helpers shared by Kotlin, the coroutines library, Compose and OkHttp (error(..),
 * check/require failures, empty iterators), merged with a small lambda class chosen by kind:
 * kind 0 is the alignment lambda of Arrangement.spacedBy(space, alignment) (leftover space is split
 * evenly before and after the children), kind 18 is the linear easing (fraction unchanged).
 * Every static helper throws; callers write `Log2.fail(); throw null;` or return after it.
 */
public class Log2 implements BinaryLambda {
    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }

    /**
     * The sketch session's overlay step (CoroutineState holds its options object as this type):
     * the placed text outline pieces to draw over the sketch, in order, as a list of their own.
     */
    public java.util.List solve(java.util.List overlays) {
        return new java.util.ArrayList(overlays);
    }

    /** Alignment lambda: (size of the leftover space, layout direction) -> offset of the children. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 0) {
            return Math.round(((Number) size).intValue() / 2.0f);
        }
        throw new IllegalStateException("Log2 kind " + kind + " takes one value");
    }

    /** Easing (kind 18): linear, so the fraction is returned unchanged. */
    public float transform(float fraction) {
        return fraction;
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    // Shared by the other names of this holder (Check, Failures, Errors, ...).

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgumentWith(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void verify() {
        throw new IllegalStateException("Check failed.");
    }
}
