package com.dorravan.swapop;

import E1.ActionInvoker;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import com.dorravan.swapop.ui.AppUiKt;
import com.dorravan.swapop.ui.LoginNavigator;
import com.dorravan.swapop.ui.LoginViewModel;
import com.dorravan.swapop.ui.LoginState;
import com.dorravan.swapop.ui.ValidationState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.LoginPage;

import kotlin.jvm.functions.Function2;

/**
 * Two bodies in one class. Index 0 renders the screen for the current login state; any other index
 * wraps an index 0 instance in a surface.
 */
public final class MainScreenContent implements Function2 {
    public final int switchIndex;
    public final MainActivity activity;
    public final LoginNavigator loginScreenState;

    public MainScreenContent(MainActivity activity, LoginNavigator loginScreenState, int i) {
        this.switchIndex = i;
        this.activity = activity;
        this.loginScreenState = loginScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                Composer $composer = (Composer) obj;
                Composer composerImpl;
                // The low two bits equal 2 when no input changed, so a skipping composer can skip
                // the whole body.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainActivity activity = this.activity;
                    LoginViewModel viewModel = activity.getViewModel();
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    // Collects loginState only while the lifecycle is at least STARTED.
                    ValidationState state = ((LoginState) FlowExtKt.collectAsStateWithLifecycle(viewModel.loginState, (androidx.lifecycle.LifecycleOwner) null, minActiveState, null, $composer, 384, 5).getValue())
                            .getState();
                    int i = state.ordinal();
                    LoginNavigator loginScreenState = this.loginScreenState;
                    // Ordinals 1 and 3 both show AppUi under different group keys, and 0 and 2
                    // show the battery query page. Any other ordinal throws.
                    switch (i) {
                        case 1: {
                            Composer group = $composer;
                            group.startReplaceGroup(356428691);
                            AppUiKt.AppUi(loginScreenState, null, group, 8);
                            group.endReplaceGroup();
                            break;
                        }
                        case 2:
                        case 0: {
                            Composer group = $composer;
                            group.startReplaceGroup(-681233839);
                            group.startReplaceGroup(-681233467);
                            boolean changed = group.changedInstance(activity);
                            Object rememberedValue = group.rememberedValue();
                            // A new ActionInvoker(10, activity) replaces the remembered value only
                            // when changed holds or the value read back equals n.a; otherwise the
                            // earlier one is reused.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new ActionInvoker(10, activity);
                                group.updateRememberedValue(rememberedValue);
                            }
                            Function0 callback = (Function0) rememberedValue;
                            group.endReplaceGroup();
                            LoginPage.Content(callback, group, 0);
                            group.endReplaceGroup();
                            break;
                        }
                        case 3: {
                            Composer group = $composer;
                            group.startReplaceGroup(356665779);
                            AppUiKt.AppUi(loginScreenState, null, group, 8);
                            group.endReplaceGroup();
                            break;
                        }
                        default: {
                            Composer group = $composer;
                            group.startReplaceGroup(-681241180);
                            group.endReplaceGroup();
                            // The group is closed before throwing.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner lambda is a new index 0 instance sharing this activity and
                    // navigator.
                    androidx.compose.material3.T4.a(androidx.compose.foundation.layout.L0_2.c, null, androidx.compose.ui.graphics.v_2.f, 0L, 0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.e_2.b(-2089144478, new MainScreenContent(this.activity, this.loginScreenState, 0), $composer), $composer,
                            12583302, 122);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
