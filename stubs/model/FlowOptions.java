// Stand-in for FirebaseUI's FlowParameters: what the sign-in flow offers.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.signin.ProviderConfig;

public class FlowOptions implements Parcelable {
    public static final Creator<FlowOptions> CREATOR = new Creator<FlowOptions>() {
        @Override
        public FlowOptions createFromParcel(Parcel in) {
            String appName = in.readString();
            List<ProviderConfig> providers = new ArrayList<>();
            // Providers travel only by ID, so each comes back as a new ProviderConfig, unlike
            // FlowParameters, which parcels the whole IdpConfig objects.
            for (String id : in.createStringArrayList()) {
                providers.add(new ProviderConfig(id));
            }
            return new FlowOptions(appName, providers, in.readInt(), in.readInt() != 0, in.readString());
        }

        @Override
        public FlowOptions[] newArray(int size) {
            return new FlowOptions[size];
        }
    };
    public final String appName;
    public final List providers;
    public final int themeId;
    public final boolean credentialsEnabled;
    public final String emailLink;

    public FlowOptions(String appName, List providers, int themeId, boolean credentialsEnabled, String emailLink) {
        this.appName = appName;
        this.providers = providers;
        this.themeId = themeId;
        this.credentialsEnabled = credentialsEnabled;
        this.emailLink = emailLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        ArrayList<String> ids = new ArrayList<>();
        for (Object provider : providers) {
            ids.add(((ProviderConfig) provider).providerId);
        }
        dest.writeStringList(ids);
        dest.writeInt(themeId);
        dest.writeInt(credentialsEnabled ? 1 : 0);
        dest.writeString(emailLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
