/*
 * Creates the file manager's service for each app context the builder supplies. g is the entry
 * point: a makes a copy of this factory holding the given context and completion, and v on that
 * copy builds a FileManagerPlugin from the context and an empty list.
 */
package filemanagerui;

import app.filemanager.window.FileManagerPlugin;
import com.daltalin.core.AppContext;
import com.daltalin.core.EditorBuilder;
import java.util.ArrayList;

/** Factory the file manager registers on the builder: makes the FileManagerPlugin service for a session. */
public final class FileManagerConfigLambda extends Z6.i implements g7.e_2 {
    public final EditorBuilder builder;
    private Object context;

    public FileManagerConfigLambda(EditorBuilder builder, X6.d_2 completion) {
        super(2, completion);
        this.builder = builder;
    }

    @Override
    public X6.d_2 a(X6.d_2 completion, Object value) {
        // A new instance per call keeps each context on its own copy rather than on this factory.
        FileManagerConfigLambda lambda = new FileManagerConfigLambda(builder, completion);
        lambda.context = value;
        return lambda;
    }

    @Override
    public Object g(Object context, Object completion) {
        return ((FileManagerConfigLambda) a((X6.d_2) completion, context)).v(S6.j_2.a);
    }

    @Override
    public Object v(Object result) {
        // Rethrows if result holds a failure; g passes S6.j_2.a.
        kotlin.ResultKt.throwOnFailure(result);
        // A new empty list is made for each plugin.
        return new FileManagerPlugin((AppContext) context, new ArrayList());
    }
}
