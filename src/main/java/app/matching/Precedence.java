package app.matching;

/**
 * How a matching rule competes with the other rules that match on the same line: NONE takes its
 * match wherever it is found, ORDER takes the earliest match, LENGTH the longest one among the
 * earliest.
 */
public enum Precedence {
    NONE,
    ORDER,
    LENGTH
}
