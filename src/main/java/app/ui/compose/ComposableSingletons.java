/*
 * Creates three d_2 values once at class load, each from a fixed numeric key, a
 * NavigationDrawerItem or DrawerSlot object, and false.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.d_2;

abstract public class ComposableSingletons {
    public static final d_2 firstLambda = new d_2(-1712275670, NavigationDrawerItem.INSTANCE, false);
    public static final d_2 secondLambda = new d_2(1343836908, DrawerSlot.ICON_CONTENT, false);
    public static final d_2 thirdLambda = new d_2(-560521304, DrawerSlot.DRAWER_CONTENT, false);
}
