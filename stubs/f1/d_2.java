// Stand-in for Fast Android Networking's PostRequestBuilder of AndroidNetworking.post(url).
package f1;

import java.util.HashMap;

public final class d_2 {
    final String url;
    /** The form fields of the body. */
    public final HashMap<String, String> d = new HashMap<>();

    public d_2(String url) {
        this.url = url;
    }

    /** doNotCacheResponse(): a POST reply is never cached anyway. */
    public d_2 a() {
        return this;
    }
}
