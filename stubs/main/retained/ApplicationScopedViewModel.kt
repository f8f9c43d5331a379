// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
// (package-private) under the invented name retained.ApplicationScopedViewModel: a ViewModel holding the retained
// component and its saved-state-handle holder.
package retained

import androidx.lifecycle.ViewModel

class ApplicationScopedViewModel(val component: Any?, val savedStateHandleHolder: Any?) : ViewModel()
