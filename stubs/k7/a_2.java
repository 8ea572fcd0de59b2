package k7;

/** Stands in for kotlin.properties.ReadOnlyProperty under its short name k7.a_2: getValue is named a. */
public interface a_2 extends kotlin.properties.ReadOnlyProperty {
    Object a(Object thisRef, kotlin.reflect.KProperty1 property);

    @Override
    default Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return a(thisRef, (kotlin.reflect.KProperty1) property);
    }
}
