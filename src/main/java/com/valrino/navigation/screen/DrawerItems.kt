/*
 * Fixed drawer entries, each pairing a destination id with a string label and an icon; videoItem
 * shows the bookmark label and icon rather than a video-specific one.
 */
package com.valrino.navigation.screen

import com.valrino.tv.R
import drawer.DrawerItem

object DrawerItems {
    val homeItem = DrawerItem(
        id = DrawerScreen.Home,
        labelRes = R.string.drawer_home,
        iconRes = R.drawable.ic_sidebar_home,
    )

    val categoryItem = DrawerItem(
        id = DrawerScreen.Category,
        labelRes = R.string.drawer_category,
        iconRes = R.drawable.ic_sidebar_category,
    )
    val videoItem = DrawerItem(
        id = DrawerScreen.Video,
        labelRes = R.string.drawer_bookmark,
        iconRes = R.drawable.ic_sidebar_bookmark,
    )
    /**
     * Its id is Screen.Profile, not a DrawerScreen member, so profile sits outside the sealed
     * drawer set.
     */
    val profileItem = DrawerItem(
        id = Screen.Profile,
        labelRes = R.string.drawer_profile,
        iconRes = R.drawable.ic_sidebar_profile,
    )
}
