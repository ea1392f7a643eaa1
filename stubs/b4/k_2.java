// Stand-in for Material's DropdownMenuEndIconDelegate: the end icon that opens an exposed dropdown menu.
package b4;

import android.widget.AutoCompleteTextView;

public final class k_2 {
    public final AutoCompleteTextView e;

    public k_2(AutoCompleteTextView editText) {
        this.e = editText;
    }

    /** showHideDropdown */
    public void u() {
        if (e == null) {
            return;
        }
        if (e.isPopupShowing()) {
            e.dismissDropDown();
        } else {
            e.requestFocus();
            e.showDropDown();
        }
    }
}
