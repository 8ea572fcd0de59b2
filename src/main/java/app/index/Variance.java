package app.index;

/**
 * Kind of a wildcard bound; formatType writes ordinal 0 as '+' and 1 as '-'.
 */
public enum Variance {
    UPPER_BOUND,
    LOWER_BOUND
}
