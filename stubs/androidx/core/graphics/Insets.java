package androidx.core.graphics;

/** Stand-in for AndroidX core's Insets: four edge sizes in pixels. */
public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
