/*
 * Keeps the battery query screen's paging state and exposes it as a read-only StateFlow of
 * UiState. Creating the view model launches AwaitLoadCoroutine at once. BatteryQueryLoadLambda
 * later changes pageNumber and hasMore directly before launching its own coroutines, so those
 * public fields are shared with that class.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorravan.swapop.data.repo.BatteryRepo;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BatteryQueryViewModel extends ViewModel {

    public final BatteryRepo repo;

    /**
     * Writes go through stateFlow, and state wraps it read-only. It starts with an empty list and
     * both flags false.
     */
    public final MutableStateFlow<UiState> stateFlow;
    public final StateFlow<UiState> state;

    public int pageNumber;
    public boolean hasMore;
    /**
     * Starts null, since the constructor never assigns it.
     */
    public String searchKey;
    public final ArrayList<BatteryItem> records;

    public BatteryQueryViewModel(BatteryRepo batteryRepo) {
        super();
        this.repo = batteryRepo;

        this.stateFlow = StateFlowKt.MutableStateFlow(new UiState(CollectionsKt.emptyList(), false, false));
        this.state = FlowKt.asStateFlow(stateFlow);
        // Paging starts at page 1 with hasMore true, so a load-more request is accepted right
        // away.
        this.pageNumber = 1;
        this.hasMore = true;
        // All fields are set before the launch below, because viewModelScope may start the
        // coroutine at once, before the constructor returns.
        this.records = new ArrayList<>();

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitLoadCoroutine(this, null));
    }

    public static final Object fetchBatteryRecords(BatteryQueryViewModel viewModel, Continuation continuation) {
        // Fetching runs on Dispatchers.Default. The suspension marker is passed up unchanged, and
        // any completed result is reported as Unit.
        Object result = BuildersKt.withContext(Dispatchers.getDefault(), new FetchBatteriesCoroutine(viewModel, null), continuation);
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
