/*
 * Robolectric tests that drive ActionClickListener, ClickHandler and UpdatePromptLambda with a
 * chosen kind number, then check the side effect each kind has on real views, fragments or a
 * mutex. ActionClickListener is clicked through a helper that passes a null view, so these kinds
 * are exercised without any clicked view. Each test builds its own targets, and only the
 * application context is shared.
 */
package app.checkin;

import android.app.FragmentManager;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.email.EmailLinkFragment;
import com.firebase.ui.auth.ui.email.TroubleSigningInFragment;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.firebase.FirebaseApp;
import kotlinx.coroutines.sync.MutexImpl;
import model.FlowInterruptedException;
import model.Outcome;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MergedLambdaTest {
    /**
     * Application context from Robolectric, used to build every plain view in these tests.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * The kind picks the branch. Calling onClick directly with null avoids needing a laid-out
     * view.
     */
    static void click(Object target, int kind) { new ActionClickListener(target, kind).onClick(null); }

    // Job 39: clear an error or text, toggle a dropdown or masking
    @Test
    public void actionClickListener() {
        TextView phone = new TextView(app);
        phone.setError("e");
        // Kind 2 clears the error set just above on the fragment's phone field.
        click(new CheckPhoneNumberFragment(phone), 2);
        assertNull(phone.getError());
        EditText edit = new EditText(app);
        View clear = new View(app);
        edit.setText("abc");
        // Kind 3 empties the text and hides the clear icon view.
        click(new ClearTextEndIconDelegate(edit, clear), 3);
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        AutoCompleteTextView menu = new AutoCompleteTextView(app);
        DropdownMenuEndIconDelegate toggle = new DropdownMenuEndIconDelegate(menu);
        // Kind 4 toggles the dropdown: the first click shows the popup and the second dismisses
        // it.
        click(toggle, 4);
        assertTrue(menu.isPopupShowing());
        click(toggle, 4);
        assertFalse(menu.isPopupShowing());
        EditText secret = new EditText(app);
        CheckBox box = new CheckBox(app);
        secret.setText("secret");
        // The text is masked and the caret sits at 3, so the test can check that toggling the
        // masking leaves the selection where it was.
        secret.setTransformationMethod(PasswordTransformationMethod.getInstance());
        secret.setSelection(3);
        PasswordToggleEndIconDelegate icon = new PasswordToggleEndIconDelegate(secret, box);
        // The first toggle removes the masking and checks the box. The second restores
        // PasswordTransformationMethod and unchecks the box. The selection end stays 3 both times.
        click(icon, 5);
        assertNull(secret.getTransformationMethod());
        assertEquals(3, secret.getSelectionEnd());
        assertTrue(box.isChecked());
        click(icon, 5);
        assertTrue(secret.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, secret.getSelectionEnd());
        assertFalse(box.isChecked());
    }

    // Job 40: trouble signing in (3) with the email; provider sign-in (other)
    @Test
    public void clickHandler() {
        // setup() brings EmailActivity to the resumed state, so its fragment manager can commit
        // the link fragment at once.
        FragmentManager manager = Robolectric.buildActivity(EmailActivity.class).setup().get().getFragmentManager();
        EmailLinkFragment link = new EmailLinkFragment();
        manager.beginTransaction().add(link, "l").commitNow();
        new ClickHandler(3, link, "x@y.z").onClick(null);
        // Kind 3 queues a TroubleSigningInFragment transaction carrying the email. Running pending
        // transactions makes that fragment findable by its tag and adds one back stack entry.
        manager.executePendingTransactions();
        TroubleSigningInFragment trouble = (TroubleSigningInFragment) manager.findFragmentByTag("TroubleSigningInFragment");
        assertEquals("x@y.z", trouble.getArguments().getString("extra_email"));
        assertEquals(1, manager.getBackStackEntryCount());
        // FirebaseApp has to exist before the prompt activity is created.
        FirebaseApp.initializeApp(app);
        WelcomeBackIdpPrompt prompt = Robolectric.buildActivity(WelcomeBackIdpPrompt.class).create().get();
        new ClickHandler(9, prompt, "github.com").onClick(null);
        // A provider sign-in starts in LOADING and only settles once the main looper runs its
        // queued work. Here it ends in FAILURE with a FlowInterruptedException.
        assertEquals(Outcome.State.LOADING, prompt.handler.result.state);
        shadowOf(getMainLooper()).idle();
        assertEquals(Outcome.State.FAILURE, prompt.handler.result.state);
        assertTrue(prompt.handler.result.exception instanceof FlowInterruptedException);
    }

    // Job 41: cancelling unlocks the mutex for its owner
    @Test
    public void updatePromptLambda() {
        Object owner = new Object();
        MutexImpl mutex = new MutexImpl();
        // There are two waiters: a continuation wrapped with the owner, released through kind 1,
        // and the owner object itself, released through kind 2. Both paths must leave the mutex
        // unlocked.
        for (Object waiter : new Object[] {new MutexImpl.CancellableContinuationWithOwner(owner), owner}) {
            // The lock and owner are reset each round, so the second case does not start from the
            // first case's unlocked state.
            mutex.locked = true;
            mutex.owner = owner;
            new UpdatePromptLambda(waiter == owner ? 2 : 1, mutex, waiter).invoke(null);
            assertFalse(mutex.locked);
        }
    }
}
