/*
 * Carries the state of a suspended AccountViewModel.loadAccountState call: a label, the resumed
 * value and object slots L$0 to L$2 this class never touches. When resumed, invokeSuspend stores
 * the value and calls loadAccountState again with the same view model and itself.
 */
package com.valrino.feature.account.viewmodel;

import A6.c_2;

public final class UserContinuation extends c_2 {

    Object L$0;

    Object L$1;

    Object L$2;

    int label;

    Object result;

    final AccountViewModel accountViewModel;

    public UserContinuation(AccountViewModel accountViewModel, c_2 continuation) {
        super(continuation);
        this.accountViewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.loadAccountState(this.accountViewModel, this);
    }
}
