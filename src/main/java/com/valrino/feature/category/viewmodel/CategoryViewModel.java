package com.valrino.feature.category.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.domain.category.usecase.SportCategoriesUseCase;

import kotlinx.coroutines.BuildersKt;

public final class CategoryViewModel extends CategoryBaseViewModel {

    public final SportCategoriesUseCase sportCategoriesUseCase;

    public CategoryViewModel(Application application, SportCategoriesUseCase sportCategoriesUseCase) {
        super(application);
        this.sportCategoriesUseCase = sportCategoriesUseCase;
        updateState(new State.Loading(null, 1, null));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadCategoryCoroutine(this, null), 3);
    }
}
