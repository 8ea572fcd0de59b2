/*
 * Packs a text offset and its Affinity into one int: UPSTREAM keeps the offset as is, DOWNSTREAM
 * stores it negated, with Integer.MIN_VALUE standing for offset 0 downstream since -0 is 0. Static
 * helpers encode, decode and copy such ints, and the class wraps one as a value object compared by
 * the encoded int.
 */
package app.text;

import h7.Intrinsics;

public final class TextIndex {
    public final int index;

    /** The same encoded index, under the name some callers read. */
    public final int value;

    /**
     * Takes an already encoded int as is, without checks.
     */
    public TextIndex(int index) {
        this.index = index;
        this.value = index;
    }

    /** The index packed with its affinity, the form app.indent.Indenter builds. */
    public TextIndex(int index, Affinity affinity) {
        this(applyAffinity(index, affinity));
    }

    // The offset and the affinity, as Kotlin properties (absoluteIndex, affinity).
    public int getAbsoluteIndex() {
        return absoluteIndex(index);
    }

    public Affinity getAffinity() {
        return affinityOf(index);
    }

    // Other names the callers use for the statics below.
    public static int getAbsolute(int index) {
        return absoluteIndex(index);
    }

    public static Affinity getAffinity(int index) {
        return affinityOf(index);
    }

    public static int copy(int index, int absolute, Affinity affinity, int mask) {
        return applyDefaults(index, absolute, affinity, mask);
    }

    /** The offset in the text, without the affinity. */
    public int absoluteIndex() {
        return absoluteIndex(index);
    }

    public static int applyAffinity(int index, Affinity affinity) {
        Intrinsics.f("affinity", affinity);
        // Only non-negative offsets can be encoded, since negative ints already mean DOWNSTREAM.
        if (index < 0) {
            throw new IllegalArgumentException((index + " is negative").toString());
        }
        int ordinal = affinity.ordinal();
        if (ordinal == 0) {
            return index;
        }
        if (ordinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // E.g. 5 becomes -5, and 0 becomes Integer.MIN_VALUE so it still reads as DOWNSTREAM.
        return index == 0 ? Integer.MIN_VALUE : -index;
    }

    public static int applyDefaults(int index, int i2, Affinity affinity, int i3) {
        // Mask bits pick which parts come from the existing index: bit 1 the offset, bit 2 the
        // affinity. E.g. applyDefaults(-5, 9, UPSTREAM, 1) takes offset 5, keeps UPSTREAM and
        // returns 5.
        if ((i3 & 1) != 0) {
            i2 = absoluteIndex(index);
        }
        if ((i3 & 2) != 0) {
            affinity = affinityOf(index);
        }
        Intrinsics.f("affinity", affinity);
        return applyAffinity(i2, affinity);
    }

    public static boolean matchesIndex(int index, Object other) {
        if (!(other instanceof TextIndex)) {
            return false;
        }
        return index == ((TextIndex) other).index;
    }

    public static final boolean sameIndex(int first, int second) {
        return first == second;
    }

    public static final Affinity affinityOf(int i2) {
        return i2 < 0 ? Affinity.DOWNSTREAM : Affinity.UPSTREAM;
    }

    public static final int absoluteIndex(int i2) {
        // Inverse of applyAffinity: -5 gives 5, and Integer.MIN_VALUE gives 0.
        return i2 < 0 ? i2 == Integer.MIN_VALUE ? 0 : -i2 : i2;
    }

    public static String describe(int i2) {
        return "TextIndex(index=" + absoluteIndex(i2) + ", affinity=" + affinityOf(i2) + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares encoded ints, so the same offset with different affinities is not equal.
        return matchesIndex(index, obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return index;
    }

    @Override // java.lang.Object
    public final String toString() {
        return describe(index);
    }
}
