// Stand-in for Material's Snackbar: make(anchor, text, duration) and show().
package z3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class m_2 extends snackbar.TransientBar {
    private m_2(ViewGroup parent, View view, int duration) {
        super(parent, view, duration);
    }

    /** make */
    public static m_2 f(View anchor, CharSequence text, int duration) {
        TextView bar = new TextView(anchor.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(50, 50, 50));
        bar.setPadding(48, 36, 48, 36);
        return new m_2(anchor.getRootView().findViewById(android.R.id.content), bar, duration);
    }

    /** show */
    public void g() {
        show();
    }
}
