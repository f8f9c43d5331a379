// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name e_2:
// b(key, block, composer) = rememberComposableLambda(key, tracked = true, block, composer).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
