package app.graphics;

/** A colour as an ARGB int. */
public class Color {
    public final int value;

    public Color(int value) {
        this.value = value;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    /** A colour channel moved 70% of the way towards black. */
    public static int darken(int channel) {
        return (int) (channel * 0.3);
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
        return "Color(#" + Integer.toHexString(value) + ")";
    }
}
