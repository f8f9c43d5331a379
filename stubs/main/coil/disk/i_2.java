// Stand-in for three classes R8 merged under the shrunk name coil.disk.i_2:
// - Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder, built as i_2(5, false); b is its
//   creation extras, which the activity sets and clears;
// - androidx.core.view.WindowInsetsControllerCompat, built from a window and a view; v is
//   setAppearanceLightStatusBars, handed on to the real controller;
// - an app holder built from the EventFlowHolder that the login view model keeps (no member used).
package coil.disk;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class i_2 {
    public CreationExtras b;
    private final WindowInsetsControllerCompat controller;
    private final Object eventFlowHolder;

    public i_2(int kind, boolean nonComponentActivity) {
        this.controller = null;
        this.eventFlowHolder = null;
    }

    public i_2(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
        this.eventFlowHolder = null;
    }

    public i_2(Object eventFlowHolder) {
        this.controller = null;
        this.eventFlowHolder = eventFlowHolder;
    }

    public void v(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
