// Stand-in for androidx.appcompat SubMenuBuilder: the menu an item opens.
package menu;

public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parent, MenuItemModel item) {
        this.parent = parent;
        this.item = item;
        // Unlike SubMenuBuilder, construction itself links the item to this submenu.
        if (item != null) {
            item.subMenu = this;
        }
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
