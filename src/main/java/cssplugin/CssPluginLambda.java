package cssplugin;

/** The CSS plugin factory of the editor: new LanguageProvider(context, 3). */
public final class CssPluginLambda extends com.daltalin.lang.LanguagePluginLambda {
    public CssPluginLambda(int arity, X6.d_2 completion) {
        super(3, arity, completion);
    }
}
