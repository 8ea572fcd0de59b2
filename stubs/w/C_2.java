package w;

/** Stands in for Jetpack Compose animation's FloatSpringSpec (damping ratio, stiffness, visibility threshold) under
 * the short name w.C_2. */
public final class C_2 implements B_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public C_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
