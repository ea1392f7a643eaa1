// Stand-in for FirebaseUI's FlowParameters as AuthUI's sign-in intent builder fills it.
package com.firebase.ui.auth.data.model;

import java.util.List;

public final class FlowParameters extends model.FlowOptions {
    public FlowParameters(String appName, List providers, Object defaultProvider, int themeId, int logoId, String tosUrl, String privacyPolicyUrl,
            boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
            boolean lockOrientation, String emailLink, Object passwordSettings, Object pickerLayout) {
        // Keeps five arguments and drops the rest, which FirebaseUI stores.
        super(appName, providers, themeId, enableCredentials, emailLink);
    }
}
