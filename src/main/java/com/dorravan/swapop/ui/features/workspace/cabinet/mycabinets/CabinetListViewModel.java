package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;

import com.dorravan.swapop.data.repo.CabinetRepository;

import java.util.ArrayList;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.K;
import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;

public final class CabinetListViewModel extends a0_2 {
    public final CabinetRepository repository;
    public int page;
    public int total;
    public final ArrayList items;
    public final i0_2 mutableUiState;
    public final O_2 uiState;

    public CabinetListViewModel(CabinetRepository cabinetRepository) {
        this.repository = cabinetRepository;
        // Paging starts at page 1; total starts at -1, which no real count can take.
        this.page = 1;
        this.total = -1;
        this.items = new ArrayList<>();
        i0_2 i0Var = kotlinx.coroutines.flow.l_2.b(new CabinetList(null, 1, null));
        this.mutableUiState = i0Var;
        this.uiState = new O_2(i0Var);
        G0.a_2 scope = U_2.k(this);
        F2.e_2 defaultDispatcher = K.a;
        // The refresh starts in the constructor, so loading begins as soon as the view model
        // exists; until then, uiState holds the CabinetList built above.
        B_2.v(scope, F2.d_2.c, null, new RefreshCabinetsEffect(this, null), 2);
    }
}
