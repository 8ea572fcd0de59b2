package model;

/** A data source's loading state: ready holds true once loaded. */
public final class LoadState {
    public final R.X_2 ready;

    public LoadState(R.X_2 ready) {
        this.ready = ready;
    }
}
