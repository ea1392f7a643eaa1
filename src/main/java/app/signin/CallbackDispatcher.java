/*
 * A single callback object stands in for many task, result and component-factory callbacks. The
 * constructor captures an integer kind and two objects, and each interface method casts those
 * objects to suit the role chosen by kind. onSuccess and onFailure drive the sign-in kickoff and
 * finish provider sign-ins, onComplete turns email lookups and checks into outcomes, create builds
 * components for a container, getToken routes token requests to a delegate, and then links an
 * extra credential after sign-in. onResult, getToken and then ignore kind and read first and
 * second directly. The fields are final, so an instance keeps the one role it was built for.
 */
package app.signin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.support.v4.media.OutlinedCalls;
import android.text.TextUtils;


import tokens.TokenProvider;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.PendingResultTaskListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.ComponentContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import authutil.ProviderUtils;

import kickoff.KickoffListener;
import kickoff.KickoffHandler;

import authcore.AuthUser;
import authcore.PendingSignIn;
import authcore.SignInResultImpl;
import authcore.UserProfile;

import components.QualifiedKey;

public final class CallbackDispatcher implements OnSuccessListener, OnFailureListener, OnCompleteListener, Continuation, results.ResultListener, components.ComponentProvider{

    /**
     * Selects the branch in onSuccess, onFailure, onComplete and create, and the same number means
     * different things in each method: kind 0 in onSuccess runs the kickoff, while kind 0 in
     * create builds BackgroundServices.
     */
    public final int kind;
    /**
     * Holds the handler, listener, key or provider the callback acts on; second holds the extra
     * value that role needs, such as a Bundle, ProviderResponse, credential or executor.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a first or second of the wrong type only shows up as a
     * ClassCastException when the callback fires.
     */
    public CallbackDispatcher(int kind, Object first, Object second){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(Object result) {
        // Any kind not listed, such as 1, 3 or 4, falls to the default branch, which treats first
        // as an IdpSignInHandler.
        switch (this.kind){
            case 0: {
                KickoffActivity signInActivity = (KickoffActivity) this.first;
                Bundle bundle1 = (Bundle) this.second;
                Void unused = (Void) result;
                // A non-null bundle leaves the flow untouched: this branch only reads a static
                // field and calls getClass.
                if (bundle1 != null) {
                    int i = KickoffActivity.K;
                    signInActivity.getClass();
                } else {
                    KickoffHandler signInHandler = signInActivity.J;
                    boolean noEmailLink = TextUtils.isEmpty(((model.FlowOptions) signInHandler.arguments).emailLink);
                    Application application = signInHandler.application;
                    // When the flow options carry an email link, the result is a failure wrapping
                    // an intent for EmailLinkCatcherActivity, paired with 106, so the observer
                    // gets that intent instead of the flow going on.
                    if (!noEmailLink) {
                        Intent intent = intents.IntentFactory.createIntent(application, EmailLinkCatcherActivity.class, (model.FlowOptions) signInHandler.arguments);
                        signInHandler.setResult(model.Outcome.failure(new model.ActivityLaunchException(intent, 106)));
                    } else {
                        PendingSignIn pendingSignIn = signInHandler.auth.signInState.pendingSignIn;
                        // Calling getClass on a null pendingSignIn throws a NullPointerException,
                        // so a missing pending sign-in stops the kickoff here.
                        pendingSignIn.getClass();
                        Task pendingTask;
                        // A pending sign-in is only picked up within an hour of its creation
                        if (System.currentTimeMillis() - pendingSignIn.createdAt < 3600000L) {
                            // With the sign-in created 30 minutes ago, 1,800,000 ms is under
                            // 3,600,000 and its task is reused; at 61 minutes the task becomes
                            // null and the code falls through to the credential lookup.
                            pendingTask = pendingSignIn.task;
                        } else {
                            pendingTask = null;
                        }
                        if (pendingTask != null) {
                            // Success and failure of the pending task both go back to the same
                            // handler through two KickoffListener instances.
                            pendingTask.addOnSuccessListener(new KickoffListener(signInHandler)).addOnFailureListener(new KickoffListener(signInHandler));
                        } else {
                            ProviderConfig passwordProvider = ProviderUtils.findProvider("password", ((model.FlowOptions) signInHandler.arguments).providers);
                            int i = 1;
                            boolean passwordSupported;
                            if (passwordProvider != null) {
                                passwordSupported = true;
                            } else {
                                passwordSupported = false;
                            }
                            ArrayList accountTypes = new ArrayList<>();
                            // Only providers with id "google.com" add an account type; every other
                            // provider id is skipped here.
                            for (ProviderConfig provider : (List<ProviderConfig>) ((model.FlowOptions) signInHandler.arguments).providers) {
                                String providerId = provider.providerId;
                                if (providerId.equals("google.com")) {
                                    accountTypes.add(ProviderUtils.accountTypeFor(providerId));
                                }
                            }
                            // hasMethods is 1 when password is supported or at least one account
                            // type was collected, else 0; a provider list holding neither password
                            // nor google.com gives 0.
                            int hasMethods = !passwordSupported && accountTypes.size() <= 0 ? 0 : i;
                            // The stored-credential lookup runs only when the options enable
                            // credentials and a method exists; otherwise continueFlow carries on
                            // at once.
                            if (((model.FlowOptions) signInHandler.arguments).credentialsEnabled && hasMethods != 0) {
                                // The loading outcome is published before the asynchronous request
                                // so observers see the wait.
                                signInHandler.setResult(model.Outcome.loading());
                                com.google.android.gms.common.api.GoogleApi client = ProviderUtils.credentialsClient(application);
                                String[] strArray1 = (String[]) accountTypes.toArray(new String[accountTypes.size()]);
                                String[] strArray2 = strArray1 == null ? new String[0] : strArray1;
                                if (!passwordSupported && strArray2.length == 0) {
                                    throw new IllegalStateException("At least one authentication method must be specified");
                                }
                                // passwordSupported decides whether password credentials are
                                // requested, and strArray2 lists the account types to match.
                                credentialrequest.CredentialQuery query = new credentialrequest.CredentialQuery(4, passwordSupported, strArray2, null, null, false, null, null, false);
                                com.google.android.gms.common.api.PendingResult pendingResult = credentialsapi.AuthApis.credentials.request(client.asGoogleApiClient(),
                                        query);
                                credentialrequest.QueryResponse response = new credentialrequest.QueryResponse();
                                versions.VersionCallbacks converter = new versions.VersionCallbacks(response, 20);
                                TaskCompletionSource source = new TaskCompletionSource<>();
                                // The status listener bridges the PendingResult into the
                                // TaskCompletionSource through converter, so the lookup can be
                                // observed as a Task and handed to KickoffListener on completion.
                                pendingResult.addStatusListener(new PendingResultTaskListener(pendingResult, source, converter));
                                source.getTask().addOnCompleteListener(new KickoffListener(signInHandler));
                            } else {
                                signInHandler.continueFlow();
                            }
                        }
                    }
                }
                return;
            }
            // Forwards the sign-in result, with the ProviderResponse captured at construction, to
            // the kickoff handler.
            case 2:
                ((KickoffHandler) this.first).completeSignIn((ProviderResponse) this.second, (authapi.SignInResult) result);
                return;
            case 5: {
                emailflow.EmailLinkSignInHandler emailLinkHandler = (emailflow.EmailLinkSignInHandler) this.first;
                util.EmailLinkPersistence persistence = (util.EmailLinkPersistence) this.second;
                authapi.SignInResult signInResult = (authapi.SignInResult) result;
                Application application = emailLinkHandler.application;
                persistence.getClass();
                // Persisted email-link data is cleared before the sign-in is completed.
                util.EmailLinkPersistence.clear(application);
                AuthUser user = ((SignInResultImpl) signInResult).user;
                UserProfile profile = user.profile;
                String str6 = profile.email;
                String str7 = profile.displayName;
                Uri photoUri = user.photoUri();
                // The response is rebuilt from the signed-in user's profile under provider id
                // "emailLink", taking email, display name and photo from the user.
                model.AccountInfo accountInfo = new model.AccountInfo("emailLink", str6, null, str7, photoUri);
                emailLinkHandler.completeSignIn(new ProviderResponse.Builder(accountInfo).build(), signInResult);
                return;
            }
            case 7:
                ((emailflow.CredentialLinkHandler) this.first).completeSignIn((ProviderResponse) this.second, (authapi.SignInResult) result);
                return;
            case 10:
                ((emailflow.PasswordSignInHandler) this.first).completeSignIn((ProviderResponse) this.second, (authapi.SignInResult) result);
                return;
            // The sign-in result is ignored; only the captured credential is passed on to
            // onCredential.
            case 11: {
                viewmodels.CredentialViewModel linkingHandler = (linking.LinkingHandler) this.first;
                authapi.LoginCredential credential = (authapi.LoginCredential) this.second;
                authapi.SignInResult unusedResult = (authapi.SignInResult) result;
                linkingHandler.onCredential(credential);
                return;
            }
            default:
                ((idp.IdpSignInHandler) this.first).completeSignIn((ProviderResponse) this.second, (authapi.SignInResult) result);
                return;
        }
    }

    /**
     * Fans one result out to both listeners, first then second; if the first throws, the second is
     * never called.
     */
    @Override
    public void onResult(results.ListenerResult listenerResult) {
        results.ResultListener firstListener = (results.ResultListener) this.first;
        results.ResultListener secondListener = (results.ResultListener) this.second;
        firstListener.onResult(listenerResult);
        secondListener.onResult(listenerResult);
    }

    @Override
    public Object create(ComponentContainer element) {
        Context context;
        ApplicationInfo applicationInfo;
        QualifiedKey instance2;
        switch (this.kind){
            // The two qualified keys pick which registered executors BackgroundServices receives,
            // alongside the app context.
            case 0: {
                instance2 = (QualifiedKey) this.first;
                QualifiedKey instance3 = (QualifiedKey) this.second;
                return new services.BackgroundServices(element.get(core.AppContext.class), (Executor) element.get(instance2), (Executor) element.get(instance3));
            }
            case 1: {
                String instance = (String) this.first;
                versions.VersionExtractor instance1 = (versions.VersionExtractor) this.second;
                context = element.get(Context.class);
                String version;
                // The extractor's own kind picks the version string: 4 gives the target SDK, 5 the
                // min SDK, 6 the device form factor, and any other value the installer name.
                switch (((PackageInfoExtractor) instance1).kind) {
                    case 4:
                        applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    case 5:
                        applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion only exists from API 24, so older devices
                        // get an empty string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            version = "";
                        }
                        break;
                    case 6:
                        // Form factors are tested in order tv, watch, automotive (API 23+),
                        // embedded (API 26+); an automotive device on API 22 skips that test and,
                        // failing the embedded one, gets "".
                        int i2 = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (i2 >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else {
                            version = (i2 < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                        }
                        break;
                    default: {
                        // getInstallerPackageName can return null, which yields an empty version
                        // instead of calling FirebaseCommonRegistrar.a.
                        String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        version = name != null ? FirebaseCommonRegistrar.a(name) : "";
                        break;
                    }
                }
                return new versions.LibraryVersion(instance, version);
            }
            default: {
                String name = (String) this.first;
                components.ComponentSpec spec = (components.ComponentSpec) this.second;
                try {
                    // The finally block ends the trace section even when the factory throws,
                    // keeping begin and end calls balanced on this thread.
                    Trace.beginSection(name);
                    return spec.factory.create(element);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Ignores this.kind; the provider's own kind picks the token source, and the callback is
     * wrapped with the executor in a ScheduledTokenCallback before any delivery.
     */
    public void getToken(boolean forceRefresh, callbacks.TokenCallback callback) {
        TokenProvider provider = (TokenProvider) this.first;
        ScheduledExecutorService executor = (ScheduledExecutorService) this.second;
        tokens.ScheduledTokenCallback scheduledCallback = new tokens.ScheduledTokenCallback(executor, callback, 2);
        tokenproviders.DeferredTokenProvider deferredProvider = (tokenproviders.DeferredTokenProvider) provider;
        int providerKind = deferredProvider.kind;
        AtomicReference delegate = deferredProvider.delegate;
        switch (providerKind) {
            case 0: {
                tokensource.AppTokenSource tokenSource = (tokensource.AppTokenSource) delegate.get();
                // With no delegate set, the callback receives null at once, so callers must accept
                // a null token.
                if (tokenSource != null) {
                    ((tokenclient.AppTokenClient) tokenSource).requestToken(forceRefresh).addOnSuccessListener(new tokenproviders.TokenResultListener(scheduledCallback, 0))
                            .addOnFailureListener(new tokenproviders.TokenResultListener(scheduledCallback, 1));
                    break;
                }
                scheduledCallback.deliver(null);
                break;
            }
            default: {
                authcore.AccessTokenSource tokenSource = (authcore.AccessTokenSource) delegate.get();
                if (tokenSource != null) {
                    ((FirebaseAuth) tokenSource).getAccessToken(forceRefresh).addOnSuccessListener(new tokenproviders.TokenResultListener(scheduledCallback, 2))
                            .addOnFailureListener(new tokenproviders.TokenResultListener(scheduledCallback, 3));
                    break;
                }
                scheduledCallback.deliver(null);
                break;
            }
        }
    }

    @Override
    public void onComplete(Task s4Task) {
        switch (this.kind) {
            case 4: {
                viewmodels.ResultViewModel lookupHandler = (emaillookup.EmailLookupHandler) this.first;
                String aString = (String) this.second;
                lookupHandler.getClass();
                model.Outcome outcome;
                // On success the task's result is the provider id, paired with the looked-up email
                // from second.
                if (s4Task.isSuccessful()) {
                    String providerId = (String) s4Task.getResult();
                    outcome = model.Outcome.success(new model.AccountInfo(providerId, aString, null, null, null));
                } else {
                    outcome = model.Outcome.failure(s4Task.getException());
                }
                lookupHandler.setResult(outcome);
                return;
            }
            case 6: {
                viewmodels.ResultViewModel linkHandler = (emailflow.EmailLinkSignInHandler) this.first;
                String str3 = (String) this.second;
                linkHandler.getClass();
                // A failed task gives FlowException(7); a successful one gives 10 when str3 is
                // non-empty and 9 when it is empty, and every path sets a failure.
                linkHandler.setResult(model.Outcome.failure(s4Task.isSuccessful() ? !TextUtils.isEmpty(str3) ? new FlowException(10) : new FlowException(9) : new FlowException(7)));
                return;
            }
            default: {
                viewmodels.ResultViewModel checkHandler = (emailflow.EmailCheckHandler) this.first;
                String aString = (String) this.second;
                checkHandler.getClass();
                // Success carries the captured string; failure carries the task's exception.
                checkHandler.setResult(s4Task.isSuccessful() ? model.Outcome.success(aString) : model.Outcome.failure(s4Task.getException()));
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 1: {
                viewmodels.ResultViewModel resultModel = (kickoff.ProviderSignInHandler) this.first;
                versions.VersionCallbacks versionCallbacks = (versions.VersionCallbacks) this.second;
                resultModel.getClass();
                model.Outcome outcome;
                if (e instanceof authapi.AuthException) {
                    authapi.AuthException authException = (authapi.AuthException) e;
                    // Stays 37 when the error code has no match, since authErrorOrdinal's
                    // IllegalArgumentException is swallowed.
                    int statusCode = 37;
                    try {
                        statusCode = OutlinedCalls.authErrorOrdinal(authException.errorCode);
                    } catch (IllegalArgumentException unused2) {
                    }
                    if (e instanceof authapi.CollisionException) {
                        authapi.CollisionException collisionException = (authapi.CollisionException) e;
                        // A collision becomes a MergeConflictException holding the provider id,
                        // the email and the updated credential, so the caller can attempt a merge.
                        outcome = model.Outcome.failure(new MergeConflictException(versionCallbacks.getProviderId(), collisionException.email, collisionException.updatedCredential));
                    } else {
                        if (statusCode == 36) {
                            // Only status 36 swaps the exception for a FlowInterruptedException;
                            // other auth errors pass through unchanged.
                            e = new model.FlowInterruptedException();
                        }
                        outcome = model.Outcome.failure(e);
                    }
                } else {
                    outcome = model.Outcome.failure(e);
                }
                resultModel.setResult(outcome);
                return;
            }
            default: {
                KickoffHandler k2 = (KickoffHandler) this.first;
                Credential credential = (Credential) this.second;
                k2.getClass();
                // Account and credential exceptions make the saved credential get deleted, with
                // its pending result discarded; whatever the exception, the flow then continues.
                if ((e instanceof authapi.AccountException) || (e instanceof authapi.CredentialException)) {
                    com.google.android.gms.common.api.GoogleApi client = ProviderUtils.credentialsClient(k2.application);
                    apiutil.PendingResults.discard(credentialsapi.AuthApis.credentials.delete(client.asGoogleApiClient(), credential));
                }
                k2.continueFlow();
                return;
            }
        }
    }

    @Override
    public Object then(Task s4Task) throws Exception {
        authapi.LoginCredential credential = (authapi.LoginCredential) this.first;
        ProviderResponse response = (ProviderResponse) this.second;
        // getResult(Exception.class) rethrows the previous task's failure, so a failed sign-in
        // fails this continuation too.
        authapi.SignInResult info = (authapi.SignInResult) ((Task<?>) s4Task).getResult(Exception.class);
        // Without a credential the sign-in result passes straight through; otherwise the user is
        // linked to it, the link result continues through VersionCallbacks with the response, and
        // failures are logged under the given tag.
        return credential == null ? Tasks.forResult(info)
                : ((SignInResultImpl) info).user.linkWithCredential(credential).continueWithTask(new versions.VersionCallbacks(response, 16))
                .addOnFailureListener(new util.TaskFailureLogger("WBPasswordHandler", 0, "linkWithCredential+merge failed."));
    }
}
