package app.selection;

import app.ui.ComposeGroupScope;
import app.ui.SelectionItem;
import app.ui.SettingsHostBase;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;

import java.util.LinkedHashMap;
import java.util.List;

/** The navigation rail's destinations (the window groups, in registration order) and the one chosen. */
public final class SelectionState {
    public final AppContext context;
    public final LinkedHashMap<ComposeGroupScope, SelectionItem> items = new LinkedHashMap<>();
    public final androidx.compose.runtime.MutableState selected;

    public SelectionState(AppContext context, List groups) {
        this.context = context;
        for (Object group : groups) {
            items.put((ComposeGroupScope) group, new SelectionItem((ComposeGroupScope) group));
        }
        this.selected = R.r_2.N(null, R.T_2.E);
    }

    public boolean isSelected(ComposeGroupScope destination) {
        return selected.getValue() == destination;
    }

    /**
     * Chooses a group: its open windows come to the front (in their order), and every service is told (the file
     * manager opens a file window for its group when none is open).
     */
    public void select(ComposeGroupScope destination) {
        selected.setValue(destination);
        for (SettingsHostBase window : context.window.findAll(SettingsHostBase.class)) {
            if (window.group == destination) {
                context.window.open(window);
            }
        }
        for (Object service : context.services().services) {
            ((BaseComposable) service).onGroup(destination);
        }
    }
}
