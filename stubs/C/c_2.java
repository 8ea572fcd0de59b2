package C;

/** Stand-in for Jetpack Compose's LazyItemScope under the short name C.c_2; a is the instance. */
public class c_2 {
    public static final c_2 a = new c_2();
}
