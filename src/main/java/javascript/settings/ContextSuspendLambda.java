/*
 * Builds a new LanguageProvider from an AppContext. g binds the context to a fresh instance
 * through a and runs v on it right away. v reads the stored context back and constructs the
 * provider from it and the number 6.
 */
package javascript.settings;

import app.lang.settings.LanguageProvider;

import com.daltalin.core.AppContext;

import S6.j_2;

public final class ContextSuspendLambda extends Z6.i implements g7.e_2 {
    /**
     * Set only by a. v casts it to AppContext, so it must hold one before v runs.
     */
    public Object context;

    public ContextSuspendLambda(int arity, X6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        ContextSuspendLambda instance = new ContextSuspendLambda(2, completion);
        instance.context = value;
        return instance;
    }

    @Override
    public final Object g(Object appContextObj, Object completionObj) {
        AppContext appContext = (AppContext) appContextObj;
        return ((ContextSuspendLambda) a((X6.d_2) completionObj, appContext)).v(j_2.a);
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        AppContext appContext = (AppContext) context;
        h7.j_2.f("context", appContext);
        return new LanguageProvider(appContext, 6);
    }

}
