// Stand-in for androidx.lifecycle.viewmodel.internal.JvmViewModelProviders (internal to Kotlin callers, public to Java)
// under the invented name app.viewmodel.BatteryQueryPage: createViewModel hands on to the real one.
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class BatteryQueryPage {
    private BatteryQueryPage() {
    }

    public static <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
