// Stand-in for the merged lifecycle statics under the shrunk name U_2: k is ViewModel.viewModelScope
// (ViewModelKt, as the G0.a_2 stand-in), i is LifecycleOwner.lifecycleScope (LifecycleOwnerKt), d is
// CreationExtras.createSavedStateHandle() (SavedStateHandleSupport, as the Q_2 stand-in).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class U_2 {
    private U_2() {
    }

    public static G0.a_2 k(ViewModel viewModel) {
        return new G0.a_2(ViewModelKt.getViewModelScope(viewModel));
    }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Q_2 d(CreationExtras extras) {
        return new Q_2(SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
