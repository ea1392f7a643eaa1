// Stand-in for the app's empty JSONObjectRequestListener (R8 moved it here): ignores the reply.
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
