/*
 * Holds resume state for HomeViewModel.fetchHome: invokeSuspend saves the resumed value in result,
 * flags label and calls fetchHome again with itself.
 */
package com.valrino.feature.home.viewmodel;

public final class HomeRefreshContinuation extends A6.c_2 {
    Object L$0;
    boolean Z$0;
    Object result;
    int label;
    final HomeViewModel viewModel;

    public HomeRefreshContinuation(HomeViewModel homeViewModel, A6.c_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The first argument is the literal false on every resume; this class never reads Z$0.
        return this.viewModel.fetchHome(false, this);
    }
}
