// Stand-in for FirebaseUI's TroubleSigningInFragment (its arguments carry "extra_email").
package com.firebase.ui.auth.ui.email;

import android.app.Fragment;

public class TroubleSigningInFragment extends Fragment {
}
