package c3;

/** Stand-in for an R8-outlined step of a Kotlin data class's hashCode under the short name c3.t_2: h adds a property's hash, then multiplies. */
public final class t_2 {
    public static int h(int result, int multiplier, Object property) {
        return (result + (property == null ? 0 : property.hashCode())) * multiplier;
    }
}
