package preference;

import androidx.preference.Preference;

/**
 * Provides the summary text of a {@link Preference}.
 */
public interface SummaryProvider {
    /**
     * Returns the text shown as the given preference's summary.
     */
    CharSequence provideSummary(Preference preference);
}
