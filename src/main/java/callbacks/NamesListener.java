/*
 * Turns a Firebase DataSnapshot into one button per child, appended to namesLayout, using four
 * views kept in final fields from construction. invoke is the Function1 entry point and casts its
 * argument, so it must be given a DataSnapshot. Each button gets a ClickHandler of kind 2, bound
 * to the activity and to the text shown on that button.
 */
package callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checkin.ClickHandler;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.sellaRen.delta.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the snapshot of empNames: the shimmer stops and hides, then each child's name (its value,
 * else its key) becomes a button that opens that employee; with no children noNames shows.
 */
public final class NamesListener extends Lambda implements Function1 {
    public final ShimmerFrameLayout shimmer;
    public final TextView noNames;
    public final MainActivity activity;
    public final LinearLayout namesLayout;

    public NamesListener(ShimmerFrameLayout shimmer, TextView noNames, MainActivity activity, LinearLayout namesLayout) {
        // Arity 1 for the Kotlin Lambda base, because invoke takes the single snapshot argument.
        super(1);
        this.shimmer = shimmer;
        this.noNames = noNames;
        this.activity = activity;
        this.namesLayout = namesLayout;
    }

    @Override
    public Object invoke(Object obj) {
        DataSnapshot snapshot = (DataSnapshot) obj;
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // The shimmer is already hidden at this point, so with zero children the noNames text is
        // the only thing left visible.
        if (snapshot.getChildrenCount() == 0L) {
            noNames.setVisibility(View.VISIBLE);
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            Object value = child.getValue();
            // A non-string value, such as a number or null, falls back to the child's key. For
            // example, a child "e1" holding 42 shows "e1".
            String name = value instanceof String ? (String) value : child.getKey();
            Button button = new Button(activity);
            button.setText(name);
            button.setOnClickListener(new ClickHandler(2, activity, name));
            namesLayout.addView(button);
        }
        // Returns Unit.INSTANCE to meet the Kotlin Function1 contract, since the listener produces
        // no value.
        return Unit.INSTANCE;
    }
}
