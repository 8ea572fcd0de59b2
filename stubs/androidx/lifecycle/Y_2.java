package androidx.lifecycle;

/** Stand-in for AndroidX lifecycle-viewmodel's ViewModelProvider.Factory under its short name Y_2. */
public interface Y_2 {
    /** Makes a ViewModel of the class; the default calls its no-argument constructor. */
    default <T extends ViewModel> T create(Class<T> modelClass, extras.CreationParams extras) {
        try {
            java.lang.reflect.Constructor<T> c = modelClass.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
