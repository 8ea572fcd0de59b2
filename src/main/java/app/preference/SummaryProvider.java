package app.preference;

import androidx.preference.Preference;

/**
 * Supplies the summary text shown for a preference.
 */
public interface SummaryProvider {
    /**
     * Returns the text to show as the summary of preference.
     */
    CharSequence getSummary(Preference preference);
}
