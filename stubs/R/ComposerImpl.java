package R;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for Jetpack Compose's ComposerImpl: the last class of the one composer chain that starts at R.q_2, so the
 * composer that composes is under every name. setContent composes content into a root view group.
 */
public class ComposerImpl extends app.runtime.Composer {
    /** Composes content (invoked as content(composer, 0)) into root now, and again whenever a state it read changes. */
    public static ComposerImpl setContent(ViewGroup root, Context context,
            kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        ComposerImpl c = new ComposerImpl();
        q_2 q = c;
        q.root = root;
        q.context = context;
        q.content = content;
        root.setTag(c); // the root view keeps its composer (state readers hold it weakly)
        q.compose();
        return c;
    }
}
