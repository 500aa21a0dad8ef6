/*
 * Builds dialog sheet content in two modes chosen by kind. Kind 0 draws a rounded, theme-colored,
 * padded background and fills it with a VerticalList whose items come from a remembered
 * PlayerSheetItems built from action, onClick and onSelect. Any other kind provides a
 * right-to-left layout direction and draws a new kind-0 PlayerSheet inside it, so both modes share
 * one drawing path.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.unit.LayoutDirection;
import com.valrino.navigation.ListLayoutKt;
import designsystem.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.ThemeLocals;

public final class PlayerSheet implements Function2 {
    public final int $action;
    public final int $kind;
    public final Function0 $onClick;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final boolean $enabled;

    /**
     * kind only picks the branch in invoke. The other five values are used by the kind-0 branch
     * and copied by the other branch into its nested PlayerSheet.
     */
    public PlayerSheet(int action, int kind, Function0 onClick, Function1 onSelect, Modifier modifier, boolean enabled) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$action = action;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$MMDialogScreen = (Composer) p0;
        switch (this.$kind) {
            case 0:
                if ((((Number) p1).intValue() & 3) == 2 && $this$MMDialogScreen.x()) {
                    $this$MMDialogScreen.K();
                } else {
                    Modifier fillWidth = b0_2.d(this.$modifier, 1.0F);
                    androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
                    // When enabled is true, b0_2.c(companion, 0.8F) is chained after fillWidth;
                    // otherwise companion is chained instead, so enabled only decides whether the
                    // 0.8F step is present.
                    Modifier sheetModifier = this.$enabled ? fillWidth.then(b0_2.c(companion, 0.8F)) : fillWidth.then(companion);
                    u.e_2 shape = u.f_2.a(12);
                    ComposerImpl composer = (ComposerImpl) $this$MMDialogScreen;
                    composer.P(-4201193);
                    AppColors colors = (AppColors) composer.k(ThemeLocals.LocalAppColors);
                    composer.p(false);
                    Modifier background = androidx.compose.foundation.q_2.e(sheetModifier, colors.sheetBackground, shape);
                    float horizontal = 22;
                    float vertical = 16;
                    // Start and end both get 22 and top and bottom both get 16. Because the
                    // right-to-left branch swaps start and end, the padding comes out the same in
                    // both modes.
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
                    composer.P(-852928801);
                    int action = this.$action;
                    boolean changedAction = composer.changed(action);
                    Function0 onClick = this.$onClick;
                    boolean changedClick = changedAction | composer.f(onClick);
                    Function1 onSelect = this.$onSelect;
                    // The checks are joined with | rather than ||, so changed and both f calls run
                    // on every pass, even after an earlier check is already true.
                    boolean invalid = changedClick | composer.f(onSelect);
                    // Remembered list content, rebuilt when any captured input changes
                    Object content = composer.G();
                    // A new PlayerSheetItems is made when invalid is true or when G() returns
                    // m_2.a. Z(content) stores it, so a later pass with the same inputs reuses the
                    // same object.
                    if (invalid || content == androidx.compose.runtime.m_2.a) {
                        content = new PlayerSheetItems(onSelect, action, onClick);
                        composer.Z(content);
                    }
                    Function1 listContent = (Function1) content;
                    composer.p(false);
                    ListLayoutKt.VerticalList(background, null, contentPadding, false, null, null, null, false, listContent, composer, 384,
                            250);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p1).intValue() & 3) == 2 && $this$MMDialogScreen.x()) {
                    $this$MMDialogScreen.K();
                } else {
                    // Renders the sheet content with a right-to-left layout direction
                    ProvidedValue rtlDirection = w0_2.l.a(LayoutDirection.Rtl);
                    // A new kind-0 PlayerSheet with the same five inputs is built on each call and
                    // wrapped by e_2.d under a fixed key, so the kind-0 branch does all the
                    // drawing under the Rtl value.
                    androidx.compose.runtime.d_2.a(rtlDirection,
                            androidx.compose.runtime.internal.e_2.d(-1679683737,
                                    new PlayerSheet(this.$action, 0, this.$onClick, this.$onSelect, this.$modifier, this.$enabled),
                                    $this$MMDialogScreen),
                            $this$MMDialogScreen, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
