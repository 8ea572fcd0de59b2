/*
 * Runs a reload of the whole navigator through the repository as a coroutine body: g builds a
 * fresh instance through a and runs v at once.
 */
package app.filebrowser.core;

import app.filebrowser.data.FileRepository;
import app.filebrowser.ui.FileEntry;

/**
 * Reads the current folder and the opened tree nodes again (quiet when the browser asks, not the user).
 */
public final class ScanCoroutine extends Z6.i implements g7.e_2 {
    public final FileRepository repository;
    public final boolean quiet;

    public ScanCoroutine(FileRepository repository, boolean quiet, X6.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.quiet = quiet;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        // A fresh instance for the given completion, carrying repository and quiet over; the value
        // argument is not used.
        return new ScanCoroutine(this.repository, this.quiet, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return (((ScanCoroutine) a((X6.d_2) completion, scope))).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Reached only when the incoming result is not a failure, since throwOnFailure rethrows
        // one.
        this.repository.reload();
        return S6.j_2.a;
    }
}
