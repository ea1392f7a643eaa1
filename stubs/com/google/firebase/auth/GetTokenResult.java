// Stand-in for com.google.firebase.auth.GetTokenResult.
package com.google.firebase.auth;

public final class GetTokenResult {
    /**
     * Only the token string is kept; Firebase's class also gives claims and expiry.
     */
    public final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }
}
