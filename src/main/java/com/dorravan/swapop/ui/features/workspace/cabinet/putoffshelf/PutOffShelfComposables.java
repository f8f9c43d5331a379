package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import androidx.compose.runtime.internal.d_2;

public abstract class PutOffShelfComposables {
    /**
     * Created once at class load and wraps the shared icon content singleton.
     */
    public static final d_2 content = new d_2(-554807387, false, PutOffShelfIconContent.INSTANCE);
}
