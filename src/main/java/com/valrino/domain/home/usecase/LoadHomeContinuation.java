/*
 * Keeps a suspended LoadHomeUseCase.loadHome call alive between suspensions. The three title
 * strings are fixed at construction, and each resume stores the delivered value in result, flags
 * label and calls loadHome again with the same titles and this continuation.
 */
package com.valrino.domain.home.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHomeContinuation extends ContinuationImpl {
    Object local0, local1, local2, local3;
    int label;
    Object result;
    final LoadHomeUseCase useCase;
    final String teamTitle;
    final String gameTitle;
    final String slideTitle;

    public LoadHomeContinuation(LoadHomeUseCase useCase, String teamTitle, String gameTitle, String slideTitle, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.teamTitle = teamTitle;
        this.gameTitle = gameTitle;
        this.slideTitle = slideTitle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        // The titles go back in the same team, game, slide order that the constructor takes them.
        return this.useCase.loadHome(this.teamTitle, this.gameTitle, this.slideTitle, this);
    }
}
