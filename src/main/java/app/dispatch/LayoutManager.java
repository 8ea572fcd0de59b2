package app.dispatch;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Callback lambda; the kind selects the body. Kind 2 (SpanRuleMarker, through
 * CollectionUtils.buildState) puts each rule span of the list into the state's entries, with its
 * owner. Kind 21 is the result callback DispatchAction 10 (the main menu's Open) gives the file
 * manager's chooser: the picked files (none when cancelled) open as a file tapped in a file window does.
 */
public final class LayoutManager implements Function1 {
    public final int kind;
    public final Object target;

    public LayoutManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2:
                RuleState state = (RuleState) arg;
                for (Object span : (List) target) {
                    state.entries.put(span, ((ComposeScope) span).getOwner());
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                if (arg != null) {
                    for (Object file : (java.util.Collection) arg) {
                        ((app.filemanager.window.FileManagerPlugin) target).context.navigateTo((java.io.File) file);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
