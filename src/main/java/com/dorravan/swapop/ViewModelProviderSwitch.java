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

/**
 * Builds one view model per index 0 to 20. Indexes are fixed in ViewModelComponentImpl and must
 * stay in step with the keys in ViewModelKeysProvider. Each get() creates a new view model and new
 * repositories.
 */
public final class ViewModelProviderSwitch implements Provider {
    public final ActivityComponentImpl component;
    public final ViewModelComponentImpl viewModelComponent;
    public final int viewModelIndex;

    public ViewModelProviderSwitch(ActivityComponentImpl activityComponent, ViewModelComponentImpl viewModelComponent, int viewModelIndex) {
        this.component = activityComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelIndex = viewModelIndex;
    }

    @Override
    public final Object get() {
        // Both references are the same ActivityComponentImpl, because ViewModelComponentImpl
        // passes its own component into every switch.
        ActivityComponentImpl createApplicationComponent = this.component;
        ViewModelComponentImpl parentComponent = this.viewModelComponent;
        int i = this.viewModelIndex;
        switch (i) {
            case 0:
                // The repository is new per call; its SwapRemoteDataSource comes from the activity
                // component's provider.
                return new com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel(new GroupRepository((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 1:
                // Cases 1, 2, 6, 8, 12, 13 and 18 take the lifecycle owner given to
                // ViewModelComponentImpl.
                SavedStateHandle owner = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindViewModel(owner, ViewModelComponentImpl.createUserRepo(parentComponent));
            case 2:
                SavedStateHandle owner2 = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel(owner2, new BatteryRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 3:
                return new com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel(new BatteryRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 4:
                return new com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel(ViewModelComponentImpl.createUserRepo(parentComponent));
            case 5:
                return new com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel(new BatteryRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 6:
                SavedStateHandle owner3 = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel(owner3, ViewModelComponentImpl.createSettingsRepo(parentComponent), ViewModelComponentImpl.createUserRepo(parentComponent));
            case 7:
                // The cast to Moshi only holds because queryViewModelProvider yields that type.
                return new com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeViewModel((Moshi) createApplicationComponent.queryViewModelProvider.get());
            case 8:
                SavedStateHandle owner4 = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel(owner4, ViewModelComponentImpl.createUserRepo(parentComponent));
            case 9:
                // The map view model needs two activity-level providers plus a new
                // CabinetRepository; a change in either provider's type breaks these casts at
                // runtime.
                return new com.dorravan.swapop.ui.features.map.MapViewModel((LocationRepository) createApplicationComponent.cabinetDetailViewModelProvider.get(), (ConfigRepository) createApplicationComponent.mapViewModelProvider.get(), ViewModelComponentImpl.createSettingsRepo(parentComponent));
            case 10:
                // LoginRepo gets the remote source, and the second argument gets the event holder
                // from transactionViewModelProvider.
                return new com.dorravan.swapop.ui.LoginViewModel(new LoginRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()), (EventFlowHolder) parentComponent.component.transactionViewModelProvider.get());
            case 11:
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetListViewModel(ViewModelComponentImpl.createSettingsRepo(parentComponent));
            case 12:
                SavedStateHandle owner5 = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel(owner5, ViewModelComponentImpl.createSettingsRepo(parentComponent));
            case 13:
                SavedStateHandle owner6 = parentComponent.lifecycleOwner;
                return new app.pager.PicsViewModel(owner6);
            case 14:
                return new com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel(new UserPlanRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 15:
                return new com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel(ViewModelComponentImpl.createUserRepo(parentComponent));
            case 16:
                return new com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel((LocationRepository) createApplicationComponent.cabinetDetailViewModelProvider.get(), new UploadRepository((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()), ViewModelComponentImpl.createUserRepo(parentComponent));
            case 17:
                return new com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel(new CouponRepository((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 18:
                SavedStateHandle owner7 = parentComponent.lifecycleOwner;
                return new com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel(owner7, new SwapRecordRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 19:
                return new com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel(new UserPlanRepo((SwapRemoteDataSource) parentComponent.component.addToGroupViewModelProvider.get()));
            case 20:
                return new com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel(ViewModelComponentImpl.createSettingsRepo(parentComponent));
            default:
                // An index outside 0 to 20 is a wiring error; the assertion carries the index.
                throw new AssertionError(i);
        }
    }
}
