package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.Composer;

import app.navigation.NavigationHelpersKt;
import app.ui.pages.BatteryQueryPage;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor decides index: the List constructor sets 0 and calls putOnShelfItems, and the
 * ArrayList constructor sets 1 and calls putOnShelfItemList. The two take state and
 * voiceRecognitionState in opposite order.
 */
public final class PutOnShelfListContent implements Function2 {
    public final int index;
    public final int changed;
    public final List itemContent;
    public final Function0 state;
    public final Function1 voiceRecognitionState;

    public PutOnShelfListContent(ArrayList itemContent, Function1 voiceRecognitionState, Function0 state, int changed) {
        this.index = 1;
        this.itemContent = itemContent;
        this.voiceRecognitionState = voiceRecognitionState;
        this.state = state;
        this.changed = changed;
    }

    public PutOnShelfListContent(List itemContent, Function0 state, Function1 voiceRecognitionState, int changed) {
        this.index = 0;
        this.itemContent = itemContent;
        this.state = state;
        this.voiceRecognitionState = voiceRecognitionState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (this.index) {
            case 0: {
                changedValue.intValue();
                // The incoming changed value is ignored, and the stored changed value with its
                // lowest bit set is used.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BatteryQueryPage.putOnShelfItems(this.itemContent, this.state, this.voiceRecognitionState, composer, changedFlags);
                break;
            }
            default: {
                changedValue.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 state = this.state;
                // The cast holds because only the ArrayList constructor sets index 1.
                NavigationHelpersKt.putOnShelfItemList((ArrayList) this.itemContent, this.voiceRecognitionState, state, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
