package app.filebrowser.core;

import app.filebrowser.data.FileRepository;
import app.filebrowser.ui.FileEntry;

/**
 * Reads the listings again after a node was renamed or changed.
 */
public final class RenameCoroutine extends Z6.i implements g7.e_2 {
    public final FileRepository repository;
    public final FileEntry node;

    public RenameCoroutine(FileRepository repository, FileEntry node, X6.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.node = node;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        return new RenameCoroutine(this.repository, this.node, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return (((RenameCoroutine) a((X6.d_2) completion, scope))).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // After a node was renamed or changed, the listings that show it are read again.
        this.repository.reload();
        return S6.j_2.a;
    }
}
