/*
 * Runs the collapse of one tree node as a coroutine body: g builds a fresh instance through a and
 * runs v at once, and v does the work.
 */
package app.filebrowser.core;

import app.filebrowser.data.FileRepository;
import app.filebrowser.ui.FileEntry;

/**
 * Closes a node of the tree view, and the nodes opened under it.
 */
public final class CloseNodeCoroutine extends Z6.i implements g7.e_2 {
    public final FileRepository repository;
    public final FileEntry node;

    public CloseNodeCoroutine(FileRepository repository, FileEntry node, X6.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.node = node;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        // A fresh instance for the given completion, with the same repository and node; the value
        // argument is not used.
        return new CloseNodeCoroutine(this.repository, this.node, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return (((CloseNodeCoroutine) a((X6.d_2) completion, scope))).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Reached only when the incoming result is not a failure, since throwOnFailure rethrows
        // one.
        this.repository.collapse(this.node);
        return S6.j_2.a;
    }
}
