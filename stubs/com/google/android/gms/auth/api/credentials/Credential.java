// Stand-in for Smart Lock's Credential: a saved account id with its password or its IdP account type.
package com.google.android.gms.auth.api.credentials;

public final class Credential {
    public final String id;
    public final String name;
    public final String password;
    public final String accountType;

    public Credential(String id, String name, String password, String accountType) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.accountType = accountType;
    }
}
