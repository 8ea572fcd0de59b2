package androidx.navigation;

/** Stand-in for AndroidX navigation-common's Navigator: the base of the navigators a NavigatorProvider holds. */
public abstract class Navigator<D> {
}
