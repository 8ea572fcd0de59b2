package editorsetup;

import com.daltalin.core.AppContext;
import com.daltalin.core.EditorBuilder;
import app.settings.SettingsScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory the editor registers on the builder: makes the editor service for a session, with the plugins the
 * language features added under com.daltalin.editor.key.plugins (each a suspend (AppContext) -> plugin), in order.
 */
public final class DirtyMark extends Z6.i implements g7.e_2 {
    public final EditorBuilder builder;
    private Object context;

    public DirtyMark(EditorBuilder builder, X6.d_2 completion) {
        super(2, completion);
        this.builder = builder;
    }

    @Override
    public X6.d_2 a(X6.d_2 completion, Object value) {
        DirtyMark lambda = new DirtyMark(builder, completion);
        lambda.context = value;
        return lambda;
    }

    @Override
    public Object g(Object context, Object completion) {
        return ((DirtyMark) a((X6.d_2) completion, context)).v(S6.j_2.a);
    }

    @Override
    public Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List factories = (List) builder.properties.get("com.daltalin.editor.key.plugins");
        ArrayList plugins = new ArrayList();
        if (factories != null) {
            for (Object factory : factories) {
                plugins.add(((kotlin.jvm.functions.Function2) factory).invoke(context, this));
            }
        }
        return new SettingsScreen((AppContext) context, plugins);
    }
}
