package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.lifecycle.U_2;

import core.CoroutineUnit;

import kotlinx.coroutines.B_2;

import functions.Function0;

/**
 * Kind 0 starts a fresh load, and any other value requests the next page.
 */
public final class BatteryQueryLoadLambda implements Function0 {

    public final BatteryQueryViewModel viewModel;
    public final int kind;

    public BatteryQueryLoadLambda(BatteryQueryViewModel batteryQueryViewModel, int i) {
        this.kind = i;
        this.viewModel = batteryQueryViewModel;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                B_2.v(U_2.k(viewModel), null, null, new LoadBatteriesCoroutine(viewModel, null), 3);
                return CoroutineUnit.INSTANCE;
            default:
                // The next page is requested only while isLoading is true. pageNumber is raised
                // first, so from 1 the coroutine sees 2.
                if (viewModel.isLoading) {
                    viewModel.pageNumber++;
                    B_2.v(U_2.k(viewModel), null, null, new LoadMoreCoroutine(viewModel, null), 3);
                }
                return CoroutineUnit.INSTANCE;
        }
    }
}
