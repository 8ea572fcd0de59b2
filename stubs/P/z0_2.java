package P;

/** Stand-in for Material3's DrawerState under the short name P.z0_2 (no animation: open or closed); a = close. */
public class z0_2 {
    public boolean open;

    /** close (a suspend function: the continuation is its last parameter): the drawer closes at once. */
    public Object a(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        open = false;
        return kotlin.Unit.INSTANCE;
    }
}
