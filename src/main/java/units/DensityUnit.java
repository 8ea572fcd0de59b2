package units;

/** The unit of a DensityValue. */
public enum DensityUnit {
    /** Density-independent pixels. */
    DP
}
