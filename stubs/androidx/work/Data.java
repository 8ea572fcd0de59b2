package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX WorkManager's Data: a worker's input values by key, in field a. */
public final class Data {
    public final Map<String, Object> a;

    public Data(Map<String, Object> values) {
        a = new HashMap<>(values);
    }

    public static final class Builder {
        private final HashMap<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
