/*
 * Base state whose stop does nothing; RunningState overrides it.
 */
package app.terminal;

public abstract class SessionState {
    public void stop() {
    }
}
