// Stand-in for firebase-auth's internal zzadr parcel (the user's token state); nothing reads its fields.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import common.ParcelReader;
import common.ValueParcel;

public final class zzadr extends ValueParcel {
    public static final Creator<zzadr> CREATOR = new Creator<zzadr>() {
        @Override
        public zzadr createFromParcel(Parcel p) {
            ParcelReader.skipObject(p);
            return new zzadr();
        }

        @Override
        public zzadr[] newArray(int n) {
            return new zzadr[n];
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
