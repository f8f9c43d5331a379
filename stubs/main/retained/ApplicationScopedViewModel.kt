// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
// (package-private) under the invented name retained.ApplicationScopedViewModel: a ViewModel (a0_2) holding the retained
// component and its saved-state-handle holder.
package retained

import androidx.lifecycle.a0_2

class ApplicationScopedViewModel(val component: Any?, val savedStateHandleHolder: Any?) : a0_2()
