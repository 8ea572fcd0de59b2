package app.ui;

import java.util.HashMap;
import java.util.Map;

/** Saved values of a window, by key. */
public class SavedState {
    public final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
