/*
 * Maps SelectionEdge ordinals to the branch numbers tested in EditorKeyHandler's HOME and END
 * code.
 */
package app.cursor;

// Maps SelectionEdge ordinals to switch case indices
public abstract class EventSwitchMap {
    public static final int[] edgeOrdinalMap;

    static {
        // Ordinals past the first two stay 0, which those handlers reject by throwing.
        int[] iArr = new int[SelectionEdge.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        edgeOrdinalMap = iArr;
    }
}
