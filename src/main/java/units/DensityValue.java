package units;

import android.content.Context;

/** A size in a density unit (the editor's font size). */
public final class DensityValue {
    public final float value;
    public final DensityUnit unit;

    public DensityValue(float value, DensityUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The size in pixels of the context's display. */
    public float toPixels(Context context) {
        return value * context.getResources().getDisplayMetrics().density;
    }
}
