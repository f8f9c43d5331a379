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
    public final ViewModel create(Class cls) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return new A_2();
            }
            return new Y_2(true);
        }
        return new StoreViewModel();
    }
}
