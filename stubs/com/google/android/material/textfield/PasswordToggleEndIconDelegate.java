// Stand-in for Material's PasswordToggleEndIconDelegate: the end icon that shows or masks a password.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate {
    public final EditText f;
    /** the toggle icon, checked while the password is visible */
    public final Checkable g;

    public PasswordToggleEndIconDelegate(EditText editText, Checkable toggle) {
        this.f = editText;
        this.g = toggle;
    }

    /** refreshIconState */
    public void q() {
        g.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
