// Stand-in for androidx.appcompat.widget.Toolbar: its action menu view and menu provider host.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView mMenuView = new MenuView();
    public final MenuHost P = new MenuHost();

    /** ActionMenuView: C = its presenter. */
    public static final class MenuView {
        public ActionMenuPresenter mPresenter;
    }

    /** MenuHostHelper: c = the menu providers (none in this app). */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> c = new CopyOnWriteArrayList<>();
    }
}
