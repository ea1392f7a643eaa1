// Stand-in for Fast Android Networking's JSONObjectRequestListener.
package i1;

import org.json.JSONObject;

public interface a_2 {
    /** onResponse(response) */
    void f(JSONObject response);

    /** onError(error): network failure, HTTP status >= 400 or a body that is not JSON. */
    void h();
}
