package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.Composer;

import app.ui.pages.BatteryQueryPage;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls putOnShelfBody again with the arguments captured at construction.
 */
public final class PutOnShelfScreen implements Function2 {
    public final Function2 content;
    public final int contentChanged;
    public final Function0 header;
    public final CoroutineScope listState;
    public final Function0 onBack;
    public final Function1 onCancelPutOnShelf;
    public final Function1 onRetryClosePort;
    public final Function1 onSubmitEquipNo;
    public final UiState uiState;

    public PutOnShelfScreen(UiState uiState, CoroutineScope listState, Function0 onBack, Function1 onSubmitEquipNo, Function1 onRetryClosePort, Function1 onCancelPutOnShelf, Function2 content, Function0 header, int i) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before being passed through c0.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.contentChanged | 1);
        Function2 content = this.content;
        Function0 header = this.header;
        BatteryQueryPage.putOnShelfBody(this.uiState, this.listState, this.onBack, this.onSubmitEquipNo, this.onRetryClosePort, this.onCancelPutOnShelf, content, header, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
