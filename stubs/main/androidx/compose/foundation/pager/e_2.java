// Stand-in for androidx.compose.foundation.pager.DefaultPagerState (the PagerState made by
// rememberPagerState) under its shrunk name e_2. The real class is private to foundation.
package androidx.compose.foundation.pager;

public abstract class e_2 extends W {
    protected e_2(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
