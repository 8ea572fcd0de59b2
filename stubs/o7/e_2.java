package o7;

/** Stands in for kotlin.reflect.KProperty under its short name o7.e_2. */
public interface e_2 extends kotlin.reflect.KProperty1 {
}
