// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint (which
// com.dorravan.swapop.ViewModelComponentImpl implements) under the invented name app.compat.ViewModelProviderSwitch:
// only Kotlin files name it, so a typealias.
package app.compat

typealias ViewModelProviderSwitch = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
