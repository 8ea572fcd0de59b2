package B;

/** Stand-in for Jetpack Compose's ColumnScope(Instance) under the short name B.v_2; a is the instance. */
public class v_2 {
    public static final v_2 a = new v_2();
}
