/*
 * Starts loading sport categories as soon as the view model is built. It publishes a Loading state
 * with no data, then launches loadCategory in the view model scope, which cancels the coroutine
 * when the view model is cleared.
 */
package com.valrino.feature.category.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.domain.category.usecase.SportCategoriesUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CategoryViewModel extends CategoryBaseViewModel {

    public final SportCategoriesUseCase sportCategoriesUseCase;

    public CategoryViewModel(Application application, SportCategoriesUseCase sportCategoriesUseCase) {
        super(application);
        this.sportCategoriesUseCase = sportCategoriesUseCase;
        // Set before launching so that observers see Loading before any result loadCategory may
        // publish.
        updateState(new State.Loading<>(null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCategoryKt.loadCategory(this, continuation));
    }
}
