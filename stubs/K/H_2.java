package K;

/** Stand-in for Jetpack Compose's text SelectionLayout under the short name K.H_2: b isStartHandle, d its selectable info (a K.k_2). */
public class H_2 {
    public boolean b;
    public Object d;
}
