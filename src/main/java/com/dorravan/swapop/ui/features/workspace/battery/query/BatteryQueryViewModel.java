package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;

import com.dorravan.swapop.data.repo.BatteryRepo;

import core.CoroutineUnit;

import dispatchers.DefaultDispatcher;
import dispatchers.IoDispatcher;

import java.util.ArrayList;

import kotlin.collections.y_2;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.K;
import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

public final class BatteryQueryViewModel extends a0_2 {

    public final BatteryRepo repo;

    public final i0_2 stateFlow;
    public final O_2 state;

    public int pageNumber;
    public boolean isLoading;
    public String errorMessage;
    public final ArrayList records;

    public BatteryQueryViewModel(BatteryRepo batteryRepo) {
        super();
        this.repo = batteryRepo;

        // state wraps stateFlow, so screens observe every value written to stateFlow.
        this.stateFlow = l_2.b(new UiState(y_2.a, false, false));
        this.state = new O_2(stateFlow);
        // Paging starts at page 1 with isLoading true, so a load-more request is accepted right
        // away.
        this.pageNumber = 1;
        this.isLoading = true;
        this.records = new ArrayList();

        // A load starts as soon as the view model is created, before any screen asks for one.
        B_2.v(U_2.k(this), null, null, new AwaitLoadCoroutine(this, null), 3);
    }

    public static final Object fetchBatteryRecords(BatteryQueryViewModel viewModel, kotlin.coroutines.f_2 continuation) {
        viewModel.getClass();
        IoDispatcher dispatcher = K.a;
        // Fetching runs on DefaultDispatcher. The suspension marker is passed up unchanged, and
        // any completed result is reported as Unit.
        Object result = B_2.D(DefaultDispatcher.INSTANCE, new FetchBatteriesCoroutine(viewModel, null), continuation);
        return result != kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? CoroutineUnit.INSTANCE : result;
    }
}
