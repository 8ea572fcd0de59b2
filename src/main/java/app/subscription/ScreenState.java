package app.subscription;

/**
 * State of the subscription screen, by ordinal: LOADING shows a spinner, READY moves on to the next screen,
 * ERROR shows a retry button, IDLE starts loading.
 */
public enum ScreenState {
    LOADING,
    READY,
    ERROR,
    IDLE
}
