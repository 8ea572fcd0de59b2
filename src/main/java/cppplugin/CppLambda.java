package cppplugin;

/** The C++ plugin factory of the editor: new LanguageProvider(context, 2). */
public final class CppLambda extends com.daltalin.lang.LanguagePluginLambda {
    public CppLambda(int arity, X6.d_2 completion) {
        super(2, arity, completion);
    }
}
