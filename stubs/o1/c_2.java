// Stand-in for FirebaseUI's AuthUI.IdpConfig.EmailBuilder.
package o1;

public final class c_2 {
    public d_2 n() {
        return new d_2("password");
    }
}
