package com.daltalin.core;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

/** Plain views the shell's own composables emit: a text, a button, a preference check box. */
final class Ui {
    private Ui() {
    }

    static void text(R.q_2 composer, CharSequence text) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        composer.emit(view);
    }

    static void button(R.q_2 composer, String label, g7.a_2 onClick) {
        P.s0_2.button(composer, label, onClick, null);
    }

    /** A check box showing a boolean preference; a change writes it and recomposes. */
    static void preference(R.q_2 composer, CharSequence label, SharedPreferences prefs, String key, boolean defaultValue) {
        CheckBox box = new CheckBox(composer.getContext());
        box.setText(label);
        box.setChecked(prefs.getBoolean(key, defaultValue));
        box.setOnCheckedChangeListener((v, checked) -> {
            prefs.edit().putBoolean(key, checked).apply();
            composer.invalidate();
        });
        composer.emit(box);
    }
}
