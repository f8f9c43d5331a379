// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint (package-private)
// under the invented name app.compat.ActivityFactoryEntryPoint: a typealias of its public wrapper
// HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, which com.dorravan.swapop.ViewModelKeysProvider implements.
package app.compat

typealias ActivityFactoryEntryPoint = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
