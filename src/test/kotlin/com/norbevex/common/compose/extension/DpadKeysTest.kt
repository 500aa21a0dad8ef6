/*
 * Runs handleDpadKeys on a focused Box in an offscreen Compose scene and sends key down/up pairs
 * to it. Each D-pad key must be consumed and run its action once; any other key must not be
 * consumed and must run nothing.
 */
package com.norbevex.common.compose.extension

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.use
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's hidden-controls key handler: each D-pad key runs its action once per press and is consumed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DpadKeysTest {
    @OptIn(InternalComposeUiApi::class)
    @Test
    fun dpadKeysRunTheirActionOnKeyDownAndOtherKeysPassThrough() {
        val pressed = mutableListOf<String>()
        ImageComposeScene(100, 100).use { scene ->
            scene.setContent {
                val focus = remember { FocusRequester() }
                // handleDpadKeys comes before focusRequester and focusable in the chain, so it
                // sees key events for the focused node.
                Box(
                    handleDpadKeys({ pressed += "up" }, { pressed += "down" }, { pressed += "left" }, { pressed += "right" }, { pressed += "center" })
                        .fillMaxSize().focusRequester(focus).focusable(),
                )
                // Without focus, the scene would send key events to no node at all.
                LaunchedEffect(focus) { focus.requestFocus() }
            }
            // The first render runs the composition and the LaunchedEffect, so focus is in place
            // before any key is sent.
            scene.render()
            // Sends KeyDown then KeyUp and checks that both give the same consumed result; the
            // KeyDown result is returned.
            fun press(key: Key) = scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyDown)).also {
                assertEquals(it, scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyUp)))
            }
            assertTrue(press(Key.DirectionUp))
            assertTrue(press(Key.DirectionRight))
            assertTrue(press(Key.DirectionCenter))
            // A key that is not a D-pad key passes through unconsumed.
            assertFalse(press(Key.A))
            // One entry per press shows KeyUp runs no action; the down and left actions are never
            // called because those keys are never pressed.
            assertEquals(listOf("up", "right", "center"), pressed)
        }
    }
}
