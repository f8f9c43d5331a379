package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.o_2;

import app.navigation.NavigationHelpersKt;
import app.ui.pages.BatteryQueryPage;

import j2.y_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor decides index: the List constructor sets 0 and calls putOnShelfItems, and the
 * ArrayList constructor sets 1 and calls putOnShelfItemList. The two take state and
 * voiceRecognitionState in opposite order.
 */
public final class PutOnShelfListContent implements t2.e_2 {
    public final int index;
    public final int changed;
    public final List itemContent;
    public final t2.a_2 state;
    public final t2.c_2 voiceRecognitionState;

    public PutOnShelfListContent(ArrayList itemContent, t2.c_2 voiceRecognitionState, t2.a_2 state, int changed) {
        this.index = 1;
        this.itemContent = itemContent;
        this.voiceRecognitionState = voiceRecognitionState;
        this.state = state;
        this.changed = changed;
    }

    public PutOnShelfListContent(List itemContent, t2.a_2 state, t2.c_2 voiceRecognitionState, int changed) {
        this.index = 0;
        this.itemContent = itemContent;
        this.state = state;
        this.voiceRecognitionState = voiceRecognitionState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (this.index) {
            case 0: {
                changedValue.intValue();
                // The incoming changed value is ignored, and the stored changed value with its
                // lowest bit set is used.
                int changedFlags = androidx.compose.runtime.e_2.c0(this.changed | 1);
                BatteryQueryPage.putOnShelfItems(this.itemContent, this.state, this.voiceRecognitionState, composer, changedFlags);
                break;
            }
            default: {
                changedValue.getClass();
                int changedFlags = androidx.compose.runtime.e_2.c0(this.changed | 1);
                t2.a_2 state = this.state;
                // The cast holds because only the ArrayList constructor sets index 1.
                NavigationHelpersKt.putOnShelfItemList((ArrayList) this.itemContent, this.voiceRecognitionState, state, composer, changedFlags);
                break;
            }
        }
        return y_2.a;
    }
}
