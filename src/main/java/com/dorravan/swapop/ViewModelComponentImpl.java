/*
 * Builds view models for one view model scope through providers keyed by index. The constructor
 * creates one ViewModelProviderSwitch for each index from 0 to 20, each holding the singleton
 * component and this instance, so every switch can reach the saved state handle and the two
 * repository factories below. getHiltViewModelMap exposes those providers by view model class
 * name, and ViewModelKeysProvider's builder makes a new instance of this class for each view
 * model.
 */
package com.dorravan.swapop;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.CabinetRepository;
import com.dorravan.swapop.data.repo.SwapOperationRepo;
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * One per view model scope. It holds the saved state handle and one switch per index, and each switch
 * gets the same singleton component and this instance.
 */
public final class ViewModelComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Source of the singleton-level providers, such as remoteDataSourceProvider, which the
     * repository factories and the switches read on every call.
     */
    public final SingletonComponentImpl component;
    /**
     * Each provider field is set once in the constructor to its own index; getHiltViewModelMap
     * gives the class name each one serves.
     */
    public final ViewModelProviderSwitch myCabinetsProvider;
    public final ViewModelProviderSwitch cabinetDetailProvider;
    public final ViewModelProviderSwitch operationLogProvider;
    public final ViewModelProviderSwitch swapRecordProvider;
    public final ViewModelProviderSwitch putOnShelfProvider;
    public final ViewModelProviderSwitch putOffShelfProvider;
    public final ViewModelProviderSwitch addToGroupProvider;
    public final ViewModelProviderSwitch batteryDetailProvider;
    public final ViewModelProviderSwitch batteryTransactionProvider;
    public final ViewModelProviderSwitch batteryBindProvider;
    public final ViewModelProviderSwitch batterySettingsProvider;
    public final ViewModelProviderSwitch errorDetailProvider;
    /**
     * Handle passed in by ViewModelKeysProvider's builder; switches for the view models that need
     * it pass it straight to their constructors. It is null if the builder's savedStateHandle was
     * never called.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelProviderSwitch batteryQueryProvider;
    public final ViewModelProviderSwitch workspaceProvider;
    public final ViewModelProviderSwitch plansAndCouponsProvider;
    public final ViewModelProviderSwitch sendCouponProvider;
    public final ViewModelProviderSwitch viewOtpProvider;
    public final ViewModelProviderSwitch picsProvider;
    public final ViewModelProviderSwitch loginProvider;
    public final ViewModelProviderSwitch mapProvider;
    public final ViewModelProviderSwitch countryCodeProvider;

    /**
     * Each number must match the case in ViewModelProviderSwitch.get that builds the view model
     * this field is mapped to in getHiltViewModelMap; for example, loginProvider holds 10 and case
     * 10 builds LoginViewModel. Swapping two numbers would make each key produce the other's view
     * model.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
        this.component = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        this.addToGroupProvider = new ViewModelProviderSwitch(singletonComponent, this, 0);
        this.batteryBindProvider = new ViewModelProviderSwitch(singletonComponent, this, 1);
        this.batteryDetailProvider = new ViewModelProviderSwitch(singletonComponent, this, 2);
        this.batteryQueryProvider = new ViewModelProviderSwitch(singletonComponent, this, 3);
        this.batterySettingsProvider = new ViewModelProviderSwitch(singletonComponent, this, 4);
        this.batteryTransactionProvider = new ViewModelProviderSwitch(singletonComponent, this, 5);
        this.cabinetDetailProvider = new ViewModelProviderSwitch(singletonComponent, this, 6);
        this.countryCodeProvider = new ViewModelProviderSwitch(singletonComponent, this, 7);
        this.errorDetailProvider = new ViewModelProviderSwitch(singletonComponent, this, 8);
        this.mapProvider = new ViewModelProviderSwitch(singletonComponent, this, 9);
        this.loginProvider = new ViewModelProviderSwitch(singletonComponent, this, 10);
        this.myCabinetsProvider = new ViewModelProviderSwitch(singletonComponent, this, 11);
        this.operationLogProvider = new ViewModelProviderSwitch(singletonComponent, this, 12);
        this.picsProvider = new ViewModelProviderSwitch(singletonComponent, this, 13);
        this.plansAndCouponsProvider = new ViewModelProviderSwitch(singletonComponent, this, 14);
        this.putOffShelfProvider = new ViewModelProviderSwitch(singletonComponent, this, 15);
        this.putOnShelfProvider = new ViewModelProviderSwitch(singletonComponent, this, 16);
        this.sendCouponProvider = new ViewModelProviderSwitch(singletonComponent, this, 17);
        this.swapRecordProvider = new ViewModelProviderSwitch(singletonComponent, this, 18);
        this.viewOtpProvider = new ViewModelProviderSwitch(singletonComponent, this, 19);
        this.workspaceProvider = new ViewModelProviderSwitch(singletonComponent, this, 20);
    }

    /**
     * Builds a new CabinetRepository on every call over the singleton component's remote data
     * source.
     */
    public static CabinetRepository createCabinetRepository(ViewModelComponentImpl viewModelComponent) {
        // Indices 6, 9, 11, 12 and 20 call it, and each gets its own repository.
        return new CabinetRepository((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get());
    }

    /**
     * Builds a new SwapOperationRepo on each call over the remote data source; indices 1, 4, 6, 8,
     * 15 and 16 call it, and index 6 also calls createCabinetRepository.
     */
    public static SwapOperationRepo createSwapOperationRepo(ViewModelComponentImpl viewModelComponent) {
        return new SwapOperationRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get());
    }

    /**
     * The providers by view model class name, one per index of ViewModelProviderSwitch.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The map is raw because its keys are class-name strings while the return type is keyed by
        // Class; LazyClassKeyMap.of turns it into a map looked up by Class through the class name,
        // so each key must be the exact fully qualified name.
        Map map = new HashMap<String, Provider<ViewModel>>();
        // These 21 names must match those in ViewModelKeysProvider.viewModelKeyMap; a view model
        // listed there but missing here has no provider in this map to build it.
        map.put("com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel", addToGroupProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindViewModel", batteryBindProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel", batteryDetailProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel", batteryQueryProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel", batterySettingsProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel", batteryTransactionProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel", cabinetDetailProvider);
        map.put("com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeViewModel", countryCodeProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel", errorDetailProvider);
        map.put("com.dorravan.swapop.ui.features.map.MapViewModel", mapProvider);
        map.put("com.dorravan.swapop.ui.LoginViewModel", loginProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetListViewModel", myCabinetsProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel", operationLogProvider);
        // This key lies outside the app package and must match the PicsViewModel class that case
        // 13 constructs.
        map.put("app.pager.PicsViewModel", picsProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel", plansAndCouponsProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel", putOffShelfProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel", putOnShelfProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel", sendCouponProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel", swapRecordProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel", viewOtpProvider);
        map.put("com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel", workspaceProvider);
        // A new map is built on each call, but it holds the same provider objects each time.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Always empty, so this component offers no assisted view model factories.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
