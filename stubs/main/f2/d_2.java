// Stand-in for ActivityRetainedComponentManager.ActivityRetainedComponentViewModel (package-private) under its shrunk
// name f2.d_2: c = its SavedStateHandleHolder.
package f2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class d_2 extends ViewModel {
    public SavedStateHandleHolder c;
}
