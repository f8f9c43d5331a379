// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (package-private) under the invented
// name loading.EmojiCompatLoader: context = mContext. Plain.
package loading;

import android.content.Context;

public class EmojiCompatLoader {
    public Context context;
}
