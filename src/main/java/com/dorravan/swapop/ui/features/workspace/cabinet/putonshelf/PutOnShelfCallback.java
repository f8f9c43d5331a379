package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import j2.y_2;

public final class PutOnShelfCallback implements t2.a_2 {
    public final int index;
    public final t2.a_2 callback;

    public PutOnShelfCallback(t2.a_2 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        t2.a_2 callback = this.callback;
        switch (this.index) {
            case 0:
                callback.invoke();
                return y_2.a;
            case 1:
                callback.invoke();
                return y_2.a;
            case 2:
                // Only index 2 accepts a null callback; every other index calls it directly and
                // throws on null.
                if (callback != null) {
                    callback.invoke();
                }
                return y_2.a;
            case 3:
                callback.invoke();
                return y_2.a;
            case 4:
                callback.invoke();
                return y_2.a;
            default:
                callback.invoke();
                return y_2.a;
        }
    }
}
