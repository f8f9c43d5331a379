// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name F_2. The real class is
// final, so this plain type holds the real state and hands it on (G.c_2.i passes it to LazyColumn).
package androidx.compose.foundation.lazy;

public final class F_2 {
    public final LazyListState state;

    public F_2(LazyListState state) {
        this.state = state;
    }
}
