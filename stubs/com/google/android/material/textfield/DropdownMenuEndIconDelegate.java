// Stand-in for Material's DropdownMenuEndIconDelegate: the end icon that opens an exposed dropdown menu.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView e;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView editText) {
        this.e = editText;
    }

    public void showHideDropdown() {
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
