// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig under the invented name support.EnumEntriesSupport:
// findFontProvider(context) = DefaultEmojiCompatConfig.create(context), whose loader the site reads. The real config
// keeps its loader in a protected field, so this is plain and throws.
package support;

import android.content.Context;

public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    /**
     * Throws; create returns a config or null.
     */
    public static emoji.ProviderResult findFontProvider(Context context) {
        throw new UnsupportedOperationException("stand-in");
    }
}
