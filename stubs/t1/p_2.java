// Stand-in for FirebaseUI's TroubleSigningInFragment (its arguments carry "extra_email").
package t1;

import android.app.Fragment;
import android.os.Bundle;

public class p_2 extends Fragment {
    /** setArguments */
    public void W(Bundle args) {
        setArguments(args);
    }
}
