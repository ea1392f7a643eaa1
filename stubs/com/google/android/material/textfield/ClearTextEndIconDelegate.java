// Stand-in for Material's ClearTextEndIconDelegate: the clear-text end icon of a text field.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate {
    public final EditText i;
    /** the end icon */
    public final View j;

    public ClearTextEndIconDelegate(EditText editText, View endIcon) {
        this.i = editText;
        this.j = endIcon;
    }

    /** refreshIconState: the clear icon shows only while the field has text. */
    public void q() {
        j.setVisibility(i != null && i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
