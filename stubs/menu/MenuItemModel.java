// Stand-in for androidx.appcompat MenuItemImpl.
package menu;

public class MenuItemModel {
    public boolean enabled = true;
    public SubMenuModel subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
