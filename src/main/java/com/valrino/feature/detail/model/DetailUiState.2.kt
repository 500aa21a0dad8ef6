package com.valrino.feature.detail.model

private const val FOOTBALL = "football"
