// Stand-in for Play services' Auth: the same Credentials API as credentialsapi.AuthApis.
package com.google.android.gms.auth.api;

public final class Auth {
    public static final credentialsapi.CredentialsApi CredentialsApi = credentialsapi.AuthApis.credentials;
}
