/*
 * Sets up the app's main screen. onCreate initializes Firebase and a shared OkHttp client with a
 * disk cache and timeouts, then sets up the request queue, the image loader singleton and App
 * Check. It then builds the email sign-in intent, asks Play Core for update info, wires the click
 * listeners, loads names from the database node keyed by the stored authID, and warns when
 * offline. onStart shows either the auth layout or the home screen, depending on whether
 * FirebaseAuth has a current user. getSharedPrefs opens the preference file from which authID and
 * branding are read.
 */
package com.sellaRen.delta

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkin.ActionClickListener
import app.checkin.ClickHandler
import callbacks.NamesListener
import app.checkin.SignInResultHandler
import app.checkin.SuccessCallbackListener
import app.checkin.UpdatePromptLambda
import com.androidnetworking.internal.ANImageLoader
import com.androidnetworking.internal.ANRequestQueue
import com.androidnetworking.internal.InternalNetworking
import com.facebook.shimmer.ShimmerFrameLayout
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.FlowParameters
import com.firebase.ui.auth.ui.HelperActivityBase
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateService
import com.google.android.play.core.appupdate.LogFormatter
import com.google.android.play.core.appupdate.RemoteTask
import com.google.android.play.core.install.InstallException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Serves as a click-handler selector (0 for sign-in, 0 + 1 for branding) and as the
         * Snackbar duration, where 0 equals Snackbar.LENGTH_LONG.
         */
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Results are passed to SignInResultHandler with
     * this activity.
     */
    @JvmField
    val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract(1),
        SignInResultHandler(this)
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)

        // Must precede every FirebaseApp.getInstance() call below, since getInstance throws when
        // no default app exists.
        FirebaseApp.initializeApp(this)

        // set up the shared OkHttp client with a disk cache and timeouts
        val appContext = applicationContext.applicationContext
        val builder = OkHttpClient.Builder()
        // Responses are cached in cache_an under the app cache directory, capped at 10485760 bytes
        // (10 × 1024 × 1024 = 10 MiB).
        builder.cache(
            Cache(
                File(
                    appContext.cacheDir,
                    "cache_an"
                ), 10485760
            )
        )
        val timeUnit = TimeUnit.SECONDS
        // Connect, read and write timeouts are each 60 seconds.
        builder.connectTimeout(60, timeUnit)
        builder.readTimeout(60, timeUnit)
        builder.writeTimeout(60, timeUnit)

        // The client is assigned to the library's shared field before ANRequestQueue.initialize()
        // runs.
        InternalNetworking.httpClient = builder.build()

        ANRequestQueue.initialize()

        // lazily create the shared cache instance
        if (ANImageLoader.instance == null) {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops two threads that both passed the outer test from each creating
            // an instance.
            synchronized(ANImageLoader::class.java) {
                if (ANImageLoader.instance == null) {
                    // A cacheSize of zero or less aborts onCreate with IllegalArgumentException
                    // before any instance is created.
                    if (ANImageLoader.cacheSize <= 0) {
                        throw IllegalArgumentException("maxSize <= 0")
                    }
                    ANImageLoader.instance = ANImageLoader()
                }
            }
        }

        FirebaseApp.getInstance().get(FirebaseAppCheck::class.java).installAppCheckProviderFactory()

        val homeScreen = findViewById<ConstraintLayout>(R.id.homeScreen)
        val signInBtn = findViewById<Button>(R.id.signInBtn)
        val logoutBtn = findViewById<FloatingActionButton>(R.id.logoutBtn)
        val noNamesText = findViewById<TextView>(R.id.noNames)
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
        val namesLayout = findViewById<LinearLayout>(R.id.namesLayout)
        val branding = findViewById<TextView>(R.id.branding)

        // The non-null default means that when the key is absent, getString returns the string
        // "null" rather than null, so the !! assertion holds.
        var authID = getSharedPrefs().getString("authID", "null")!!

        // reference to the node of the stored authID
        val usersRef = FirebaseDatabase.getInstance().reference.child(authID)

        // builds sign in intent
        val providers = arrayListOf(AuthUI.IdpConfig.EmailBuilder().build())
        val authUI = AuthUI.getInstance(FirebaseApp.getInstance())
        val availableProviders = ArrayList<AuthUI.IdpConfig>()
        // A list holding only the anonymous provider is rejected. Here the list holds one email
        // provider, so this check passes.
        if (providers.size == 1 && providers[0].providerId == "anonymous") {
            throw IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.")
        }
        availableProviders.clear()
        // each provider may appear only once
        for (provider in providers) {
            // contains relies on IdpConfig equality, so two equal configs in providers abort with
            // IllegalArgumentException naming the provider id.
            if (availableProviders.contains(provider)) {
                throw IllegalArgumentException("Each provider can only be set once. " + provider.providerId + " was set twice.")
            }
            availableProviders.add(provider)
        }
        // With one email provider above, the list always holds exactly one entry at this point, so
        // this fallback is not taken.
        if (availableProviders.isEmpty()) {
            availableProviders.add(AuthUI.IdpConfig.EmailBuilder().build())
        }
        val firebaseApp = authUI.app
        firebaseApp.checkNotDeleted()
        // Built from the app name, the checked provider list and the FirebaseUI default Material
        // theme. The intent on the next line targets KickoffActivity with these parameters.
        val flowParameters = FlowParameters(
            firebaseApp.name, availableProviders, null, R.style.FirebaseUI_DefaultMaterialTheme, -1, null, null,
            true, true, false, false, false, null, null, null
        )
        val signInIntent: Intent = HelperActivityBase.createBaseIntent(firebaseApp.applicationContext, KickoffActivity::class.java, flowParameters)

        // checking for in-app update
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        val updatePackageName = appUpdateManager.context.packageName
        val logger = AppUpdateService.logger
        val updateService = appUpdateManager.updateService
        val serviceConnection = updateService.connection
        val appUpdateInfoTask: Task<Any>
        // Without a service connection the task fails at once with code -9. The error is logged
        // only when the tag allows Log.ERROR.
        if (serviceConnection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", LogFormatter.format(logger.tag, "onError(%d)", arrayOf<Any>(-9)))
            }
            appUpdateInfoTask = Tasks.forException(InstallException(-9))
        } else {
            // A completion source is created, and a RemoteTask wrapping it is posted to the
            // connection's handler. The Task returned is the source's own task, so the listener
            // added below runs when that source is completed.
            logger.info("requestUpdateInfo(%s)", updatePackageName)
            val source = TaskCompletionSource<Any>()
            val request = RemoteTask(updateService, source, updatePackageName, source)
            serviceConnection.handler().post(RemoteTask(serviceConnection, source, source, request))
            appUpdateInfoTask = source.task
        }
        // Success listeners run only on success, so on the -9 failure path no update prompt is
        // created.
        appUpdateInfoTask.addOnSuccessListener(
            SuccessCallbackListener(UpdatePromptLambda(0, this, appUpdateManager), 8)
        )

        // sign in button onClick
        signInBtn.setOnClickListener(
            ClickHandler(DEFAULT_FLAG, this, signInIntent)
        )

        // logout button onClick
        logoutBtn.setOnClickListener(
            ActionClickListener(this, 1)
        )

        // fetching names
        usersRef.child("empNames").get()
            .addOnSuccessListener(
                SuccessCallbackListener(
                    NamesListener(
                        shimmerLayout, noNamesText, this, namesLayout
                    ), 9
                )
            )

        //Changing branding name
        branding.setText(getSharedPrefs().getString("branding", "Your Enterprise Name"))
        // DEFAULT_FLAG + 1 gives selector 1, which differs from the sign-in button's 0. The
        // branding view is passed here instead of an intent.
        branding.setOnClickListener(ClickHandler(DEFAULT_FLAG + 1, this, branding))

        val connMgr =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getActiveNetworkInfo returns null when no network is active, and both null and a present
        // but unconnected network lead to the warning.
        val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
        if (networkInfo == null || !networkInfo.isConnected) {
            // Duration DEFAULT_FLAG is 0, which Snackbar treats as LENGTH_LONG.
            Snackbar.make(homeScreen, "No Internet Connection", MainActivity.DEFAULT_FLAG).show()
        }
    }

    /**
     * Runs after onCreate and again each time the activity becomes visible, so the layout toggle
     * reflects any sign-in or sign-out completed in the meantime.
     */
    override fun onStart() {
        super.onStart()
        val authLayout = findViewById<LinearLayout>(R.id.authLayout)
        val homeScreen = findViewById<ConstraintLayout>(R.id.homeScreen)
        // show the home screen only when a user is signed in
        val firebaseAuth = FirebaseAuth.getInstance()
        if (firebaseAuth.currentUser != null) {
            authLayout.visibility = View.GONE
            homeScreen.visibility = View.VISIBLE
        } else {
            authLayout.visibility = View.VISIBLE
            homeScreen.visibility = View.GONE
        }
    }

    /**
     * Uses the application context, the file name from R.string.sharedPrefFile and MODE_PRIVATE,
     * so every call opens the same preference file. onCreate reads both authID and branding
     * through it.
     */
    public fun getSharedPrefs(): SharedPreferences {
        return applicationContext.getSharedPreferences(
            getString(R.string.sharedPrefFile),
            MODE_PRIVATE
        )
    }
}
