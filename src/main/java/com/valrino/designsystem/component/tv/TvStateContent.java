/*
 * Keeps the arguments of one of three screen-level composable calls so invoke(composer, flags) can
 * repeat it on the given Composer. Each constructor sets variant and fills the shared Object and
 * FunctionBase fields with different types. Variant 0 stores a match row and item for
 * MatchScreens.MatchItemCard, variant 1 a detail UI state and category list for
 * DetailScreens.DetailContent, and variant 2 a State and no-arg callbacks for
 * StateScreens.StateContent. invoke casts the fields back by variant, so field contents and
 * variant must come from the same constructor.
 */
package com.valrino.designsystem.component.tv;

import com.norbevex.common.model.State;
import com.valrino.core.model.MatchItem;
import com.valrino.core.model.MatchRow;
import com.valrino.feature.detail.model.DetailUiState;

public final class TvStateContent implements functions.ComposableFunction2 {
    public final int changed;
    public final functions.OneArgFunction firstCallback;
    /**
     * Holds a OneArgFunction in variant 0, a StringNavigationAction in variant 1 and a
     * NoArgFunction in variant 2.
     */
    public final lang.FunctionBase firstHolder;
    public final functions.OneArgFunction secondCallback;
    /**
     * Holds a OneArgFunction in variant 0 and a NoArgFunction in variants 1 and 2.
     */
    public final lang.FunctionBase secondHolder;
    /**
     * Despite its name, this is a Modifier only for variant 0. Variant 1 stores a
     * ViewModelActionDispatcher here and variant 2 a ScreenOptions.
     */
    public final Object modifier;
    public final Object primary;
    public final Object secondary;
    public final int variant;

    public TvStateContent(MatchRow matchRow, MatchItem matchItem, functions.OneArgFunction firstCallback, functions.OneArgFunction secondCallback, functions.OneArgFunction firstHolder, functions.OneArgFunction secondHolder, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 0;
        this.primary = matchRow;
        this.secondary = matchItem;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsObject).getClass();
                screen.MatchScreens.MatchItemCard((MatchRow) this.primary, (MatchItem) this.secondary, this.firstCallback, this.secondCallback, (functions.OneArgFunction) this.firstHolder, (functions.OneArgFunction) this.secondHolder, (androidx.compose.ui.Modifier) this.modifier, (androidx.compose.runtime.Composer) composerObject, androidx.compose.runtime.d_2.W(this.changed | 1));
                return lang.UnitValue.INSTANCE;
            case 1:
                ((Integer) flagsObject).getClass();
                // Argument order differs from the field layout: firstHolder goes third, before
                // both callbacks, and secondHolder comes after them.
                screen.DetailScreens.DetailContent((DetailUiState) this.primary, (category.CategoryList) this.secondary, (app.navigation.StringNavigationAction) this.firstHolder, this.firstCallback, this.secondCallback, (functions.NoArgFunction) this.secondHolder, (app.navigation.ViewModelActionDispatcher) this.modifier, (androidx.compose.runtime.Composer) composerObject, androidx.compose.runtime.d_2.W(this.changed | 1));
                return lang.UnitValue.INSTANCE;
            default:
                ((Integer) flagsObject).getClass();
                // Here the two OneArgFunction callbacks come last, after the ScreenOptions taken
                // from modifier, and secondary is cast to a NoArgFunction.
                state.StateScreens.StateContent((State) this.primary, (functions.NoArgFunction) this.secondary, (functions.NoArgFunction) this.firstHolder, (functions.NoArgFunction) this.secondHolder, (option.ScreenOptions) this.modifier, this.firstCallback, this.secondCallback, (androidx.compose.runtime.Composer) composerObject, androidx.compose.runtime.d_2.W(this.changed | 1));
                return lang.UnitValue.INSTANCE;
        }
    }

    public TvStateContent(DetailUiState detailUiState, category.CategoryList categoryList, app.navigation.StringNavigationAction stringNavigationAction, functions.OneArgFunction firstCallback, functions.OneArgFunction secondCallback, functions.NoArgFunction secondHolder, app.navigation.ViewModelActionDispatcher viewModelActionDispatcher, int changed) {
        this.variant = 1;
        this.primary = detailUiState;
        this.secondary = categoryList;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstHolder = stringNavigationAction;
        this.secondHolder = secondHolder;
        this.modifier = viewModelActionDispatcher;
        this.changed = changed;
    }

    /**
     * Parameter names match the fields they fill. The three no-arg functions go to secondary,
     * firstHolder and secondHolder.
     */
    public TvStateContent(State state, functions.NoArgFunction secondary, functions.NoArgFunction firstHolder, functions.NoArgFunction secondHolder, option.ScreenOptions screenOptions, functions.OneArgFunction firstCallback, functions.OneArgFunction secondCallback, int changed) {
        this.variant = 2;
        this.primary = state;
        this.secondary = secondary;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.modifier = screenOptions;
        this.changed = changed;
    }
}
