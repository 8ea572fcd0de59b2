package app.util;

/** A unit of a length on the screen. */
public enum DimensionUnit {
    PX, DP, SP
}
