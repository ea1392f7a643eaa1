// Stand-in for RecaptchaActivity's unidentified static session state.
package authinternal;

public final class RecaptchaSession {
}
