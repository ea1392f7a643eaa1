// Stand-in for Smart Lock's CredentialsClient.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApi;

public class CredentialsClient extends GoogleApi {
}
