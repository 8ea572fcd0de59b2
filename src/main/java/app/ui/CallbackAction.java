/*
 * Hands the stored callback a Boolean chosen by kind when d() runs, and returns the shared
 * S6.j_2.a value.
 */
package app.ui;

public final class CallbackAction implements g7.a_2 {
    public final int kind;
    public final g7.c_2 callback;

    public CallbackAction(int kind, g7.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object d() {
        // Kind 0 passes Boolean.TRUE to the callback. Kind 1 and every other kind pass
        // Boolean.FALSE, so all of those behave identically.
        switch (this.kind) {
            case 0:
                // Only this branch passes its own label string to h7.j_2.f before the callback
                // runs.
                h7.j_2.f("$changeFullscreenMode", this.callback);
                this.callback.n(Boolean.TRUE);
                break;
            case 1:
                g7.c_2 onDismissRequest = this.callback;
                h7.j_2.f("$onDismissRequest", onDismissRequest);
                onDismissRequest.n(Boolean.FALSE);
                break;
            default:
                g7.c_2 dismissRequest = this.callback;
                h7.j_2.f("$onDismissRequest", dismissRequest);
                dismissRequest.n(Boolean.FALSE);
                break;
        }
        // The same S6.j_2.a value is returned whichever branch ran.
        return S6.j_2.a;
    }
}
