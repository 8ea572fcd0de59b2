package Q7;

/** Stands in for okhttp's header checks under the short name Q7.l_2 (C = checkName(name), E = checkValue(value, name), handed on to the served okhttp), and o NavHost. */
public final class l_2 {
    private l_2() {
    }

    public static void C(String name) {
        okhttp3.internal._HeadersCommonKt.headersCheckName(name);
    }

    public static void E(String value, String name) {
        okhttp3.internal._HeadersCommonKt.headersCheckValue(value, name);
    }

    /**
     * navigation-compose's NavHost (merged under this short name): builds the graph with builder, goes to startRoute
     * when the back stack is empty, and composes the destination of the current route (content(scope, entry)).
     */
    public static void o(W1.y_2 navController, String startRoute, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            kotlin.jvm.functions.Function1 builder, R.q_2 composer, int changed) {
        W1.w_2 graph = new W1.w_2(new W1.F_2());
        builder.invoke(graph);
        String current = navController.currentRoute();
        if (current == null) {
            navController.navigate(startRoute, null);
            current = startRoute;
        }
        for (Object each : graph.i) {
            W1.w_2.Destination destination = (W1.w_2.Destination) each;
            if (current.equals(destination.route())) {
                ((Z.a_2) destination.content()).s(v.f_2.a, navController.backStack.peek(), composer, 0);
                return;
            }
        }
    }
}
