package e6;

import android.widget.LinearLayout;

/**
 * Stand-in for Compose code merged under the short name e6.v0_2: n = LazyColumn (a column of every item its content
 * declares); S, T = two material icons (their ImageVectors, named).
 */
public final class v0_2 {
    @SuppressWarnings("unchecked")
    public static void n(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, R.q_2 composer, int changed, int defaults) {
        app.lazylist.LazyColumnContent scope = new app.lazylist.LazyColumnContent();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(scope);
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        R.q_2.modify(modifier, column);
        composer.startNode(column);
        scope.compose(composer);
        composer.endNode();
    }

    public static icons.VectorIcon S() {
        return new icons.VectorIcon("Icon.S");
    }

    public static icons.VectorIcon T() {
        return new icons.VectorIcon("Icon.T");
    }
}
