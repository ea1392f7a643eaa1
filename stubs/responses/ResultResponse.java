// Stand-in for com.google.android.gms.common.api.Response: holds the awaited result.
package responses;

public class ResultResponse {
    public com.google.android.gms.common.api.Result result;
}
