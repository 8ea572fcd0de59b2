package com.daltalin.lang;

import app.lang.settings.LanguageProvider;

import com.daltalin.core.AppContext;

/** A plugin factory of the editor (BrainfuckLambda, CLambda, CppLambda, CssPluginLambda name it for their language): turns an AppContext into new LanguageProvider(context, kind). */
public class LanguagePluginLambda extends Z6.i implements g7.e_2 {
    public final int kind;
    public Object context;

    public LanguagePluginLambda(int kind, int arity, X6.d_2 completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final X6.d_2 a(X6.d_2 completion, Object value) {
        LanguagePluginLambda instance = new LanguagePluginLambda(kind, 2, completion);
        instance.context = value;
        return instance;
    }

    @Override
    public final Object g(Object appContext, Object completion) {
        return ((LanguagePluginLambda) a((X6.d_2) completion, appContext)).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        return new LanguageProvider((AppContext) context, kind);
    }
}
