/*
 * Starts a coroutine in the captured scope that moves pagerState to the captured page. Kind 0 uses
 * ScrollToPageCoroutine and every other kind uses ScrollPagerToPage. invoke only launches the work
 * and returns before the page change finishes. If the scope is already cancelled, the coroutine
 * does not run its body.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.foundation.pager.PagerState;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.ScrollPagerToPage;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Launches a coroutine in the given scope that moves the pager to the captured page.
public final class BatteryDetailLaunchAction implements Function0<Unit> {
    public final int page;
    public final PagerState pagerState;
    public final int kind;
    public final CoroutineScope scope;

    /**
     * The argument order (scope, state, page, kind) places two ints last, so swapping page and
     * kind still compiles.
     */
    public BatteryDetailLaunchAction(CoroutineScope scope, PagerState pagerState, int page, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // Empty context and DEFAULT start make the coroutine run under the scope's own
                // context and get scheduled at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPageCoroutine(this.pagerState, this.page, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollPagerToPage(this.pagerState, this.page, null));
                return Unit.INSTANCE;
        }
    }
}
