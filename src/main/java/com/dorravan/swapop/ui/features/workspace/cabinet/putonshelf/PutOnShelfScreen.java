package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.o_2;

import app.ui.pages.BatteryQueryPage;

import kotlinx.coroutines.y_2;

/**
 * Calls putOnShelfBody again with the arguments captured at construction.
 */
public final class PutOnShelfScreen implements t2.e_2 {
    public final t2.e_2 content;
    public final int contentChanged;
    public final t2.a_2 header;
    public final y_2 listState;
    public final t2.a_2 onBack;
    public final t2.c_2 onCancelPutOnShelf;
    public final t2.c_2 onRetryClosePort;
    public final t2.c_2 onSubmitEquipNo;
    public final UiState uiState;

    public PutOnShelfScreen(UiState uiState, y_2 listState, t2.a_2 onBack, t2.c_2 onSubmitEquipNo, t2.c_2 onRetryClosePort, t2.c_2 onCancelPutOnShelf, t2.e_2 content, t2.a_2 header, int i) {
        this.uiState = uiState;
        this.listState = listState;
        this.onBack = onBack;
        this.onSubmitEquipNo = onSubmitEquipNo;
        this.onRetryClosePort = onRetryClosePort;
        this.onCancelPutOnShelf = onCancelPutOnShelf;
        this.content = content;
        this.header = header;
        this.contentChanged = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before being passed through c0.
        int changedFlags = androidx.compose.runtime.e_2.c0(this.contentChanged | 1);
        t2.e_2 content = this.content;
        t2.a_2 header = this.header;
        BatteryQueryPage.putOnShelfBody(this.uiState, this.listState, this.onBack, this.onSubmitEquipNo, this.onRetryClosePort, this.onCancelPutOnShelf, content, header, composer, changedFlags);
        return j2.y_2.a;
    }
}
