package filemanagerui;

/**
 * Composable slots of the file window: the scaffold button's icon (a new file window), its trailing slot and the
 * top bar's own controls (both empty).
 */
public final class FileWindowIcons {
    public static final Z.a_2 scaffoldSlot = new Z.a_2(-1561030171, new Body(0), false);
    public static final Z.a_2 scaffoldTrailingSlot = new Z.a_2(-1132400540, new Body(1), false);
    public static final Z.a_2 topBarControls = new Z.a_2(1279406115, new Body(1), false);

    private FileWindowIcons() {
    }

    /** kind 0: the new-window icon; any other kind draws nothing. Callable with or without a receiver. */
    static final class Body implements g7.e_2, g7.f_2 {
        final int kind;

        Body(int kind) {
            this.kind = kind;
        }

        @Override
        public Object g(Object composer, Object changed) {
            if (kind == 0) {
                P.H0_2.b(e6.v0_2.S(), null, null, 0L, (R.q_2) composer, 48, 12);
            }
            return S6.j_2.a;
        }

        @Override
        public Object f(Object scope, Object composer, Object changed) {
            return g(composer, changed);
        }
    }
}
