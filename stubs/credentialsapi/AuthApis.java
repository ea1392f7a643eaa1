// Stand-in for Play services' Auth: the entry to the Credentials API.
package credentialsapi;

public final class AuthApis {
    public static final CredentialsApi credentials = new CredentialsApi();
}
