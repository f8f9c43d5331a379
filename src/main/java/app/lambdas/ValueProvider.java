package app.lambdas;

import config.ReferenceHolder;

import functions.Function0;

import java.util.Collection;
import java.util.List;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final List list;

    public ValueProvider(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List list = this.list;
        // Kinds 0 to 2 need a non-empty list whose first element is a ReferenceHolder; every other
        // kind returns the list size.
        switch (i) {
            case 0:
            case 1:
            case 2:
                return ((ReferenceHolder) list.get(0)).reference.resolve();
            default:
                return Integer.valueOf(((Collection) list).size());
        }
    }
}
