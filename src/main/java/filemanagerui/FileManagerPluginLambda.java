package filemanagerui;

/** Start-up step the file manager registers (kind 2): the file manager needs no work at start, so it ends at once. */
public final class FileManagerPluginLambda extends Z6.i implements g7.e_2 {
    public final int kind;

    public FileManagerPluginLambda(int kind, X6.d_2 completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public X6.d_2 a(X6.d_2 completion, Object value) {
        return new FileManagerPluginLambda(kind, completion);
    }

    @Override
    public Object g(Object context, Object completion) {
        return ((FileManagerPluginLambda) a((X6.d_2) completion, context)).v(S6.j_2.a);
    }

    @Override
    public Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return S6.j_2.a;
    }
}
