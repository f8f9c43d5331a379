/*
 * Zero-argument callback that passes its stored string to a one-argument click handler; every
 * index does the same.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PutOnShelfStringAction implements Function0 {
    public final int index;
    public final Function1 onClick;
    public final String text;

    /**
     * index comes first here, while PutOnShelfCallback takes it last.
     */
    public PutOnShelfStringAction(int index, String text, Function1 onClick) {
        this.index = index;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onClick.invoke(this.text);
                break;
            default:
                this.onClick.invoke(this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
