// Stand-in for an unidentified Play services int callback.
package com.google.android.gms.common.internal;

public interface IntListener {
    void onValue(int value);
}
