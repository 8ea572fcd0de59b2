/*
 * A zero-argument callback d whose kind is fixed by which constructor runs. The (Context, String)
 * constructor sets kind 0, which adds the file name to BookmarkStore. The (String, Context)
 * constructor sets kind 1, which reads grammars/ plus the file name from the app's assets and
 * parses it into a Grammar with a reader chosen by the ".json" test. Kind 1 refuses to run on the
 * main thread, and every exception from either kind leaves d through sneakyThrow.
 */
package app.ui.menu;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;

import grammar.Grammar;
import grammar.GrammarReader;
import grammar.JsonGrammarReader;
import grammar.TextGrammarReader;
import app.operations.BookmarkStore;
import app.operations.ThreadUtils;

public final class GrammarLoader implements g7.a_2 {
    public final int kind;
    public final Context context;
    public final String file;

    /**
     * Only the argument order tells the two constructors apart: context first gives kind 0, file
     * first gives kind 1.
     */
    public GrammarLoader(Context context, String str) {
        this.kind = 0;
        this.context = context;
        this.file = str;
    }

    @Override
    public final Object d() {
        try {
            switch (this.kind) {
                case 0: {
                    Context appContext = this.context;
                    h7.j_2.f("$context", appContext);
                    BookmarkStore.add(appContext, this.file);
                    return S6.j_2.a;
                }
                default: {
                    String str = this.file;
                    h7.j_2.f("$file", str);
                    Context context2 = this.context;
                    h7.j_2.f("$context", context2);
                    if (ThreadUtils.isMainThread()) {
                        // The check runs before the asset is opened, so a main-thread call fails
                        // without touching any stream.
                        throw new IllegalStateException("The grammar shouldn't be loaded on the main thread".toString());
                    }
                    GrammarReader reader;
                    // A name passing the ".json" test goes to JsonGrammarReader, any other name to
                    // TextGrammarReader; both readers are shared INSTANCE objects.
                    if (q7.q_2.s(str, ".json", false)) {
                        reader = JsonGrammarReader.INSTANCE;
                    } else {
                        reader = TextGrammarReader.INSTANCE;
                    }
                    AssetManager assets = context2.getAssets();
                    // The file name is taken relative to the grammars asset folder;
                    // AssetManager.open throws IOException when no such asset exists.
                    InputStream open = assets.open("grammars/" + str);
                    Grammar grammar;
                    try {
                        h7.j_2.c(open);
                        grammar = reader.parse(open);
                    } catch (Throwable th) {
                        // On a parse failure the stream and the failure go to R3.a_2.r in the
                        // finally before th propagates; on success the same call is made with null
                        // after parsing.
                        try {
                            throw th;
                        } finally {
                            R3.a_2.r(open, th);
                        }
                    }
                    R3.a_2.r(open, null);
                    return grammar;
                }
            }
        } catch (Throwable thrown) {
            // The caller receives the original exception type, such as the IOException from open,
            // rather than a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public GrammarLoader(String str, Context context) {
        this.kind = 1;
        this.file = str;
        this.context = context;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
