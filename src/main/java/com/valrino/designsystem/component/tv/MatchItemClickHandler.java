/*
 * Routes a click on a match item to one of four callbacks, chosen by the first non-empty string
 * among the item's uuid, tags and link. A uuid goes to onLive or onReplay depending on
 * row.isLive(); tags go to onTag; a link goes to onLink if MatchExtKt.isLink accepts it.
 */
package com.valrino.designsystem.component.tv;

import com.valrino.core.model.MatchItem;
import com.valrino.core.model.MatchRow;
import com.valrino.core.model.extension.MatchExtKt;

public final class MatchItemClickHandler implements functions.NoArgFunction {
    public final MatchItem item;
    public final MatchRow row;
    public final functions.OneArgFunction onLive;
    public final functions.OneArgFunction onReplay;
    public final functions.OneArgFunction onTag;
    public final functions.OneArgFunction onLink;

    public MatchItemClickHandler(MatchItem matchItem, MatchRow matchRow, functions.OneArgFunction onLive, functions.OneArgFunction onReplay, functions.OneArgFunction onTag, functions.OneArgFunction onLink) {
        this.item = matchItem;
        this.row = matchRow;
        this.onLive = onLive;
        this.onReplay = onReplay;
        this.onTag = onTag;
        this.onLink = onLink;
    }

    @Override
    public final Object invoke() {
        // Uuid outranks tags and link. When all three strings are empty, no callback fires and
        // Unit is still returned.
        if (this.item.getUuid().length() > 0) {
            if (this.row.isLive()) {
                this.onLive.invoke(this.item.getUuid());
            } else {
                this.onReplay.invoke(this.item.getUuid());
            }
        } else if (this.item.getTags().length() > 0) {
            this.onTag.invoke(this.item.getTags());
        } else if (this.item.getLink().length() > 0) {
            if (MatchExtKt.isLink(this.item.getLink())) {
                this.onLink.invoke(this.item.getLink());
            } else {
                // A link that isLink rejects is handed to onTag rather than dropped.
                this.onTag.invoke(this.item.getLink());
            }
        }
        return lang.UnitValue.INSTANCE;
    }
}
