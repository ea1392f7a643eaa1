// Stand-in for com.google.firebase.auth.AuthCredential: a provider and the account's email.
package authapi;

public class LoginCredential {
    public final String provider;
    public final String email;

    public LoginCredential(String provider, String email) {
        this.provider = provider;
        this.email = email;
    }
}
