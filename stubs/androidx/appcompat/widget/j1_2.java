// Stand-in for androidx.appcompat.widget.MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuItemModel;
import menu.MenuModel;

public interface j1_2 {
    /** onItemHoverEnter */
    void f(MenuModel menu, MenuItemModel item);

    /** onItemHoverExit */
    void l(MenuModel menu, MenuItem item);
}
