package brainfuckplugin;

/** The Brainfuck plugin factory of the editor: new LanguageProvider(context, 0). */
public final class BrainfuckLambda extends com.daltalin.lang.LanguagePluginLambda {
    public BrainfuckLambda(int arity, X6.d_2 completion) {
        super(0, arity, completion);
    }
}
