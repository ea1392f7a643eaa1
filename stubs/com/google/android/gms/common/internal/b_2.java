// Stand-in for PendingResultUtil.ResultConverter (Play services base).
package com.google.android.gms.common.internal;

public interface b_2 {
    Object i(com.google.android.gms.common.api.s_2 result);
}
