/*
 * Turns the boolean given to n into an action on one file entry, with the branch fixed by the
 * constructor that was used. The (state, entry) constructor sets kind 0, which passes an
 * OpenNodeCoroutine for true, or a CloseNodeCoroutine for false, to y7.A_2.r with the repository's
 * coroutineScope. The (entry, state) constructor sets kind 1, which updates the controller's
 * selection for that entry.
 */
package app.filebrowser.ui;

import app.filebrowser.core.CloseNodeCoroutine;
import app.filebrowser.core.OpenNodeCoroutine;
import app.filebrowser.data.FileRepository;

public final class NodeSelectionHandler implements g7.c_2 {
    public final int kind;
    public final FileEntry node;
    public final SearchController state;

    public NodeSelectionHandler(SearchController searchController, FileEntry fileEntry) {
        this.kind = 0;
        this.state = searchController;
        this.node = fileEntry;
    }

    @Override
    public final Object n(Object value) {
        // value must be a Boolean; any other type throws ClassCastException here.
        boolean checked = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                FileEntry fileEntry = this.node;
                h7.j_2.f("$node", fileEntry);
                FileRepository fileRepository = searchController.controller;
                if (checked) {
                    fileRepository.getClass();
                    OpenNodeCoroutine openNodeCoroutine = new OpenNodeCoroutine(fileRepository, fileEntry, null);
                    y7.A_2.r((D7.e_2) fileRepository.coroutineScope, null, null, openNodeCoroutine, 3);
                } else {
                    fileRepository.getClass();
                    CloseNodeCoroutine closeNodeCoroutine = new CloseNodeCoroutine(fileRepository, fileEntry, null);
                    y7.A_2.r((D7.e_2) fileRepository.coroutineScope, null, null, closeNodeCoroutine, 3);
                }
                return S6.j_2.a;
            default:
                FileEntry fileEntry3 = this.node;
                h7.j_2.f("$node", fileEntry3);
                SearchController searchController3 = this.state;
                h7.j_2.f("$state", searchController3);
                // The selection changes only for LocalFileNode entries and only while clipboard
                // holds null; in every other case the call changes nothing and still returns
                // S6.j_2.a.
                if ((fileEntry3 instanceof LocalFileNode) && (ComposeGroupScope) searchController3.clipboard.getValue() == null) {
                    if (checked) {
                        // The true branch goes through the controller's scope.select, so the
                        // current mode decides the new set; the false branch passes the entry's
                        // path directly to p on the current set.
                        searchController3.selection.setValue(searchController3.scope.select(fileEntry3, searchController3.getSelection()));
                    } else {
                        kotlinx.collections.immutable.ImmutableSet current = searchController3.getSelection();
                        String path = fileEntry3.getPath();
                        searchController3.selection.setValue(((w7.c_2) current).p(path));
                    }
                }
                return S6.j_2.a;
        }
    }

    public NodeSelectionHandler(FileEntry fileEntry, SearchController searchController) {
        this.kind = 1;
        this.node = fileEntry;
        this.state = searchController;
    }
}
