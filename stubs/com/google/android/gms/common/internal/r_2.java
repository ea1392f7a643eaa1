// Stand-in for an unidentified Play services int callback.
package com.google.android.gms.common.internal;

public interface r_2 {
    void g(int value);
}
