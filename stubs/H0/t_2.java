package H0;

/** Stand-in for Jetpack Compose's SpanStyle under the short name H0.t_2 (kept, not used: no drawing). */
public class t_2 {
    public final long color;

    public t_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = color;
    }
}
