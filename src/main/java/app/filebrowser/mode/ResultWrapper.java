package app.filebrowser.mode;

/**
 * A started name search: the flow (a kotlinx Flow of FileEntry) that emits its matches.
 */
public final class ResultWrapper {
    public final Object flow;

    public ResultWrapper(Object flow) {
        this.flow = flow;
    }
}
