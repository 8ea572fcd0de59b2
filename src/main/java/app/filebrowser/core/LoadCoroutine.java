/*
 * Runs a reload of the navigator's current node as a coroutine body: g builds a fresh instance
 * through a and runs v at once.
 */
package app.filebrowser.core;

import app.filebrowser.data.FileRepository;
import app.filebrowser.ui.FileEntry;

/**
 * Loads the listing of the current node.
 */
public final class LoadCoroutine extends Z6.i implements g7.e_2 {
    public final FileRepository repository;

    public LoadCoroutine(FileRepository repository, X6.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        return new LoadCoroutine(this.repository, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return (((LoadCoroutine) a((X6.d_2) completion, scope))).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Only the current node is read again, not the whole navigator, after throwOnFailure lets
        // a non-failure result through.
        this.repository.navigator.current().reload();
        return S6.j_2.a;
    }
}
