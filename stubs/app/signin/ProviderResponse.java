// Stand-in for FirebaseUI's IdpResponse as the result that an activity hands back.
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.AccountInfo;

public final class ProviderResponse extends identity.IdentityResponse implements Parcelable {
    public static final Creator<ProviderResponse> CREATOR = new Creator<ProviderResponse>() {
        @Override
        public ProviderResponse createFromParcel(Parcel in) {
            AccountInfo user = in.readInt() == 0 ? null : new AccountInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()));
            return new ProviderResponse(user, (Exception) in.readSerializable());
        }

        @Override
        public ProviderResponse[] newArray(int size) {
            return new ProviderResponse[size];
        }
    };

    public ProviderResponse(AccountInfo user, Exception error) {
        super(user, error);
    }

    /** IdpResponse.Builder */
    public static final class Builder {
        private final AccountInfo user;

        public Builder(AccountInfo user) {
            this.user = user;
        }

        public ProviderResponse build() {
            return new ProviderResponse(user, null);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IdpResponse also parcels its token, secret, new-user flag and pending credential; this
        // keeps only the user and the error.
        dest.writeInt(user == null ? 0 : 1);
        if (user != null) {
            dest.writeString(user.providerId);
            dest.writeString(user.email);
            dest.writeString(user.phoneNumber);
            dest.writeString(user.displayName);
            dest.writeParcelable(user.photoUri, flags);
        }
        // Unlike IdpResponse, a non-serializable error makes this throw.
        dest.writeSerializable(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
