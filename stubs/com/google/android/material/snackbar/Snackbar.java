// Stand-in for Material's Snackbar: make(anchor, text, duration) and show().
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Snackbar extends snackbar.TransientBar {
    private Snackbar(ViewGroup parent, View view, int duration) {
        super(parent, view, duration);
    }

    public static Snackbar make(View anchor, CharSequence text, int duration) {
        // A plain TextView with fixed colors and padding replaces Material's inflated snackbar
        // layout.
        TextView bar = new TextView(anchor.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(50, 50, 50));
        bar.setPadding(48, 36, 48, 36);
        return new Snackbar(anchor.getRootView().findViewById(android.R.id.content), bar, duration);
    }

    @Override
    public void show() {
        super.show();
    }
}
