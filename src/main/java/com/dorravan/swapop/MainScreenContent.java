/*
 * Supplies MainActivity's Compose content as a two-argument function that Compose calls with a
 * Composer and an integer of changed flags. Index 0 reads the login view model's state while the
 * lifecycle is at least STARTED, then shows either AppUi with the navigator or LoginPage with a
 * remembered callback. Any other index wraps a new index-0 instance in a remembered composable
 * lambda and passes it with the composer to T4.a from the material3 package. Both branches return
 * Unit.
 */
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

public final class MainScreenContent implements Function2 {
    public final int switchIndex;
    public final MainActivity activity;
    public final LoginNavigator navigator;

    public MainScreenContent(MainActivity activity, LoginNavigator navigator, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping; flags 6 gives 6 & 3 = 2 and skips, while flags 7 gives
                // 3 and runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity activity = this.activity;
                    LoginViewModel viewModel = activity.getViewModel();
                    // The flow is collected only while the activity's lifecycle is at least
                    // STARTED; the current LoginState's ValidationState picks the screen below.
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    ValidationState state = ((LoginState) FlowExtKt.collectAsStateWithLifecycle(viewModel.loginState, (androidx.lifecycle.LifecycleOwner) null, minActiveState, null, composer, 384, 5).getValue())
                            .getState();
                    // The branch is chosen by enum ordinal, so reordering ValidationState's
                    // constants changes which screen each state shows.
                    int i = state.ordinal();
                    LoginNavigator navigator = this.navigator;
                    switch (i) {
                        // Ordinals 1 and 3 both show AppUi with the same navigator, each inside
                        // its own replace group.
                        case 1: {
                            composer.startReplaceGroup(356428691);
                            AppUiKt.AppUi(navigator, null, composer, 8);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 2:
                        // Ordinals 0 and 2 show LoginPage; the inner group around the remembered
                        // callback closes before LoginPage.Content runs and the outer group closes
                        // after it, so the groups stay nested.
                        case 0: {
                            composer.startReplaceGroup(-681233839);
                            composer.startReplaceGroup(-681233467);
                            boolean changed = composer.changedInstance(activity);
                            Object rememberedValue = composer.rememberedValue();
                            // A new ActionInvoker(10, activity) replaces the remembered value only
                            // when changed holds or the value read back equals Composer.Empty; otherwise the
                            // earlier one is reused.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new ActionInvoker(10, activity);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 callback = (Function0) rememberedValue;
                            composer.endReplaceGroup();
                            LoginPage.Content(callback, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 3: {
                            composer.startReplaceGroup(356665779);
                            AppUiKt.AppUi(navigator, null, composer, 8);
                            composer.endReplaceGroup();
                            break;
                        }
                        default: {
                            // Any other ordinal opens and closes its group before throwing, so no
                            // group is left open when the exception leaves.
                            composer.startReplaceGroup(-681241180);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content is a remembered composable lambda around a new index-0 instance
                    // with the same activity and navigator; that inner instance then runs the
                    // state-driven branch above.
                    androidx.compose.material3.T4.a(androidx.compose.foundation.layout.L0_2.c, null, androidx.compose.ui.graphics.v_2.f, 0L, 0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2089144478, true, new MainScreenContent(this.activity, this.navigator, 0), composer, 54), composer,
                            12583302, 122);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
