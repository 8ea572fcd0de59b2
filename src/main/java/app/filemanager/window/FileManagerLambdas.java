package app.filemanager.window;

/** Composable lambdas of the file manager plugin: the icon of its "open file" menu item. */
public final class FileManagerLambdas {
    public static final lambdas.ComposableBlock icon = new Z.a_2(-1384925722, new Icon(), false);

    private FileManagerLambdas() {
    }

    static final class Icon implements g7.e_2 {
        @Override
        public Object g(Object composer, Object changed) {
            P.H0_2.b(e6.v0_2.T(), null, null, 0L, (R.q_2) composer, 48, 12);
            return S6.j_2.a;
        }
    }
}
