package compose;

/** Stand-in for outlined Compose code under the name compose.ComposeGroups: ends the open group, opens group key and answers its next remembered value. */
public final class ComposeGroups {
    public static Object nextRememberedValue(int key, R.q_2 composer, boolean isNode) {
        composer.t(isNode);
        composer.V(key);
        return composer.K();
    }
}
