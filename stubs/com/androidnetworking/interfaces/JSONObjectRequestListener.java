// Stand-in for Fast Android Networking's JSONObjectRequestListener.
package com.androidnetworking.interfaces;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    /** Network failure, HTTP status >= 400 or a body that is not JSON. */
    void onError();
}
