package W1;

/** Stand-in for AndroidX navigation's NavigatorProvider under the short name W1.F_2: b(kotlin class) the navigator of that class, made once. */
public class F_2 extends androidx.navigation.NavigatorProvider {
    private final java.util.HashMap<Class<?>, Object> made = new java.util.HashMap<>();

    public Object b(Object kotlinClass) {
        Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<?>) kotlinClass);
        return made.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find Navigator with name \"" + t.getName() + "\"", e);
            }
        });
    }
}
