/*
 * Asks the state's FileRepository to run a ScanCoroutine with the argument true. g builds a fresh
 * copy through a and then runs v on that copy with kotlin.Unit. v passes the scan, together with
 * the repository's coroutineScope, to y7.A_2.r.
 */
package app.filebrowser.ui;

import app.filebrowser.core.ScanCoroutine;
import app.filebrowser.data.FileRepository;
import app.ui.viewer.MediaViewerScrollbar;

public final class ShowFolderPickerEffect extends Z6.i implements g7.e_2 {
    public final SearchController state;

    public ShowFolderPickerEffect(SearchController searchController, X6.d_2 completion) {
        super(2, completion);
        this.state = searchController;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        // The value argument is ignored; each copy shares the same state and differs only in its
        // completion.
        return new ShowFolderPickerEffect(this.state, completion);
    }

    @Override
    public final Object g(Object scopeObj, Object completionObj) {
        // The scope argument lands in a's unused value slot, so the copy receives only the
        // completion.
        ShowFolderPickerEffect showFolderPickerEffect = (ShowFolderPickerEffect) a((X6.d_2) completionObj, (kotlinx.coroutines.CoroutineScope) scopeObj);
        kotlin.Unit unit = S6.j_2.a;
        showFolderPickerEffect.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        MediaViewerScrollbar.throwOnFailure(result);
        FileRepository controller = this.state.controller;
        controller.getClass();
        ScanCoroutine scan = new ScanCoroutine(controller, true, null);
        y7.A_2.r((D7.e_2) controller.coroutineScope, null, null, scan, 3);
        return S6.j_2.a;
    }
}
