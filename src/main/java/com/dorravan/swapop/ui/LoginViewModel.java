package com.dorravan.swapop.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorravan.swapop.data.repo.LoginRepo;
import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the login state and the cabinet error state, each as a mutable holder plus a wrapper built
 * over it.
 */
public final class LoginViewModel extends ViewModel {
    public final LoginRepo repository;
    public final EventFlowHolder diskCache;
    public final MutableStateFlow<LoginState> mutableLoginState;
    public final StateFlow<LoginState> loginState;
    public final MutableStateFlow<ErrorState> mutableCabinetState;
    public final StateFlow<ErrorState> cabinetState;

    public LoginViewModel(LoginRepo repository, EventFlowHolder diskCache) {
        this.repository = repository;
        this.diskCache = diskCache;
        // Starts with LoginState's defaults: CHECKING, with an empty name and phone.
        this.mutableLoginState = StateFlowKt.MutableStateFlow(new LoginState(ValidationState.CHECKING, "", ""));
        this.loginState = FlowKt.asStateFlow(this.mutableLoginState);
        // No cabinet error until something sets one.
        this.mutableCabinetState = StateFlowKt.MutableStateFlow(new ErrorState(null, null));
        this.cabinetState = FlowKt.asStateFlow(this.mutableCabinetState);
        // Every state field is assigned before the two blocks start with this, so they never see
        // an unassigned field.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginViewModel$1(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginViewModel$2(this, null));
    }
}
