/*
 * Runs one of two actions on a single file entry when d() is called, chosen by kind. Kind 0 stores
 * the entry's File in the controller's pendingFile and then clears the selection. Any other kind
 * builds a RenameCoroutine for the entry and passes it, with the repository's coroutineScope, to
 * y7.A_2.r.
 */
package app.filebrowser.ui;

import app.filebrowser.core.RenameCoroutine;
import app.filebrowser.data.FileRepository;

import java.io.File;

public final class FileActionHandler implements g7.a_2 {
    public final int kind;
    public final SearchController state;
    public final FileEntry node;

    public FileActionHandler(SearchController state, FileEntry node, int kind) {
        this.kind = kind;
        this.state = state;
        this.node = node;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Kind 0 requires node to be a LocalFileNode, because this cast throws
                // ClassCastException for any other FileEntry.
                File file = ((LocalFileNode) this.node).getFile();
                searchController.pendingFile.setValue(file);
                searchController.clearSelection();
                return S6.j_2.a;
            default:
                SearchController searchController2 = this.state;
                h7.j_2.f("$state", searchController2);
                FileEntry fileEntry = this.node;
                h7.j_2.f("$node", fileEntry);
                FileRepository controller = searchController2.controller;
                controller.getClass();
                RenameCoroutine rename = new RenameCoroutine(controller, fileEntry, null);
                y7.A_2.r((D7.e_2) controller.coroutineScope, null, null, rename, 3);
                return S6.j_2.a;
        }
    }
}
