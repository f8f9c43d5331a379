/*
 * ViewModel owning one mutable entries collection, created through FACTORY with kind 0, and
 * emptying that collection when cleared.
 */
package app.loader;

import androidx.collection.O_2;
import androidx.compose.runtime.p_2;
import androidx.lifecycle.ViewModel;

public final class StoreViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);

    public final O_2 entries = new O_2();

    @Override
    public final void onCleared() {
        O_2 entries = this.entries;
        if (entries.g() > 0) {
            p_2.x(entries.h(0));
            throw null;
        }
        // Sets the first d slots of c to null so the old values are no longer referenced, then
        // resets d to 0 and a to false.
        int size = entries.d;
        Object[] values = entries.c;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        entries.d = 0;
        entries.a = false;
    }
}
