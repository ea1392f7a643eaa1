// Stand-in for Smart Lock's CredentialRequest: which kinds of saved credential are asked for.
package credentialrequest;

public final class CredentialQuery {
    public final boolean passwordLoginSupported;
    public final String[] accountTypes;

    public CredentialQuery(int version, boolean passwordLoginSupported, String[] accountTypes, Object credentialPickerConfig,
            Object credentialHintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce,
            boolean requireUserMediation) {
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
    }
}
