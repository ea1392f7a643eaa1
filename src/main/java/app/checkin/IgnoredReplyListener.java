// The app's own empty reply listener: CheckInTask hands it to the /checkIn request, and it ignores the reply.
package app.checkin;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class IgnoredReplyListener implements JSONObjectRequestListener {
    @Override
    public void onResponse(JSONObject response) {
    }

    @Override
    public void onError() {
    }
}
