package app.indent;

import intrinsics.Intrinsics;

/**
 * Describes whether a given Scope should receive a particular style.
 * Selectors are ordered by their specificity.
 */
public abstract class Selector implements Comparable {
    /**
     * Whether this selector approves of {@code scope} for styling purposes.
     */
    public abstract boolean matches(ScopeInput scope);

    /**
     * Specificity score used for ordering selectors.
     */
    public abstract int getSpecificity();

    /**
     * Orders by specificity alone, so different selectors with equal specificity compare as 0. A
     * non-Selector argument fails the cast.
     */
    @Override
    public final int compareTo(Object o) {
        Selector other = (Selector) o;
        Intrinsics.checkNotNullParameter("other", other);
        return Intrinsics.compare(getSpecificity(), other.getSpecificity());
    }
}
