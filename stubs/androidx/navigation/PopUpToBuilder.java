package androidx.navigation;

/** Stand-in for AndroidX navigation-common's PopUpToBuilder: whether popUpTo also pops its own destination. */
public class PopUpToBuilder {
    public boolean inclusive;
}
