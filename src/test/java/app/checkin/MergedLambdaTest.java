package app.checkin;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import kotlinx.coroutines.sync.*;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MergedLambdaTest {
    final Context c = RuntimeEnvironment.getApplication();

    static void click(Object o, int a) { new ActionClickListener(o, a).onClick(null); }

    // 2 clears the phone error, 3 the text; 4 toggles the dropdown, 5 the masking keeping the cursor
    @Test
    public void actionClickListener() {
        var t = new TextView(c);
        t.setError("e");
        click(new v1.b_2(t), 2);
        assertNull(t.getError());
        var e = new EditText(c);
        var v = new View(c);
        e.setText("abc");
        click(new b4.d_2(e, v), 3);
        assertEquals("", e.getText().toString());
        assertEquals(View.GONE, v.getVisibility());
        var d = new AutoCompleteTextView(c);
        var k = new b4.k_2(d);
        click(k, 4);
        assertTrue(d.isPopupShowing());
        click(k, 4);
        assertFalse(d.isPopupShowing());
        var p = new EditText(c);
        var x = new CheckBox(c);
        p.setText("secret");
        p.setTransformationMethod(PasswordTransformationMethod.getInstance());
        p.setSelection(3);
        var u = new b4.u_2(p, x);
        click(u, 5);
        assertNull(p.getTransformationMethod());
        assertEquals(3, p.getSelectionEnd());
        assertTrue(x.isChecked());
        click(u, 5);
        assertTrue(p.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, p.getSelectionEnd());
        assertFalse(x.isChecked());
    }

    // 3: trouble signing in shows its fragment with the email; other: the provider sign-in ends cancelled
    @Test
    public void clickHandler() {
        var m = Robolectric.buildActivity(EmailActivity.class).setup().get().getFragmentManager();
        var f = new t1.i_2();
        m.beginTransaction().add(f, "l").commitNow();
        new ClickHandler(3, f, "x@y.z").onClick(null);
        m.executePendingTransactions();
        var t = (t1.p_2) m.findFragmentByTag("TroubleSigningInFragment");
        assertEquals("x@y.z", t.getArguments().getString("extra_email"));
        assertEquals(1, m.getBackStackEntryCount());
        k4.h_2.i(c);
        var w = Robolectric.buildActivity(WelcomeBackIdpPrompt.class).create().get();
        new ClickHandler(9, w, "github.com").onClick(null);
        assertEquals(Outcome.State.LOADING, w.G.result.state);
        shadowOf(getMainLooper()).idle();
        assertEquals(Outcome.State.FAILURE, w.G.result.state);
        assertTrue(w.G.result.exception instanceof FlowInterruptedException);
    }

    // Cancellation unlocks the mutex for the owner (1: the continuation's)
    @Test
    public void updatePromptLambda() {
        var o = new Object();
        var m = new g_2();
        for (Object s : new Object[] {new c_2(o), o}) {
            m.locked = true;
            m.owner = o;
            new UpdatePromptLambda(s == o ? 2 : 1, m, s).invoke(null);
            assertFalse(m.locked);
        }
    }
}
