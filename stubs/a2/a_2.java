package a2;

/**
 * Stand-in for Compose code merged under the short name a2.a_2: A = a float modifier (alpha) kept and not drawn;
 * z = RowScope.weight (the modifier, the weight not applied);
 * l = compose.ComposeGroups.nextRememberedValue (ends the open group, opens group key and answers its next
 * remembered value).
 */
public final class a_2 {
    private a_2() {
    }

    public static e0.p_2 A(e0.p_2 modifier, float value) {
        return modifier;
    }

    public static Object l(int key, R.q_2 composer, boolean isNode) {
        return compose.ComposeGroups.nextRememberedValue(key, composer, isNode);
    }

    public static Object z(Object rowScope, Object modifier) {
        return modifier;
    }
}
