package com.norbevex.recommendation.domain.usecase;

import wrapper.DecorViewWrapper;

public final class RecommendationSource {
    public final DecorViewWrapper source;

    public RecommendationSource(DecorViewWrapper source) {
        this.source = source;
    }
}
