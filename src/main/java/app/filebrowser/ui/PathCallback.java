/*
 * Routes one kind of browser input by kind into SearchController, and each kind expects a
 * different value type. Kind 0 receives a q7.h_2 and publishes a FindMatchesTask into the
 * repository's results state. Kind 1 receives a path string, builds a LocalFileNode from the file
 * system and opens it. Kind 2 receives a path string and climbs from the current node to the
 * ancestor with that path. Any other kind receives a File and opens the node made by
 * FileNodeFactory.
 */
package app.filebrowser.ui;

import java.io.File;

import app.filebrowser.data.FileRepository;
import app.data.repository.Repository;
import app.filebrowser.mode.ResultWrapper;
import app.filebrowser.data.FileNodeFactory;

// 0: start a search, 1: open a path, 2: go up to a parent path, otherwise: open a file
public final class PathCallback implements g7.c_2 {
    public final int kind;
    public final SearchController $state;

    public PathCallback(SearchController fileBrowserState, int kind) {
        this.kind = kind;
        this.$state = fileBrowserState;
    }

    @Override
    public final Object n(Object value) {
        switch (this.kind) {
            case 0:
                {
                    q7.h_2 pattern = (q7.h_2) value;
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    h7.j_2.f("it", pattern);
                    FindMatchesTask findMatchesTask = new FindMatchesTask(fileBrowserState, pattern, null);
                    FileRepository fileRepository = fileBrowserState.controller;
                    // getClass() throws NullPointerException when controller is null, before store
                    // is read; the same applies to repository on the next step.
                    fileRepository.getClass();
                    Repository repository = (Repository) fileRepository.store;
                    repository.getClass();
                    B7.j_2 matches = new B7.j_2(1, findMatchesTask);
                    ResultWrapper resultWrapper = new ResultWrapper(matches);
                    ((R.f0_2) repository.results).setValue(resultWrapper);
                    return S6.j_2.a;
                }
            case 1:
                {
                    String pathText = (String) value;
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    h7.j_2.f("it", pathText);
                    // A relative text such as "docs" is resolved against the process working
                    // directory before the node is built.
                    File absoluteFile = new File(pathText).getAbsoluteFile();
                    boolean directory = absoluteFile.isDirectory();
                    String name = absoluteFile.getName();
                    h7.j_2.e("getName(...)", name);
                    String path = absoluteFile.getPath();
                    h7.j_2.e("getPath(...)", path);
                    // Directories get a length of -1; files get their byte length. lastModified is
                    // read for both.
                    long length = !directory ? absoluteFile.length() : -1L;
                    long lastModified = absoluteFile.lastModified();
                    LocalFileNode localFileEntry = new LocalFileNode(length, lastModified, name, path, directory);
                    // The resolved File is attached to the node before openNode is called.
                    localFileEntry.file = absoluteFile;
                    fileBrowserState.openNode(localFileEntry);
                    return S6.j_2.a;
                }
            case 2:
                {
                    String str = (String) value;
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    h7.j_2.f("it", str);
                    FileEntry fileEntry = fileBrowserState.getNode();
                    fileEntry.getClass();
                    // If q7.q_2.s holds for str and "/", the current path is checked with q7.q_2.B
                    // against str itself; otherwise it is checked against str with "/" appended. A
                    // failed check throws IllegalArgumentException naming both paths.
                    if (q7.q_2.s(str, "/", false)) {
                        if (!q7.q_2.B(fileEntry.getPath(), str, false)) {
                            String message = ("Path '" + str + "' is not a parent of " + fileEntry).toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (!q7.q_2.B(fileEntry.getPath(), str.concat("/"), false)) {
                        String message = ("Path '" + str + "' is not a parent of " + fileEntry).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Apart from the root "/", when the same q7.q_2.s test holds, str is passed
                    // through q7.j_2.Y with "/" before the comparison below.
                    if (!str.equals("/") && q7.q_2.s(str, "/", false)) {
                        str = q7.j_2.Y(str, "/");
                    }
                    // The loop always takes at least one getParent step before comparing, so the
                    // node opened is a strict ancestor whose path exactly equals str. h7.j_2.c is
                    // called on each parent before its path is read.
                    do {
                        fileEntry = fileEntry.getParent();
                        h7.j_2.c(fileEntry);
                    } while (!h7.j_2.a(fileEntry.getPath(), str));
                    fileBrowserState.openNode(fileEntry);
                    return S6.j_2.a;
                }
            default:
                {
                    File file = (File) value;
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    h7.j_2.f("it", file);
                    // The File goes through FileNodeFactory.toNode, not through the LocalFileNode
                    // building done for kind 1.
                    fileBrowserState.openNode(FileNodeFactory.toNode(file));
                    return S6.j_2.a;
                }
        }
    }
}
