/*
 * Sets up the login and error flows, then starts two coroutines in viewModelScope and hands each
 * one this view model: one loads the saved login and the other collects login errors. Both
 * coroutines are cancelled with viewModelScope when the view model is cleared. The two nested
 * blocks share one two-step state machine: they call a single suspending function and resume once
 * with its result.
 */
package com.dorravan.swapop.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorravan.swapop.data.repo.LoginRepo;
import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the login state and the error state, each as a mutable holder plus a wrapper built
 * over it.
 */
public final class LoginViewModel extends ViewModel {
    public final LoginRepo repository;
    public final EventFlowHolder eventFlowHolder;
    public final MutableStateFlow<LoginState> mutableLoginState;
    /**
     * Read-only view of mutableLoginState; collectors see each value set on the mutable flow, and
     * equal consecutive values are conflated.
     */
    public final StateFlow<LoginState> loginState;
    public final MutableStateFlow<ErrorState> mutableErrorState;
    public final StateFlow<ErrorState> errorState;

    public LoginViewModel(LoginRepo repository, EventFlowHolder eventFlowHolder) {
        this.repository = repository;
        this.eventFlowHolder = eventFlowHolder;
        // Starts with LoginState's defaults: CHECKING, with an empty name and phone.
        this.mutableLoginState = StateFlowKt.MutableStateFlow(new LoginState(ValidationState.CHECKING, "", ""));
        this.loginState = FlowKt.asStateFlow(this.mutableLoginState);
        // No error until something sets one.
        this.mutableErrorState = StateFlowKt.MutableStateFlow(new ErrorState(null, null));
        this.errorState = FlowKt.asStateFlow(this.mutableErrorState);
        // Both launches come after every field is set, because each block receives this view model
        // and its coroutine may begin before the constructor returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSavedLoginBlock(this, null));
        // viewModelScope uses a SupervisorJob, so a failure in one block does not cancel the
        // other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectLoginErrorsBlock(this, null));
    }

    /**
     * The first init coroutine of LoginViewModel: restores the saved login.
     */
    static final class LoadSavedLoginBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * 0 before the first run and 1 once loadSavedLogin has been called; any other value
         * reaches the IllegalStateException.
         */
        int label;
        final LoginViewModel viewModel;

        LoadSavedLoginBlock(LoginViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        /**
         * Returns a fresh block with label 0, so each launch starts from the beginning.
         */
        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new LoadSavedLoginBlock(this.viewModel, continuation);
        }

        /**
         * Starts the block with Unit as the first result, which throwOnFailure lets through.
         */
        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LoadSavedLoginBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // label is set to 1 before the call, so a resume after suspension goes to case
                    // 1 instead of calling loadSavedLogin again.
                    this.label = 1;
                    if (LoadSavedLoginContinuationKt.loadSavedLogin(this.viewModel, this) == suspended) {
                        // Returning the suspended marker hands control back; the result arrives
                        // later through invokeSuspend with label 1.
                        return suspended;
                    }
                    break;
                case 1:
                    // A failed loadSavedLogin surfaces here as an exception thrown out of the
                    // block.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The second init coroutine of LoginViewModel: collects the errors of every call.
     */
    static final class CollectLoginErrorsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Works the same way as LoadSavedLoginBlock, with collectLoginErrors in place of
         * loadSavedLogin.
         */
        int label;
        final LoginViewModel viewModel;

        CollectLoginErrorsBlock(LoginViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new CollectLoginErrorsBlock(this.viewModel, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((CollectLoginErrorsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (CollectLoginErrorsContinuationKt.collectLoginErrors(this.viewModel, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
