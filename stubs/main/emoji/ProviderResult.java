// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under the invented name emoji.ProviderResult: loader =
// its metadata loader (a protected field of EmojiCompat.Config). Plain.
package emoji;

import androidx.emoji2.text.EmojiCompat;

public class ProviderResult {
    public EmojiCompat.MetadataRepoLoader loader;
}
