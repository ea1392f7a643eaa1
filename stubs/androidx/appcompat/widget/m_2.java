// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class m_2 {
    /** mMenu */
    public MenuModel c;
    /** mCallback */
    public PresenterCallback e;
    public boolean overflowShowing;

    /** isOverflowMenuShowing() */
    public boolean k() {
        return overflowShowing;
    }
}
