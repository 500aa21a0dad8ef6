package com.norbevex.recommendation.service;

public interface RecommendationSyncTask {
}
