// The app's own empty reply listener (R8 moved it into this package): CheckInTask hands it to the /checkIn request, and it ignores the reply.
package androidx.lifecycle;

import org.json.JSONObject;

public final class h0_2 implements i1.a_2 {
    @Override
    public void f(JSONObject response) {
    }

    @Override
    public void h() {
    }
}
