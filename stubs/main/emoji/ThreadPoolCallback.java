// Stand-in for the EmojiCompat.MetadataRepoLoaderCallback of androidx.emoji2.text.EmojiCompatInitializer's background
// loader (anonymous) under the invented name emoji.ThreadPoolCallback: a real callback; its bodies throw.
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    /**
     * Drops both arguments, while the real callback forwards results to loaderCallback and shuts
     * the executor down.
     */
    public ThreadPoolCallback(Object loaderCallback, ThreadPoolExecutor executor) {
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void onFailed(Throwable throwable) {
        throw new UnsupportedOperationException("stand-in");
    }
}
