package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.internal.d_2;

public abstract class PutOnShelfComposables {
    public static final d_2 buttonContent;
    public static final d_2 iconContent;
    public static final d_2 messageContent;

    static {
        PutOnShelfComposable buttonLambda = PutOnShelfComposable.INSTANCE;
        buttonContent = new d_2(-1513368271, false, buttonLambda);
        PutOnShelfComposable messageLambda = PutOnShelfComposable.MESSAGE_INSTANCE;
        messageContent = new d_2(-299499953, false, messageLambda);
        PutOnShelfComposable iconLambda = PutOnShelfComposable.ICON_INSTANCE;
        iconContent = new d_2(1129606925, false, iconLambda);
    }
}
