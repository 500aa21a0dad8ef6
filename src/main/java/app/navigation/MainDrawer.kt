/*
 * Lays out the main screen as a fixed-width drawer column beside the content area. MainDrawer
 * walks drawerItems in order and draws a DrawerEntry for each. It asks the caller whether each
 * item is selected and routes each click back with its item. Each entry tracks its own focus to
 * style itself.
 */
package app.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrino.navigation.screen.DrawerItems
import drawer.DrawerItem

/** The main screen's side drawer, in order. */
val drawerItems = listOf(DrawerItems.homeItem, DrawerItems.categoryItem, DrawerItems.videoItem, DrawerItems.profileItem)

/** The side drawer at the left of [content]; the [selected] item is marked, CENTER on an item calls [onItemClick]. */
@Composable
fun MainDrawer(selected: (DrawerItem) -> Boolean, onItemClick: (DrawerItem) -> Unit, content: @Composable () -> Unit) {
    // The drawer is 180 dp wide, and the content box takes the remaining width through weight(1f).
    Row(Modifier.fillMaxSize()) {
        Column(
            Modifier.width(180.dp).fillMaxHeight().background(MaterialTheme.colorScheme.surfaceContainerLow).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        ) {
            // selected is asked for each item on every recomposition, so the mark follows the
            // caller's state.
            drawerItems.forEach { item -> DrawerEntry(item, selected(item)) { onItemClick(item) } }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) { content() }
    }
}

/** A drawer item: its icon and its label; the selected one tinted, the focused one outlined. */
@Composable
private fun DrawerEntry(item: DrawerItem, isSelected: Boolean, onClick: () -> Unit) {
    // A per-entry focus flag, set through onFocusChanged, drives the content colour and the white
    // border.
    var focused by remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme
    // A clickable Surface is focusable, so D-pad focus moves between entries. Selection and focus
    // are styled separately and can combine: a selected, focused entry gets the half-transparent
    // primary fill, primary content and the border. RoundedCornerShape(50) means 50 percent, which
    // gives pill-shaped ends.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused },
        shape = RoundedCornerShape(50),
        color = if (isSelected) colors.primary.copy(alpha = 0.5f) else Color.Transparent,
        contentColor = if (focused) colors.primary else colors.onSurface,
        border = if (focused) BorderStroke(2.dp, Color.White) else null,
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // There is no content description because the label beside the icon says the same.
            Image(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(LocalContext.current.getString(item.labelRes), Modifier.padding(start = 8.dp))
        }
    }
}
