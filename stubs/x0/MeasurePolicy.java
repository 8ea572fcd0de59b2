package x0;

/** Stand-in for Jetpack Compose's MeasurePolicy under the name x0.MeasurePolicy (x0.H_2 is one). */
public interface MeasurePolicy {
}
