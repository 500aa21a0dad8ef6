/*
 * Keeps every argument of one MatchScreens.MatchRowList call so invoke(composer, flags) can repeat
 * it on the given Composer. The match row, its index, the live flag, title, enabled flag, five
 * OneArgFunction callbacks, modifier and onDismiss pass through unchanged. Only the two changed
 * words are adjusted, and flags passes as stored.
 */
package com.valrino.designsystem.component.tv;

import com.valrino.core.model.MatchRow;

public final class TvMatchListContent implements functions.ComposableFunction2 {
    public final MatchRow match;
    public final functions.NoArgFunction onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final functions.OneArgFunction onDetails;
    public final int changed;
    public final int changed2;
    public final int flags;
    public final int index;
    public final boolean enabled;
    public final boolean isLive;
    public final String title;
    public final functions.OneArgFunction onSelect;
    public final functions.OneArgFunction onFavorite;
    public final functions.OneArgFunction onShare;
    public final functions.OneArgFunction onMore;

    public TvMatchListContent(MatchRow matchRow, int index, boolean isLive, String title, boolean enabled, functions.OneArgFunction onSelect, functions.OneArgFunction onFavorite, functions.OneArgFunction onShare, functions.OneArgFunction onDetails, functions.OneArgFunction onMore, androidx.compose.ui.Modifier modifier, functions.NoArgFunction onDismiss, int changed, int changed2, int flags) {
        this.match = matchRow;
        this.index = index;
        this.isLive = isLive;
        this.title = title;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.onDetails = onDetails;
        this.onMore = onMore;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        // changed gets its lowest bit set before d_2.W (8 becomes 9), while changed2 goes to d_2.W
        // untouched. The argument order here must match MatchRowList's parameter order: several
        // callbacks share the OneArgFunction type, so a swap would still compile.
        screen.MatchScreens.MatchRowList(this.match, this.index, this.isLive, this.title, this.enabled, this.onSelect, this.onFavorite, this.onShare, this.onDetails, this.onMore, this.modifier, this.onDismiss, (androidx.compose.runtime.Composer) composerObject, androidx.compose.runtime.d_2.W(this.changed | 1), androidx.compose.runtime.d_2.W(this.changed2), this.flags);
        return lang.UnitValue.INSTANCE;
    }
}
