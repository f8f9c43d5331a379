/*
 * Starts battery loading on the BatteryQueryViewModel's viewModelScope: kind 0 launches a fresh
 * load, and any other kind asks for the next page. Both branches return at once, and the work
 * itself runs in the launched coroutine.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

public final class BatteryQueryLoadLambda implements Function0 {

    public final BatteryQueryViewModel viewModel;
    public final int kind;

    public BatteryQueryLoadLambda(BatteryQueryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                // Kind 0 neither checks hasMore nor changes pageNumber, so a fresh load can start
                // even after the last page was reached.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBatteriesCoroutine(viewModel, null));
                return Unit.INSTANCE;
            default:
                // The next page is requested only while hasMore is true. pageNumber is raised
                // first, so from 1 the coroutine sees 2.
                if (viewModel.hasMore) {
                    viewModel.pageNumber++;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreCoroutine(viewModel, null));
                }
                return Unit.INSTANCE;
        }
    }
}
