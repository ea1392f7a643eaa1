// Stand-in for FirebaseUI's EmailLinkCatcherActivity: a launch target only (this app sends no sign-in links).
package com.firebase.ui.auth.ui.email;

public class EmailLinkCatcherActivity extends android.app.Activity {
}
