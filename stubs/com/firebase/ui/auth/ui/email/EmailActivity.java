// Stand-in for FirebaseUI's EmailActivity: hosts the email sign-in fragments.
package com.firebase.ui.auth.ui.email;

import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

public class EmailActivity extends AppCompatActivity {
    /** Replaces the shown fragment, tagged. */
    public void switchFragment(Fragment fragment, String tag, boolean withTransition, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (withTransition) {
            // A stock open transition stands in for FirebaseUI's slide animations.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
