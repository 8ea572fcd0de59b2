package T0;

/** Stand-in for Jetpack Compose's Dp (boxed) under the short name T0.e_2. */
public final class e_2 {
    public final float value;
    /** The same value under its short field name. */
    public final float f;

    public e_2(float value) {
        this.value = value;
        this.f = value;
    }
}
