/*
 * Builds one view model per index and serves as the provider that the view model map stores for
 * that class. Each get call constructs a new view model and new repositories. Shared pieces come
 * from the singleton component's providers: the remote data source, Moshi, the location and config
 * repositories and the event holder. The saved state handle comes from this switch's
 * ViewModelComponentImpl. Adding a view model needs a new case here, a new field and index in
 * ViewModelComponentImpl, and its class name in both getHiltViewModelMap and
 * ViewModelKeysProvider.viewModelKeyMap.
 */
package com.dorravan.swapop;

import androidx.lifecycle.SavedStateHandle;

import com.dorravan.swapop.data.repo.BatteryRepo;
import com.dorravan.swapop.data.repo.ConfigRepository;
import com.dorravan.swapop.data.repo.CouponRepository;
import com.dorravan.swapop.data.repo.GroupRepository;
import com.dorravan.swapop.data.repo.LocationRepository;
import com.dorravan.swapop.data.repo.LoginRepo;
import com.dorravan.swapop.data.repo.SwapRecordRepo;
import com.dorravan.swapop.data.repo.UploadRepository;
import com.dorravan.swapop.data.repo.UserPlanRepo;
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource;
import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public final class ViewModelProviderSwitch implements Provider {
    public final SingletonComponentImpl component;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Fixed at construction by ViewModelComponentImpl, ranging from 0 to 20; it selects the case
     * in get.
     */
    public final int viewModelIndex;

    public ViewModelProviderSwitch(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int viewModelIndex) {
        this.component = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelIndex = viewModelIndex;
    }

    /**
     * Nothing is cached here, so two get calls on one switch return two distinct view models, each
     * with its own new repositories.
     */
    @Override
    public final Object get() {
        // Both references are the same SingletonComponentImpl, because ViewModelComponentImpl
        // passes its own component into every switch.
        int i = this.viewModelIndex;
        switch (i) {
            case 0:
                // The repository is new per call; its SwapRemoteDataSource comes from the singleton
                // component's provider.
                return new com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel(new GroupRepository((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 1:
                // Cases 1, 2, 6, 8, 12, 13 and 18 take the lifecycle savedStateHandle given to
                // ViewModelComponentImpl.
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                // BatteryBindViewModel gets a new SwapOperationRepo from the shared factory, the
                // same factory that cases 4, 6, 8, 15 and 16 use.
                return new com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindViewModel(savedStateHandle, ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 2:
                SavedStateHandle savedStateHandle2 = viewModelComponent.savedStateHandle;
                // A new BatteryRepo is built for each view model; cases 3 and 5 build their own in
                // the same way.
                return new com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel(savedStateHandle2, new BatteryRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 3:
                return new com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel(new BatteryRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 4:
                return new com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel(ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 5:
                return new com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel(new BatteryRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 6:
                SavedStateHandle savedStateHandle3 = viewModelComponent.savedStateHandle;
                // Gets two repositories, each made by its ViewModelComponentImpl factory over the
                // remote data source.
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel(savedStateHandle3, ViewModelComponentImpl.createCabinetRepository(viewModelComponent), ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 7:
                // Moshi is read through this switch's own component field, the same way cases 9
                // and 16 read their singleton providers; this is the only case that takes Moshi.
                return new com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeViewModel((Moshi) component.moshiProvider.get());
            case 8:
                SavedStateHandle savedStateHandle4 = viewModelComponent.savedStateHandle;
                // Error details pair the handle with a new SwapOperationRepo, as case 1 does.
                return new com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel(savedStateHandle4, ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 9:
                // The map view model needs two singleton providers plus a new
                // CabinetRepository; a change in either provider's type breaks these casts at
                // runtime.
                return new com.dorravan.swapop.ui.features.map.MapViewModel((LocationRepository) component.locationRepositoryProvider.get(), (ConfigRepository) component.configRepositoryProvider.get(), ViewModelComponentImpl.createCabinetRepository(viewModelComponent));
            case 10:
                // LoginRepo gets the remote source, and the second argument gets the event holder
                // from eventFlowHolderProvider.
                return new com.dorravan.swapop.ui.LoginViewModel(new LoginRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()), (EventFlowHolder) viewModelComponent.component.eventFlowHolderProvider.get());
            case 11:
                // CabinetListViewModel takes a single CabinetRepository and no handle.
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetListViewModel(ViewModelComponentImpl.createCabinetRepository(viewModelComponent));
            case 12:
                SavedStateHandle savedStateHandle5 = viewModelComponent.savedStateHandle;
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel(savedStateHandle5, ViewModelComponentImpl.createCabinetRepository(viewModelComponent));
            case 13:
                SavedStateHandle savedStateHandle6 = viewModelComponent.savedStateHandle;
                // PicsViewModel takes only the handle and no repository.
                return new app.pager.PicsViewModel(savedStateHandle6);
            case 14:
                // Cases 14 and 19 each build a separate UserPlanRepo over the remote data source.
                return new com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel(new UserPlanRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 15:
                return new com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel(ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 16:
                // Takes three dependencies in constructor order: the singleton's
                // LocationRepository, a new UploadRepository and a new SwapOperationRepo.
                return new com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel((LocationRepository) component.locationRepositoryProvider.get(), new UploadRepository((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()), ViewModelComponentImpl.createSwapOperationRepo(viewModelComponent));
            case 17:
                // CouponRepository is built only in this case.
                return new com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel(new CouponRepository((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 18:
                SavedStateHandle savedStateHandle7 = viewModelComponent.savedStateHandle;
                // SwapRecordRepo is built only in this case.
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel(savedStateHandle7, new SwapRecordRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 19:
                return new com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel(new UserPlanRepo((SwapRemoteDataSource) viewModelComponent.component.remoteDataSourceProvider.get()));
            case 20:
                // Shares the CabinetRepository factory with cases 6, 9, 11 and 12, and each of
                // them gets its own instance.
                return new com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel(ViewModelComponentImpl.createCabinetRepository(viewModelComponent));
            default:
                // An index outside 0 to 20, such as 21, fails with an AssertionError that carries
                // the index; the constructor accepts any int, so a bad index only shows up when
                // get is called.
                throw new AssertionError(i);
        }
    }
}
