package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for AndroidX lifecycle-viewmodel's CreationExtras: values handed to a ViewModel factory, by key. */
public abstract class CreationParams {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
