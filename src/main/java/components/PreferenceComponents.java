package components;

import app.ui.menu.LayoutScope;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** The app's preference items: a titled group of items, a switch item and an item whose click runs an action. */
public final class PreferenceComponents {
    private PreferenceComponents() {
    }

    /** The group's title, then its items (content, run in the settings screen's scope) in a column. */
    public static void preferenceGroup(LayoutScope scope, String title, e0.p_2 modifier, o0.e_2 icon, int iconTint,
            lambdas.ComposableLambda content, R.q_2 composer, int changed, int defaults) {
        TextView header = new TextView(composer.getContext());
        header.setText(title);
        composer.emit(header);
        composer.contentIn(composer.linear(LinearLayout.VERTICAL), content, scope);
    }

    /** A switch showing checked, labelled title; a click hands the new value to onChange. */
    public static void switchPreference(LayoutScope scope, String title, String summary, boolean checked, int iconTint,
            functions.Evaluator onChange, R.q_2 composer, int changed, int defaults) {
        Switch item = new Switch(composer.getContext());
        item.setText(summary == null ? title : title + "\n" + summary);
        item.setChecked(checked);
        item.setOnClickListener(v -> onChange.invoke(!checked));
        composer.emit(item);
    }

    /** An item showing title and its value (summary); a click runs onClick. */
    public static void actionPreference(LayoutScope scope, String title, String summary, o0.e_2 icon, int iconTint,
            functions.Callable onClick, R.q_2 composer, int changed, int defaults) {
        P.s0_2.button(composer, summary == null ? title : title + "\n" + summary, onClick, null);
    }
}
