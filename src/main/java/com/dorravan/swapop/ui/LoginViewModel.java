package com.dorravan.swapop.ui;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.LoginRepo;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;

/**
 * Holds the login state and the cabinet error state, each as a mutable holder plus a wrapper built
 * over it.
 */
public final class LoginViewModel extends ViewModel {
    public final LoginRepo repository;
    public final coil.disk.i_2 diskCache;
    public final i0_2 mutableLoginState;
    public final O_2 loginState;
    public final i0_2 mutableCabinetState;
    public final O_2 cabinetState;

    public LoginViewModel(LoginRepo repository, coil.disk.i_2 diskCache) {
        this.repository = repository;
        this.diskCache = diskCache;
        // Starts with all three LoginState fields null. The 7 and the trailing null are passed
        // unchanged.
        this.mutableLoginState = kotlinx.coroutines.flow.l_2.b(new LoginState(null, null, null, 7, null));
        this.loginState = new O_2(this.mutableLoginState);
        // No cabinet error until something sets one.
        this.mutableCabinetState = kotlinx.coroutines.flow.l_2.b(new ErrorState(null, null));
        this.cabinetState = new O_2(this.mutableCabinetState);
        // Every state field is assigned before the two blocks start with this, so they never see
        // an unassigned field.
        B_2.v(U_2.k(this), null, null, new LoginViewModel$1(this, null), 3);
        B_2.v(U_2.k(this), null, null, new LoginViewModel$2(this, null), 3);
    }
}
