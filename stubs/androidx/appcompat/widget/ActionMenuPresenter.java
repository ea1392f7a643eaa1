// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public MenuModel mMenu;
    public PresenterCallback mCallback;
    public boolean overflowShowing;

    /**
     * A plain flag here; AndroidX asks its overflow popup.
     */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
