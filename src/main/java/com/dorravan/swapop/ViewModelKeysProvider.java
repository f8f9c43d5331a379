/*
 * Activity-level component that tells the view model factory which view model classes can be
 * injected and how to build a component for each one. viewModelKeyMap lists the same 21 class
 * names as ViewModelComponentImpl's provider map, each mapped to TRUE. The builder from
 * getViewModelComponentBuilder passes the singleton and retained components, plus a saved state
 * handle, into a new ViewModelComponentImpl. getHiltInternalFactoryFactory hands both the map and
 * a builder to Hilt's DefaultViewModelFactories.
 */
package com.dorravan.swapop;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import X0.MapBuilder;

import androidx.lifecycle.SavedStateHandle;

import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeCallback;

import java.util.Collections;
import java.util.Map;

public final class ViewModelKeysProvider implements AppComponent, CountryCodeCallback, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
    public final SingletonComponentImpl component;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ViewModelKeysProvider(SingletonComponentImpl component, ActivityRetainedComponentImpl retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Rebuilds the key map on every call, so getViewModelKeys and getHiltInternalFactoryFactory
     * each get their own copy with the same contents.
     */
    public final Map<Class<?>, Boolean> viewModelKeyMap() {
        MapBuilder builder = new MapBuilder(1);
        // Every key maps to the single Boolean.TRUE; a class name missing here is not reported by
        // getViewModelKeys.
        Boolean bool = Boolean.TRUE;
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.map.MapViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.LoginViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetListViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel", bool);
        builder.a.put("app.pager.PicsViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel", bool);
        // With 21 distinct names added above, the empty branch is never taken here; the
        // unmodifiable view is then wrapped so that lookups by Class match on the class name.
        Map build = builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a);
        return LazyClassKeyMap.of(build);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeyMap();
    }

    /**
     * Builds a ViewModelComponentImpl for each view model, over the saved state handle it is given.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder whose handle starts as null, and each build makes a new
        // ViewModelComponentImpl with new providers.
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Callers must set the handle before build; otherwise build passes null, and the
                // view models at indices 1, 2, 6, 8, 12, 13 and 18 receive null as their handle.
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                // The lifecycle argument is ignored and not stored; the method only returns this
                // builder so that chained calls can continue.
                return this;
            }

            @Override
            public ViewModelComponentImpl build() {
                return new ViewModelComponentImpl(component, retainedComponent, savedStateHandle);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new key map and a new builder on each call and passes both to the Hilt factory
        // in that order.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeyMap(), getViewModelComponentBuilder());
    }
}
