package data;

import model.LoadState;

/** A source of the vault browser's entries. */
public interface DataSource {
    /** The loading state, or null when there is none yet. */
    LoadState loadState();
}
