// Stand-in for androidx.appcompat MenuBuilder: closes and opens submenus through its presenters.
package menu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuModel {
    public final List<PresenterCallback> presenters = new CopyOnWriteArrayList<>();
    public boolean closed;
    private boolean closing;

    public MenuModel getRootMenu() {
        return this;
    }

    public final void close(boolean closeAllMenus) {
        if (closing) {
            return;
        }
        closing = true;
        closed = true;
        for (PresenterCallback presenter : presenters) {
            presenter.onMenuModeChange(this, closeAllMenus);
        }
        closing = false;
    }

    // Flags: 1 keeps the menu open, 4 keeps it open while a submenu opens.
    public boolean performItemAction(MenuItemModel item, int flags) {
        // Unlike MenuBuilder, the item is never invoked here, so an item without a submenu always
        // returns false instead of its invoke result.
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (!item.hasSubMenu()) {
            if ((flags & 1) == 0) {
                close(true);
            }
            return false;
        }
        if ((flags & 4) == 0) {
            close(false);
        }
        boolean opened = false;
        for (PresenterCallback presenter : presenters) {
            if (!opened) {
                opened = presenter.onSubMenuSelected(item.subMenu);
            }
        }
        if (!opened) {
            close(true);
        }
        return opened;
    }
}
