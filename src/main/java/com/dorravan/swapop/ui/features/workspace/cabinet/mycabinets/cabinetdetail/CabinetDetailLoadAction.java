/*
 * Starts one of three view-model coroutines chosen by kind, each launched in the view model's
 * scope, so invoke returns Unit without waiting for the work. Kinds 0 and 1 need a cabinet id from
 * the detail state and do nothing when it is null; any other kind starts FetchWithLoading
 * unconditionally.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CabinetDetailLoadAction implements Function0 {
    public final int kind;
    public final CabinetDetailViewModel viewModel;

    public CabinetDetailLoadAction(CabinetDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CabinetDetailViewModel viewModel = this.viewModel;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                BasicInfo basicInfo = viewModel.getDetailState().getValue();
                Integer cabinetIdOrNull = basicInfo.getCabinetId();
                if(cabinetIdOrNull != null) {
                    int cabinetId = cabinetIdOrNull;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // The restart runs on the IO dispatcher with the id read just now, so a later
                    // change to the detail state does not reach this task.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestartDevice(cabinetId, viewModel, null));
                }
                return unit;
            }
            case 1: {
                CabinetDetailViewModel detailViewModel = this.viewModel;
                BasicInfo basicInfo = detailViewModel.getDetailState().getValue();
                Integer cabinetIdOrNull = basicInfo.getCabinetId();
                if(cabinetIdOrNull != null) {
                    int cabinetId = cabinetIdOrNull;
                    Iterable cabins = (Iterable) detailViewModel.getListState().getValue().getList();
                    // Ids are copied in list order into a list sized by collectionSizeOrDefault,
                    // which uses the size when given a Collection and 10 otherwise; cabins with
                    // ids 3 and 5 give [3, 5], and an empty cabin list still launches the loader
                    // with no ids.
                    ArrayList cabinIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cabins, 10));
                    for(CabinState cabin : (Iterable<CabinState>) cabins) {
                        cabinIds.add(Integer.valueOf(cabin.getCabinId()));
                    }
                    // A fresh empty results list goes to the loader together with the id snapshot.
                    ArrayList results = new ArrayList<>();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(detailViewModel);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CabinetDetailLoader(cabinIds, results, detailViewModel, cabinetId, null));
                }
                return unit;
            }
            default: {
                // EmptyCoroutineContext adds nothing, so this task runs on the scope's own
                // dispatcher rather than IO.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWithLoading(viewModel, null));
                return unit;
            }
        }
    }
}
