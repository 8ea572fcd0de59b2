package text.rendering.convert;

import app.util.DimensionUnit;

/** Converts lengths between pixels and scaled units. */
public final class DimensionConverter {
    private DimensionConverter() {
    }

    /** The value in unit from as a value in unit to; scale is the pixels per dp or sp. */
    public static float convert(float scale, float value, DimensionUnit from, DimensionUnit to) {
        float px = from == DimensionUnit.PX ? value : value * scale;
        return to == DimensionUnit.PX ? px : px / scale;
    }
}
