/*
 * Zero-argument function that returns either a resolved reference or a list size, chosen by kind.
 */
package app.lambdas;

import config.ReferenceHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final List list;

    public ValueProvider(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 read a ReferenceHolder at index 0, so an empty list throws; any other kind
        // boxes the size.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return ((ReferenceHolder) this.list.get(0)).reference.resolve();
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
