package androidx.navigation;

/** Stand-in for AndroidX navigation-common's NavOptionsBuilder: the route to pop up to before navigating, and how. */
public class NavOptionsBuilder {
    public String popUpToRoute;
    public final PopUpToBuilder popUpTo = new PopUpToBuilder();

    /** Pops the back stack up to route (and route itself when the builder sets inclusive) before navigating. */
    public void popUpTo(String route, kotlin.jvm.functions.Function1<? super PopUpToBuilder, ?> popUpToBuilder) {
        popUpToRoute = route;
        popUpToBuilder.invoke(popUpTo);
    }
}
