package com.dorravan.swapop.ui.features.workspace.user.addtogroup;

import kotlin.coroutines.Continuation;

import m2.c_2;

/**
 * Holds the suspended state of AddToGroupViewModel.loadGroups between resumptions: the last
 * result, one saved local and the step label.
 */
public final class AddToGroupContinuation extends c_2 {
    Object L$0;
    int label;
    Object result;
    final AddToGroupViewModel viewModel;

    public AddToGroupContinuation(AddToGroupViewModel addToGroupViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = addToGroupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return AddToGroupViewModel.loadGroups(this.viewModel, this);
    }
}
