// Stand-in for androidx.appcompat MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    /** onMenuModeChange(menu) */
    void onMenuClosed(MenuModel menu);
}
