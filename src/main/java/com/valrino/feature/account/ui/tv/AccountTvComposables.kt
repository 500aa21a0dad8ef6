/*
 * Provides composable slot lambdas that take a receiver, a Composer and an Int, and picks their
 * content from a selector fixed at construction; the companion holds one shared instance per
 * selector. Selectors 0 to 5 first test bits of the Int together with composer.skipping and may
 * skip the whole group, while the remaining selectors always emit. Selectors 2 and 3 remember
 * their click callback in a replaceable group, so it is reused across recompositions.
 */
package com.valrino.feature.account.ui.tv

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.G0_2
import callbacks.ActionCallbacks
import com.valrino.navigation.LoadingContent
import com.valrino.navigation.ProfileActions
import com.valrino.navigation.ProfileButton
import com.valrino.navigation.ProfileInfo
import images.painterFor
import palette.AppColors
import strings.localizedString
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography

class AccountTvComposables(private val selector: Int) : (Any?, Any?, Any?) -> Unit {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		when (selector) {
			0 -> {
				p1 as Unit
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				// For example p3 = 16 gives 16 and 0x11 = 16, so the group is skipped if the
				// composer is skipping; p3 = 17 gives 17 and 0x11 = 17, so the content is emitted.
				if ((i and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					LoadingContent(null, composer, 0)
				}
			}
			1 -> {
				val scope = p1 as ColumnScope
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				if ((i and 0x11) == 16) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
					}
				}
			}
			2 -> {
				val scope = p1 as ColumnScope
				val composer = p2 as Composer
				var i = (p3 as Number).toInt()
				// Record whether the receiver changed when the caller left it undecided.
				if ((i and 6) == 0) {
					i = i or if (composer.changed(scope)) 4 else 2
				}
				// For example i = 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so
				// the group is skipped while skipping; a changed scope gives 20, and 20 and 0x13 =
				// 16, so the content is emitted.
				if ((i and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					composer.startReplaceableGroup(-329348060)
					// The callback is only created while the slot is still Composer.Empty, so
					// later recompositions reuse the same ActionCallbacks instance.
					var onClick = composer.rememberedValue()
					if (onClick == Composer.Empty) {
						onClick = ActionCallbacks(24)
						composer.updateRememberedValue(onClick)
					}
					val action = onClick as () -> Unit
					composer.endReplaceableGroup()
					// Only the low bits of i are forwarded with the fixed 0x180; for i = 18 this
					// passes 2 or 0x180 = 0x182.
					ProfileActions(scope, null, action, composer, i and 0xe or 0x180)
				}
			}
			3 -> {
				val scope = p1 as ColumnScope
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				// Performs the same bit update as selector 2, written as one expression instead of
				// reassigning i.
				val changed = if ((i and 6) == 0) i or (if (composer.changed(scope)) 4 else 2) else i
				if ((changed and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val element = HorizontalAlignElement(androidx.compose.ui.a_2.o)
					composer.startReplaceableGroup(-1609204826)
					var onClick = composer.rememberedValue()
					if (onClick == Composer.Empty) {
						onClick = ActionCallbacks(24)
						composer.updateRememberedValue(onClick)
					}
					val action = onClick as () -> Unit
					composer.endReplaceableGroup()
					// Unlike selector 2, the scope is not forwarded: ProfileButton gets only the
					// element and the remembered callback.
					ProfileButton(element, action, composer, 0x30)
				}
			}
			4 -> {
				val scope = p1 as ColumnScope
				val composer = p2 as Composer
				var i = (p3 as Number).toInt()
				if ((i and 6) == 0) {
					i = i or if (composer.changed(scope)) 4 else 2
				}
				if ((i and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					ProfileInfo(
						scope,
						"",
						"09000000000",
						"sampleuser",
						composer,
						i and 0xe or 0xdb0
					)
				}
			}
			// Emits the same LoadingContent as selector 0.
			5 -> {
				p1 as Unit
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				if ((i and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					LoadingContent(null, composer, 0)
				}
			}
			6 -> {
				val scope = p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				androidx.compose.foundation.q_2.c(
					painterFor(2131231042, composer, 0),
					null,
					androidx.compose.foundation.layout.b0_2.i(androidx.compose.ui.m_2.a, 46),
					null,
					null,
					0f,
					null,
					composer,
					432,
					120
				)
			}
			7 -> {
				val scope = p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// Differs from selector 6 only in the painter resource and in wrapping the
				// modifier in j_2.l with 4.
				androidx.compose.foundation.q_2.c(
					painterFor(2131231009, composer, 0),
					null,
					androidx.compose.foundation.layout.j_2.l(
						androidx.compose.foundation.layout.b0_2.i(androidx.compose.ui.m_2.a, 46),
						4
					),
					null,
					null,
					0f,
					null,
					composer,
					432,
					120
				)
			}
			else -> {
				val scope = p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				composer.startReplaceableGroup(-259210089)
				// Colors and typography come from the composition locals in effect at this call
				// site, and each is read inside its own replaceable group.
				val colors = composer.consume(LocalAppColors) as AppColors
				composer.endReplaceableGroup()
				val color = colors.textColor
				composer.startReplaceableGroup(415138486)
				val typography = composer.consume(LocalAppTypography) as AppTypography
				composer.endReplaceableGroup()
				val style: TextStyle = typography.body
				G0_2.b(
					localizedString(2131886301, composer),
					null,
					color,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					style,
					composer,
					0,
					0,
					65530
				)
			}
		}
	}

	/**
	 * Each instance is a stateless dispatcher that can be shared across call sites; the matching
	 * branch in invoke shows what it renders.
	 */
	companion object {

		@JvmField
		val HostContainer = AccountTvComposables(0)

		@JvmField
		val EmptyStateContent = AccountTvComposables(1)

		@JvmField
		val AlignedContainer = AccountTvComposables(2)

		@JvmField
		val AnimatedIconContent = AccountTvComposables(3)

		@JvmField
		val AnimatedFallbackIcon = AccountTvComposables(4)

		@JvmField
		val AnimatedLogoutContent = AccountTvComposables(5)

		@JvmField
		val ThemedTitleContent = AccountTvComposables(6)

		@JvmField
		val ContainerPreviewContent = AccountTvComposables(7)

		@JvmField
		val ThemedSubtitleContent = AccountTvComposables(8)
	}
}
