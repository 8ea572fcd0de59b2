/*
 * Runs one SearchController update, picked by caseIndex, whenever d() is called, and always
 * returns S6.j_2.a. Most cases set a boolean state to true or false in pairs: isPasting 0 and 12,
 * isReplacing 3 and 13, isDirty 4 and 15, isBusy 7 and 16, isLoading 8 and 14. Cases 1, 6 and 17
 * pass a new scan, load or rename coroutine to y7.A_2.r together with the repository's
 * coroutineScope. Cases 2, 9 and 10 gather the selected nodes into the cache or into a clipboard
 * operation. The rest clear the cache, the clipboard, the selection, pendingFile or the repository
 * results.
 */
package app.filebrowser.ui;

import app.filebrowser.actions.FileActions;
import app.filebrowser.data.FileRepository;
import app.filebrowser.core.LoadCoroutine;
import app.filebrowser.core.RenameCoroutine;
import app.filebrowser.core.ScanCoroutine;
import app.data.repository.Repository;

import java.util.ArrayList;

// One callback class shared by many actions; caseIndex picks the state change to run.
public final class StateUpdateAction implements g7.a_2 {
    /**
     * Any value outside 0 to 22, negatives included, runs the default branch, which clears the
     * repository results.
     */
    public final int caseIndex;
    public final SearchController state;

    public StateUpdateAction(SearchController searchController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = searchController;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isPasting.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 1: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                FileRepository fileRepository = searchController.controller;
                fileRepository.getClass();
                // ScanCoroutine is built with false; cases 6 and 17 follow the same shape with
                // LoadCoroutine and RenameCoroutine.
                y7.A_2.r((D7.e_2) fileRepository.coroutineScope, null, null, new ScanCoroutine(fileRepository, false, null), 3);
                return S6.j_2.a;
            }
            case 2: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Copies the selected nodes into cache but keeps the selection, unlike cases 9 and
                // 10.
                ArrayList nodes = FileActions.selectedNodes(searchController);
                searchController.cache.addAll(nodes);
                return S6.j_2.a;
            }
            case 3: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isReplacing.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 4: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isDirty.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 5: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Case 18 makes the same call.
                searchController.exitMode();
                return S6.j_2.a;
            }
            case 6: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                FileRepository fileRepository = searchController.controller;
                y7.A_2.r((D7.e_2) fileRepository.coroutineScope, null, null, new LoadCoroutine(fileRepository, null), 3);
                return S6.j_2.a;
            }
            case 7: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isBusy.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 8: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isLoading.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 9: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                ArrayList nodes = FileActions.selectedNodes(searchController);
                // The node list is taken before clearSelection runs, and that list is what the
                // CopyOperation holds.
                searchController.clearSelection();
                // Replaces any earlier clipboard content; case 10 does the same with a
                // MoveOperation, and case 22 empties the clipboard.
                searchController.clipboard.setValue(new CopyOperation(nodes));
                return S6.j_2.a;
            }
            case 10: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                ArrayList nodes = FileActions.selectedNodes(searchController);
                searchController.clearSelection();
                searchController.clipboard.setValue(new MoveOperation(nodes));
                return S6.j_2.a;
            }
            case 11: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Removes everything in cache, including nodes that case 2 added.
                searchController.cache.clear();
                return S6.j_2.a;
            }
            case 12: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isPasting.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 13: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isReplacing.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 14: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isLoading.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 15: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isDirty.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 16: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.isBusy.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 17: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // The node is read when d() runs, not when the action is built, so the rename uses
                // the controller's current node.
                FileEntry node = searchController.getNode();
                FileRepository fileRepository = searchController.controller;
                fileRepository.getClass();
                h7.j_2.f("node", node);
                y7.A_2.r((D7.e_2) fileRepository.coroutineScope, null, null, new RenameCoroutine(fileRepository, node, null), 3);
                return S6.j_2.a;
            }
            case 18: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.exitMode();
                return S6.j_2.a;
            }
            case 19: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.pendingFile.setValue(null);
                return S6.j_2.a;
            }
            case 20: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                // Cases 20 and 21 make the same call.
                searchController.clearSelection();
                return S6.j_2.a;
            }
            case 21: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.clearSelection();
                return S6.j_2.a;
            }
            case 22: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                searchController.clipboard.setValue(null);
                return S6.j_2.a;
            }
            default: {
                SearchController searchController = this.state;
                h7.j_2.f("$state", searchController);
                ((R.f0_2) ((Repository) searchController.controller.store).results).setValue(null);
                return S6.j_2.a;
            }
        }
    }
}
