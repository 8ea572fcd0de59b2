package app.compose.groups;

/** Stand-in for outlined Compose code under the name app.compose.groups.ComposerGroups: ends the open group, opens group key and answers its next remembered value. */
public final class ComposerGroups {
    public static Object rememberedValueInGroup(int key, R.q_2 composer, boolean isNode) {
        return compose.ComposeGroups.nextRememberedValue(key, composer, isNode);
    }
}
