// Stand-in for FirebaseUI's EmailLinkFragment: the "check your email" screen, whose host handles "trouble signing in".
package t1;

import android.app.Fragment;
import android.content.Context;

public class i_2 extends Fragment {
    /** the host activity, as the trouble-signing-in listener */
    public Object i0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        i0 = context;
    }
}
