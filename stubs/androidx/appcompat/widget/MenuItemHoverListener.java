// Stand-in for androidx.appcompat.widget.MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
