// Stand-in for com.google.firebase.auth.internal.RecaptchaActivity (its static session).
package com.google.firebase.auth.internal;

import android.app.Activity;
import authinternal.RecaptchaSession;

public class RecaptchaActivity extends Activity {
    public static RecaptchaSession G;
}
