/*
 * Creates view models for a ViewModelProvider in one of two ways, chosen by kind. Kind 0 expects
 * an AdapterWrapper holding singleton and retained components. It builds a per-request
 * ViewModelComponentImpl around a SavedStateHandle taken from the extras, looks up the requested
 * class name in a fixed map of providers, and attaches a cleanup hook to the view model it
 * returns. Any other kind expects a Context, walks to its Application, and returns an
 * ApplicationScopedViewModel built on a new retained component. The factory itself keeps only kind
 * and payload; each create call builds its components afresh.
 */
package app.compat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.a0_2
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.dorravan.swapop.SingletonComponentImpl
import com.dorravan.swapop.ActivityRetainedComponentImpl
import com.dorravan.swapop.ViewModelComponentImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import retained.ApplicationEntryPoint
import retained.ApplicationScopedViewModel
import dagger.hilt.EntryPoints
import permission.AdapterWrapper
import maps.MapBuilder
import viewmodel.ViewModelState
import java.io.Closeable
import java.util.Collections
import javax.inject.Provider

/**
 * The payload must match kind: an AdapterWrapper for 0 and a Context otherwise. A mismatch fails
 * with ClassCastException at the cast in create.
 */
class ViewModelFactory(
    val kind: Int,
    val payload: Any,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        when (kind) {
            0 -> {
                // A fresh CloseableHolder is made for each view model; its onCleared runs once the
                // view model closes the hook registered below.
                val closeableRegistry = CloseableHolder()
                val adapterWrapper = payload as AdapterWrapper
                // createSavedStateHandle needs the saved-state registry owner and the view-model
                // store owner in extras, and throws IllegalArgumentException when either is
                // absent.
                val savedStateHandle = extras.createSavedStateHandle()
                val component = ViewModelComponentImpl(
                    adapterWrapper.first as SingletonComponentImpl,
                    adapterWrapper.second as ActivityRetainedComponentImpl,
                    savedStateHandle,
                )
                val entryPoint =
                    EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java) as ViewModelComponentImpl
                // Keys are fully qualified class names, matched exactly against modelClass.name.
                // Each value is a provider taken from the component, and only the provider for the
                // matching name is ever called.
                val mapBuilder = MapBuilder<String, Provider<*>>(1)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.addtogroup.j", entryPoint.addToGroupProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.batterybind.i", entryPoint.batteryBindProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.battery.query.batterydetail.r", entryPoint.batteryDetailProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.battery.query.l", entryPoint.batteryQueryProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.battery.settings.i", entryPoint.batterySettingsProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.battery.transaction.r", entryPoint.batteryTransactionProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.q", entryPoint.cabinetDetailProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.widget.countrycodechooser.j", entryPoint.countryCodeProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.n", entryPoint.errorDetailProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.map.y", entryPoint.mapProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.k", entryPoint.loginProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.o", entryPoint.myCabinetsProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.k", entryPoint.operationLogProvider)
                mapBuilder.map.put("G1.c", entryPoint.picsProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.f", entryPoint.plansAndCouponsProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.g", entryPoint.putOffShelfProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.q", entryPoint.putOnShelfProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.sendcoupon.n", entryPoint.sendCouponProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.o", entryPoint.swapRecordProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.user.viewotp.g", entryPoint.viewOtpProvider)
                mapBuilder.map.put("com.dorravan.swapop.ui.features.workspace.j", entryPoint.workspaceProvider)
                val builtMap = mapBuilder.map
                // An unknown class name gives null here, which leads to the IllegalStateException
                // below.
                val provider = (if (builtMap.isEmpty()) Collections.emptyMap<String, Provider<*>>() else Collections.unmodifiableMap(builtMap))[modelClass.name]
                val assistedInjectFactory = extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java) as ViewModelComponentImpl
                // The assisted lookup uses an empty map, so assistedEntry is always null. A
                // creation callback in extras therefore always ends in IllegalStateException;
                // without one, the provider path is taken.
                val assistedEntry = Collections.emptyMap<Class<*>, Any>()[modelClass]
                val viewModel: a0_2
                if (assistedEntry == null) {
                    if (assistedInjectFactory != null) {
                        throw IllegalStateException("Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    viewModel = provider.get() as a0_2
                } else {
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (assistedInjectFactory == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    viewModel = assistedInjectFactory.invoke(assistedEntry) as a0_2
                }
                // Closing this hook calls onCleared on closeableRegistry, which ties the
                // registry's lifetime to the view model's.
                val closeable = Closeable {
                    closeableRegistry.onCleared()
                }
                // Attach the cleanup hook; if the view model is already cleared, close it right away.
                val state = viewModel.a
                // When the state object is null, no hook is attached, and the registry is never
                // cleared through this path.
                if (state != null) {
                    if (state.isCleared) {
                        ViewModelState.closeImmediately(closeable)
                    } else {
                        synchronized(state.lock) {
                            state.closeables.add(closeable)
                        }
                    }
                }
                return viewModel as T
            }
            else -> {
                // Every kind other than 0 lands here. modelClass is not consulted, so callers must
                // request a type that ApplicationScopedViewModel satisfies; otherwise the
                // unchecked cast fails where the result is used.
                val savedStateHandleHolder = SavedStateHandleHolder(extras)
                val context = payload as Context
                val applicationContext = context.applicationContext
                val application = if (applicationContext is Application) {
                    applicationContext
                } else {
                    // Unwrap context wrappers until the Application is reached.
                    var baseContext: Context = applicationContext
                    // Example: if applicationContext is a ContextWrapper whose base is the
                    // Application, one step unwraps it. A chain that reaches a non-wrapper before
                    // any Application throws IllegalStateException.
                    do {
                        if (baseContext !is ContextWrapper) {
                            throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                        }
                        baseContext = baseContext.baseContext
                    } while (baseContext !is Application)
                    baseContext as Application
                }
                // The application's entry point must be the SingletonComponentImpl. Its self value
                // seeds a new ActivityRetainedComponentImpl, so each create call gets its own
                // retained component, paired with a holder built from these extras.
                val factoryEntryPoint = EntryPoints.get(application, ApplicationEntryPoint::class.java)
                val applicationComponentImpl = factoryEntryPoint as SingletonComponentImpl
                val singletonImpl = applicationComponentImpl.self
                return ApplicationScopedViewModel(ActivityRetainedComponentImpl(singletonImpl), savedStateHandleHolder) as T
            }
        }
    }
}
