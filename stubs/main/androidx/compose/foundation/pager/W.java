// Stand-in for androidx.compose.foundation.pager.PagerState under its shrunk name W.
package androidx.compose.foundation.pager;

public abstract class W extends PagerState {
    protected W(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
