package cplugin;

/** The C plugin factory of the editor: new LanguageProvider(context, 1). */
public final class CLambda extends com.daltalin.lang.LanguagePluginLambda {
    public CLambda(int arity, X6.d_2 completion) {
        super(1, arity, completion);
    }
}
