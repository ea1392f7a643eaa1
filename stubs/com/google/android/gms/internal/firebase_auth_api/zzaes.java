// Stand-in for firebase-auth's internal zzaes parcel (a phone factor's details); nothing reads its fields.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import common.ParcelReader;
import common.ValueParcel;

public final class zzaes extends ValueParcel {
    public static final Creator<zzaes> CREATOR = new Creator<zzaes>() {
        @Override
        public zzaes createFromParcel(Parcel p) {
            ParcelReader.skipObject(p);
            return new zzaes();
        }

        @Override
        public zzaes[] newArray(int n) {
            return new zzaes[n];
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
