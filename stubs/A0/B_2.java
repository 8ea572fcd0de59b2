package A0;

/** Stand-in for Jetpack Compose's AndroidComposeView (the Owner) under the short name A0.B_2: its focus owner. */
public class B_2 {
    public Object focusOwner;
}
