package B;

/** Stand-in for Jetpack Compose's RowScope(Instance) under the short name B.a0; a is the instance. */
public class a0 {
    public static final a0 a = new a0();
}
