package j7;

import java.util.List;

/**
 * Stands in for kotlin.collections.CollectionsKt (the __CollectionsJVMKt part) under its short name j7.a_2:
 * createListBuilder (E), build (z) and listOf(element) (X). Also Compose code merged here: J = the composing Activity, P = an icon.
 */
public final class a_2 {
    private a_2() {
    }

    public static U6.c_2 E() {
        return new U6.c_2();
    }

    public static U6.c_2 z(U6.c_2 builder) {
        return builder;
    }

    public static List X(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Compose code merged here: the Activity being composed into (LocalContext as an Activity). */
    public static android.app.Activity J(R.q_2 composer) {
        return (android.app.Activity) composer.getContext();
    }

    /** Compose code merged here: a material icon (its ImageVector, named). */
    public static icons.VectorIcon P() {
        return new icons.VectorIcon("Icon.P");
    }
}
