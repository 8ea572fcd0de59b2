package app.lazylist;

/** Stand-in for Jetpack Compose's LazyListScope under the name app.lazylist.LazyColumnContent (see C.i). */
public class LazyColumnContent extends C.i {
}
