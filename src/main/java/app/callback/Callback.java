package app.callback;

/**
 * Something to run later.
 */
public interface Callback {
    void run();
}
