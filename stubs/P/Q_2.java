package P;

import android.widget.LinearLayout;

/** Stand-in for Material3's TopAppBar under the short name P.Q_2: b emits a row of navigation icon, title and actions. */
public final class Q_2 {
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, Object colors,
            Object scrollBehavior, R.q_2 composer, int changed, int defaults) {
        LinearLayout row = composer.linear(LinearLayout.HORIZONTAL);
        R.q_2.modify(modifier, row);
        composer.startNode(row);
        composer.content(navigationIcon, null);
        composer.content(title, null);
        composer.content(actions, B.a0.a);
        composer.endNode();
    }
}
