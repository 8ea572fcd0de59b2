package app.filebrowser.ui;

import app.selection.BaseSelectionMode;
import java.io.File;
import java.util.ArrayList;

/**
 * The file chooser's confirm button (kind 1), labelled with the chooser's submit label: it hands the selected files
 * to onGo, then closes with onDismiss(true); with nothing selected it does nothing.
 */
public final class SpanBase implements g7.e_2 {
    public final SearchController state;
    public final BaseSelectionMode mode;
    public final g7.c_2 onGo;
    public final g7.c_2 onDismiss;
    public final String label;
    public final int kind;

    public SpanBase(SearchController state, BaseSelectionMode mode, g7.c_2 onGo, g7.c_2 onDismiss, String label, int kind) {
        this.state = state;
        this.mode = mode;
        this.onGo = onGo;
        this.onDismiss = onDismiss;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        P.s0_2.button((R.q_2) composer, label, (g7.a_2) () -> {
            ArrayList<File> chosen = new ArrayList<>();
            for (Object path : state.getSelection()) {
                chosen.add(new File((String) path));
            }
            if (!chosen.isEmpty()) {
                onGo.n(chosen);
                onDismiss.n(Boolean.TRUE);
            }
            return S6.j_2.a;
        }, null);
        return S6.j_2.a;
    }
}
