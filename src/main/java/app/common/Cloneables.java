package app.common;

/**
 * Shared constant values.
 */
public final class Cloneables {
    /** The empty selection of a file browser (a persistent set of paths). */
    public static final kotlinx.collections.immutable.ImmutableSet emptySelection = w7.c_2.D;
}
