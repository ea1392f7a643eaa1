// Stand-in for androidx.appcompat CascadingMenuPopup's delayed submenu-hover action.
package menu;

import versions.VersionCallbacks;

public final class HoverRunnable implements Runnable {
    private final ShownMenuInfo next;
    private final MenuItemModel item;
    private final MenuModel menu;

    public HoverRunnable(VersionCallbacks owner, ShownMenuInfo next, MenuItemModel item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Unlike androidx, no close-immediately flag is set around this close.
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
