/*
 * Holds resume state for DetailViewModel.loadTagList: when resumed, invokeSuspend records the
 * incoming value in result, flags label and calls loadTagList again with this same object.
 */
package com.valrino.feature.detail.viewmodel;

public final class DetailLoadContinuation extends A6.c_2 {
    Object L$0;
    Object result;
    /**
     * ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002 and
     * its low bits still read 2.
     */
    int label;
    final DetailViewModel viewModel;

    public DetailLoadContinuation(DetailViewModel detailViewModel, A6.c_2 continuation) {
        super(continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTagList(this);
    }
}
