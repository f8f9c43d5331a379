/*
 * Creates a ViewModel chosen only by kind, never consulting modelClass: 0 gives StoreViewModel, 1
 * gives Y_2(true), any other value gives A_2.
 */
package app.loader;

import androidx.fragment.app.Y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.A_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return new A_2();
            }
            return new Y_2(true);
        }
        return new StoreViewModel();
    }
}
