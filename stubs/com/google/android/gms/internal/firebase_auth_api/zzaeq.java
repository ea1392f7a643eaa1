// Stand-in for firebase-auth's internal zzaeq parcel (a second factor's details); nothing reads its fields.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import common.ParcelReader;
import common.ValueParcel;

public final class zzaeq extends ValueParcel {
    public static final Creator<zzaeq> CREATOR = new Creator<zzaeq>() {
        @Override
        public zzaeq createFromParcel(Parcel p) {
            ParcelReader.skipObject(p);
            return new zzaeq();
        }

        @Override
        public zzaeq[] newArray(int n) {
            return new zzaeq[n];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an empty object; reading skips it, so no field survives a round trip.
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }

    @Override
    protected Object[] values() {
        return new Object[0];
    }
}
