package app.filelist;

/** The frame of a list of items: the state of its lazy list (scroll position). */
public final class ListConfig {
    public final C.B_2 listState;

    public ListConfig(C.B_2 listState) {
        this.listState = listState;
    }
}
