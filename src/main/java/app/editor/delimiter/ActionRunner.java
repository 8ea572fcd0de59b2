/*
 * Runs a wrapped callback when invoked, with the branch fixed by the mode given to the
 * constructor. Mode 2 runs the callback and then ends the process; every other mode runs it and
 * returns S6.j_2.a.
 */
package app.editor.delimiter;

import java.net.SocketException;

public final class ActionRunner implements g7.a_2 {
    public final int mode;
    public final g7.a_2 callback;

    public ActionRunner(g7.a_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object d() {
        // Modes 0, 1 and default differ only in the label passed to the check. Negative modes and
        // modes above 2 take default.
        switch (mode) {
            case 0:
                {
                    g7.a_2 callback = this.callback;
                    h7.j_2.c(callback);
                    callback.d();
                    return S6.j_2.a;
                }
            case 1:
                {
                    g7.a_2 callback = this.callback;
                    h7.j_2.f("$onDismissRequest", callback);
                    callback.d();
                    return S6.j_2.a;
                }
            case 2:
                {
                    g7.a_2 callback = this.callback;
                    h7.j_2.f("$block", callback);
                    // A SocketException from the callback is swallowed so that the exit below
                    // still runs; any other exception escapes and skips the exit.
                    try {
                        if (false) {
                            throw (SocketException) null;
                        }
                        callback.d();
                    } catch (SocketException e) {}
                    System.exit(0);
                    // Only reached if System.exit returns, which it does not when the exit
                    // succeeds.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
            default:
                {
                    g7.a_2 callback = this.callback;
                    h7.j_2.f("$close", callback);
                    callback.d();
                    return S6.j_2.a;
                }
        }
    }
}
