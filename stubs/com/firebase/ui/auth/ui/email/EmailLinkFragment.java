// Stand-in for FirebaseUI's EmailLinkFragment: the "check your email" screen, whose host handles "trouble signing in".
package com.firebase.ui.auth.ui.email;

import android.app.Fragment;
import android.content.Context;

public class EmailLinkFragment extends Fragment {
    /** The host activity, as the trouble-signing-in listener. */
    public Object troubleSigningInListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        troubleSigningInListener = context;
    }
}
