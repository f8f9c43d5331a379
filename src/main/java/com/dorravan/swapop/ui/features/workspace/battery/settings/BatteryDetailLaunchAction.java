package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.foundation.pager.W;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.ScrollPagerToPage;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.y_2;

// Launches a coroutine in the given scope that moves the pager to the captured page.
public final class BatteryDetailLaunchAction implements t2.a_2 {
    /**
     * The page is fixed when the action is built, so each target page needs its own instance.
     */
    public final int $page;
    public final W $pagerState;
    public final int kind;
    public final y_2 $scope;

    public BatteryDetailLaunchAction(D2.c_2 scope, androidx.compose.foundation.pager.e_2 pagerState, int page, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches ScrollToPageCoroutine and any other kind launches ScrollPagerToPage,
        // both with the same pager and page. Each invoke starts a new launch.
        switch (this.kind) {
            case 0:
                B_2.v(this.$scope, null, null, new ScrollToPageCoroutine(this.$pagerState, this.$page, null), 3);
                return j2.y_2.a;
            default:
                B_2.v(this.$scope, null, null, new ScrollPagerToPage(this.$pagerState, this.$page, null), 3);
                return j2.y_2.a;
        }
    }
}
