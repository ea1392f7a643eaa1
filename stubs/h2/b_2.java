// Stand-in for Play services' Auth under its R8 name: the same Credentials API as credentialsapi.AuthApis.
package h2;

public final class b_2 {
    public static final credentialsapi.CredentialsApi c = credentialsapi.AuthApis.credentials;
}
