// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private) under the
// invented name emoji.WorkerState: lock = mLock, executor = mExecutor. Plain.
package emoji;

import java.util.concurrent.Executor;

public class WorkerState {
    public final Object lock = new Object();
    public Executor executor;
}
