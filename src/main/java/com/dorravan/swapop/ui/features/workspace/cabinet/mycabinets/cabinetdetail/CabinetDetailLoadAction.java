package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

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
                BasicInfo basicInfo0 = viewModel.getDetailState().getValue();
                Integer integer0 = basicInfo0.getCabinetId();
                // Nothing is launched until basic info carries a cabinetId.
                if(integer0 != null) {
                    int cabinetId = integer0;
                    G0.a_2 scope = androidx.lifecycle.U_2.k(viewModel);
                    F2.e_2 defaultDispatcher = kotlinx.coroutines.K.a;
                    kotlinx.coroutines.B_2.v(scope, F2.d_2.c, null, new RestartDevice(cabinetId, viewModel, null), 2);
                }
                return unit;
            }
            case 1: {
                CabinetDetailViewModel detailViewModel = this.viewModel;
                BasicInfo basicInfo1 = detailViewModel.getDetailState().getValue();
                Integer integer1 = basicInfo1.getCabinetId();
                // With no cabinetId, kind 1 also does nothing and reads no cabins.
                if(integer1 != null) {
                    int cabinetId = integer1;
                    Iterable cabins = (Iterable) detailViewModel.getListState().getValue().getList();
                    // The ids are copied now in list order, so later changes to the cabin list do
                    // not reach the loader.
                    ArrayList cabinIds = new ArrayList<>(kotlin.collections.r_2.H(cabins, 10));
                    for(CabinState cabin : (Iterable<CabinState>) cabins) {
                        cabinIds.add(Integer.valueOf(cabin.getCabinId()));
                    }
                    // Starts empty and is handed to CabinetDetailLoader together with the ids.
                    ArrayList results = new ArrayList<>();
                    G0.a_2 scope = androidx.lifecycle.U_2.k(detailViewModel);
                    F2.e_2 defaultDispatcher = kotlinx.coroutines.K.a;
                    kotlinx.coroutines.B_2.v(scope, F2.d_2.c, null, new CabinetDetailLoader(cabinIds, results, detailViewModel, cabinetId, null), 2);
                }
                return unit;
            }
            default: {
                // The default kind does not read cabinetId and always launches FetchWithLoading.
                kotlinx.coroutines.B_2.v(androidx.lifecycle.U_2.k(viewModel), null, null, new FetchWithLoading(viewModel, null), 3);
                return unit;
            }
        }
    }
}
