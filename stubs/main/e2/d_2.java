// Stand-in for the ViewModelProvider.Factory of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
// (an anonymous class, merged; id 1) under its shrunk name e2.d_2. Plain.
package e2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class d_2 implements ViewModelProvider.Factory {
    public d_2(int id, Object owner) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("stand-in");
    }
}
