// Stand-in for Smart Lock's CredentialsClient under its R8 name.
package com.google.android.gms.common.api;

public class l_2 extends GoogleApi {
}
