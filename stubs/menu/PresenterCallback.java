// Stand-in for androidx.appcompat MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    /** onCloseMenu(menu, allMenusAreClosing) */
    void onMenuModeChange(MenuModel menu, boolean closeAll);

    /** onOpenSubMenu(subMenu) */
    boolean onSubMenuSelected(MenuModel menu);
}
