package styles;

/** A colour of a theme style, as an ARGB int. */
public final class Color {
    public final int value;

    public Color(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Color(#" + Integer.toHexString(value) + ')';
    }
}
