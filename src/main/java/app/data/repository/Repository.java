package app.data.repository;

import app.filebrowser.mode.ResultWrapper;

/**
 * The browser's store: results holds the running search (a ResultWrapper), or null.
 */
public final class Repository {
    public final androidx.compose.runtime.MutableState<ResultWrapper> results;

    public Repository(androidx.compose.runtime.MutableState<ResultWrapper> results) {
        this.results = results;
    }
}
