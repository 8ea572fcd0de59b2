/*
 * On click, d hands the stored destination to the shared SelectionState. d checks nothing first,
 * so clicking the group already chosen calls select again.
 */
package app.ui;

import app.selection.SelectionState;

/** Click of a rail button: chooses its group. */
public final class RequestState implements g7.a_2 {
    public final boolean selected;
    public final SelectionState selection;
    public final ComposeGroupScope destination;

    public RequestState(boolean selected, SelectionState selection, ComposeGroupScope destination) {
        this.selected = selected;
        this.selection = selection;
        this.destination = destination;
    }

    @Override
    public Object d() {
        selection.select(destination);
        return S6.j_2.a;
    }
}
