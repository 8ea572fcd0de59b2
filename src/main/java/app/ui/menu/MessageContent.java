/*
 * Captures the arguments of one ToolbarButtonKt.Message call and replays it from g with the
 * composer it receives, forcing bit 1 of the stored changed value on through R.r_2.W.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class MessageContent implements g7.e_2 {
    public final long $duration;
    public final String $message;
    public final int $$changed;

    /**
     * The constructor takes changed first, then duration and message, which is not the order in
     * which Message receives them.
     */
    public MessageContent(int changed, long duration, String message) {
        this.$message = message;
        this.$duration = duration;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Number) changedObj).intValue();
        String message = this.$message;
        h7.j_2.f("$message", message);
        ToolbarButtonKt.Message(message, this.$duration, composer, R.r_2.W(this.$$changed | 1));
        return S6.j_2.a;
    }
}
