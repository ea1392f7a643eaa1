// Stand-in for com.google.android.gms.common.api.Result under its R8 name.
package com.google.android.gms.common.api;

public interface s_2 extends Result {
}
