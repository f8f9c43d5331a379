package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorravan.swapop.data.repo.CabinetRepository;
import com.dorravan.swapop.data.source.remote.model.response.CabinetResp;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CabinetListViewModel extends ViewModel {
    public final CabinetRepository repository;
    public int page;
    public int total;
    public final ArrayList<CabinetResp> items;
    public final MutableStateFlow<CabinetList> mutableUiState;
    public final StateFlow<CabinetList> uiState;
    /** The row the list marks; a new search clears it (-1). */
    public int selectedIndex = -1;
    /** The SN searched for (null: every cabinet); load more pages on through it. */
    public String keyword;
    /** A page is being fetched. */
    public boolean loading;

    public CabinetListViewModel(CabinetRepository cabinetRepository) {
        this.repository = cabinetRepository;
        // Paging starts at page 1; total starts at -1, which no real count can take.
        this.page = 1;
        this.total = -1;
        this.items = new ArrayList<>();
        MutableStateFlow<CabinetList> state = StateFlowKt.MutableStateFlow(new CabinetList());
        this.mutableUiState = state;
        this.uiState = FlowKt.asStateFlow(state);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The refresh starts in the constructor, so loading begins as soon as the view model
        // exists; until then, uiState holds the CabinetList built above.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshCabinetsEffect(this, null));
    }

    /**
     * Fetches the next page of the current search; nothing while a page is being fetched, before
     * the first page came, or once every record is in the list.
     */
    public void loadMore() {
        if (loading || total < 0 || items.size() >= total) {
            return;
        }
        page++;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MyCabinetsSearchTask(this, keyword, null));
    }

    // The names the Kotlin effects use for the page, the record count and the state.
    public int getPageIndex() {
        return page;
    }

    public int getLastPage() {
        return total;
    }

    public void setLastPage(int lastPage) {
        total = lastPage;
    }

    public MutableStateFlow<CabinetList> getCabinetsFlow() {
        return mutableUiState;
    }
}
