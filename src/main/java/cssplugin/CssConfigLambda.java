package cssplugin;


import com.daltalin.core.AppContext;

/** The CSS service factory of the editor builder: turns an AppContext into the CSS service, which adds nothing of its own. */
public final class CssConfigLambda extends Z6.i implements g7.e_2 {
    public Object context;

    public CssConfigLambda(int arity, X6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        CssConfigLambda instance = new CssConfigLambda(2, completion);
        instance.context = value;
        return instance;
    }

    @Override
    public final Object g(Object appContext, Object completion) {
        return ((CssConfigLambda) a((X6.d_2) completion, appContext)).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        return new com.daltalin.core.BaseComposable((AppContext) context) {
        };
    }
}
