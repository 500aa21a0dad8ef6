/*
 * Holds two click actions behind one Function0. Variant 0 either warns that login is required or
 * passes the item's uuid to a PlayerNavigator. Any other variant sends the splash screen's pending
 * update to a download handler or a store handler. contextOrHandler is a Context in variant 0 but
 * a Function1 in the other branch, so constructor arguments must match the variant.
 */
package com.valrino.feature.detail.ui.tv;

import android.content.Context;

import app.navigation.PlayerNavigator;
import app.player.PlayerControlsLayoutKt;

import com.valrino.domain.config.model.Update;
import com.valrino.feature.detail.model.DetailUiState;
import com.valrino.feature.splash.model.SplashUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailUiActions implements Function0 {

    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final Object uiState;

    public final Object contextOrHandler;

    public final Function callback;

    public DetailUiActions(Object uiState, Object contextOrHandler, Function callback, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.contextOrHandler = contextOrHandler;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DetailUiState detailUiState = (DetailUiState) this.uiState;
                // A login-required state shows a toast from a string resource and never reaches
                // the navigator.
                if (detailUiState.getLoginRequired()) {
                    PlayerControlsLayoutKt.showToast((Context) this.contextOrHandler, 2131886290);
                } else {
                    String uuid = detailUiState.getUuid();
                    // The navigator receives the uuid and the inverse of the archive flag, so an
                    // archived item passes false.
                    Boolean notArchived = !detailUiState.getArchive();
                    ((PlayerNavigator) this.callback).invoke(uuid, notArchived);
                }
                return Unit.INSTANCE;
            default:
                SplashUiState splashUiState = (SplashUiState) this.uiState;
                Update update = splashUiState.getUpdate();
                String fileUrl = null;
                if (update != null) {
                    fileUrl = update.getFileUrl();
                }
                // Without a direct download file, the update goes through the store.
                if (fileUrl == null || fileUrl.length() == 0) {
                    Update currentUpdate = splashUiState.getUpdate();
                    // Falls back to an empty string when there is no update or the update has no
                    // store URL, so the callback never receives null.
                    String storeUrl = "";
                    if (currentUpdate != null && (storeUrl = currentUpdate.getStoreUrl()) == null) {
                        storeUrl = "";
                    }
                    ((Function1) this.callback).invoke(storeUrl);
                } else {
                    Update currentUpdate = splashUiState.getUpdate();
                    String downloadUrl = "";
                    // fileUrl is non-empty here. The same null fallback applies, and the URL goes
                    // to the handler held in contextOrHandler rather than to callback.
                    if (currentUpdate != null && (downloadUrl = currentUpdate.getFileUrl()) == null) {
                        downloadUrl = "";
                    }
                    ((Function1) this.contextOrHandler).invoke(downloadUrl);
                }
                return Unit.INSTANCE;
        }
    }
}
