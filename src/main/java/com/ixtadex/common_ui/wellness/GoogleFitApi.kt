/*
 * Adapts Google Fit to IWellnessApi: a connection exists when the last signed-in Google account
 * holds the read permissions in OPTIONS and, on Android Q and later, activity recognition is
 * granted. requestApiPermissions launches Google sign-in through an activity-result launcher, and
 * a successful result chains into the runtime activity recognition request made with Dexter. Each
 * sign-in result and permission callback pushes isConnected() into connectionSubject, which
 * observerConnection exposes. Reads ask the history client for the daily total of one data type,
 * and readRecordsForAll zips one read per metric into a map. Permission requests need the context
 * to be an AppCompatActivity, while reads do not.
 */
package com.ixtadex.common_ui.wellness

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.DataType.AGGREGATE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.AGGREGATE_MOVE_MINUTES
import com.google.android.gms.fitness.data.DataType.TYPE_BASAL_METABOLIC_RATE
import com.google.android.gms.fitness.data.DataType.TYPE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.TYPE_DISTANCE_DELTA
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Field.FIELD_CALORIES
import com.google.android.gms.fitness.data.Field.FIELD_DISTANCE
import com.google.android.gms.fitness.data.Field.FIELD_DURATION
import com.google.android.gms.fitness.data.Field.FIELD_STEPS
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.mobile.domain.interfaces.IWellnessApi
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.util.toSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class GoogleFitApi(
    private val context: Context
) : IWellnessApi {

    /**
     * Null when the context is not an AppCompatActivity; then requestApiPermissions returns false
     * and no result launcher is registered.
     */
    private val activity = context as? AppCompatActivity
    private val googleSignIn = GoogleSignInOptions.Builder(
        GoogleSignInOptions.DEFAULT_SIGN_IN
    ).addExtension(OPTIONS).build()
    /**
     * Seeded with the state at construction so a new subscriber gets a value at once. This runs
     * isConnected() during initialization, so activity must already be set, which the declaration
     * order above ensures.
     */
    private val connectionSubject = BehaviorSubject.createDefault(isConnected())

    /**
     * Registered on first use under the fixed FITNESS_API_KEY, and every sign-in result is routed
     * to handleResult. Stays null without an activity.
     */
    private val activityResultLauncher : ActivityResultLauncher<Intent>? by lazy {
        val contract = ActivityResultContracts.StartActivityForResult()
        activity?.activityResultRegistry?.register(FITNESS_API_KEY, contract) {
            handleResult(it)
        }
    }

    private val hasRecognitionPermission get() =
        // Treated as granted below Q or when there is no activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity != null) {
            activity.hasPermission(ACTIVITY_RECOGNITION)
        } else true

    /**
     * Checks the last signed-in account against the data types in OPTIONS, the same options added
     * to the sign-in request.
     */
    private val hasApiPermission get() =
        GoogleSignIn.hasPermissions(googleAccount, OPTIONS)

    /**
     * Read again on each access, so a sign-in that completes later is picked up without rebuilding
     * this object.
     */
    private val googleAccount get() =
        GoogleSignIn.getLastSignedInAccount(context.applicationContext)

    /**
     * Null while no account is signed in; readRecordsFor turns that into an error Single.
     */
    private val historyClient: HistoryClient? get() =
        googleAccount?.let {
            Fitness.getHistoryClient(context.applicationContext, it)
        }


    override val observerConnection: Observable<Boolean> get() = connectionSubject

    override fun isApiAvailableForTheDevice(): Boolean = true

    override fun isConnected(): Boolean = hasApiPermission && hasRecognitionPermission

    /**
     * Re-evaluates and emits the state, for permission changes that did not pass through a
     * callback here.
     */
    override fun checkConnection() {
        connectionSubject.onNext(isConnected())
    }

    /**
     * On success the flow continues to the activity recognition prompt. Either way the current
     * state is emitted, and a later Dexter callback emits again once the user answers.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("Successfully Connected to Google Fit")
            requestActivityRecognitionPermission()
        } else {
            Timber.d("Permission was denied")
        }
        connectionSubject.onNext(isConnected())
    }

    /**
     * Returns true when a sign-in screen or the recognition prompt was started, and false without
     * an activity or when nothing remains to request.
     */
    override fun requestApiPermissions(): Boolean {
        if (activity == null) {
            Timber.i("Denied in requested permissions, due to outside of Activity class method call")
            return false
        }
        return if (!hasApiPermission) {
            val client = GoogleSignIn.getClient(activity, googleSignIn)
            // launch returns Unit, so the comparison is true exactly when the launcher exists and
            // the intent was launched.
            activityResultLauncher?.launch(client.signInIntent) != null
        } else {
            requestActivityRecognitionPermission()
        }
    }

    /**
     * Results are matched back by position, which holds because the calls list and the values
     * array are built in the same order. One failing read fails the whole map.
     */
    override fun readRecordsForAll(): Single<Map<IWellnessMetric, Int>> {
        val calls = IWellnessMetric.values().map(::readRecordsFor)
        return Single.zip(calls) {
            val values = IWellnessMetric.values()
            values.mapIndexed { idx, metric ->
                metric to it[idx] as Int
            }.toMap()
        }
    }

    /**
     * Metrics without a Google Fit data type read as 0 rather than failing, so readRecordsForAll
     * still completes for them.
     */
    override fun readRecordsFor(metrics: IWellnessMetric): Single<Int> {
        val type = metrics.asDataType ?: return Single.just(0)
        val field = metrics.asField ?: return Single.error(
            IllegalStateException("Fitness History Client isn't available!")
        )
        val client = historyClient ?: return Single.error(
            IllegalStateException("Fitness History Client isn't available!")
        )

        val fetchForMeters = field == Field.FIELD_DISTANCE
        val fetchForCalories = field == Field.FIELD_CALORIES

        // Picks the first data point of the requested type and returns 0 when there is none. Float
        // values are truncated, not rounded: a distance of 1234.9 m becomes 1234.
        return client.readDailyTotal(type).toSingle()
            .map {
                val dataPoint = it.dataPoints
                    .firstOrNull { dataPoint -> dataPoint.dataType == type }
                // Distance and calories are float values, the rest are ints
                dataPoint?.getValue(field)?.let { value ->
                    when {
                        fetchForMeters || fetchForCalories -> value.asFloat()
                        else -> value.asInt()
                    }
                }?.toInt() ?: 0
            }
    }

    /**
     * Only these four metrics map to a data type; any other reads as 0.
     */
    private val IWellnessMetric.asDataType : DataType? get() =
        when(this) {
            IWellnessMetric.MINUTES_OF_EXERCISE -> AGGREGATE_MOVE_MINUTES
            IWellnessMetric.STEPS -> TYPE_STEP_COUNT_DELTA
            IWellnessMetric.DISTANCE -> TYPE_DISTANCE_DELTA
            IWellnessMetric.ENERGY_BURNED -> AGGREGATE_CALORIES_EXPENDED
            else -> null
        }

    /**
     * Must cover the same metrics as asDataType, because a metric with a type but no field makes
     * readRecordsFor fail.
     */
    private val IWellnessMetric.asField : Field? get() =
        when(this) {
            IWellnessMetric.MINUTES_OF_EXERCISE -> FIELD_DURATION
            IWellnessMetric.STEPS -> FIELD_STEPS
            IWellnessMetric.DISTANCE -> FIELD_DISTANCE
            IWellnessMetric.ENERGY_BURNED -> FIELD_CALORIES
            else -> null
        }

    /**
     * Returns true only when the Dexter check was started; its outcome arrives later in
     * PermissionBuildListener. Callers must have a non-null activity.
     */
    private fun requestActivityRecognitionPermission() : Boolean {
        return if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasRecognitionPermission
        ) {
            Dexter.withContext(activity)
                .withPermission(ACTIVITY_RECOGNITION)
                .withListener(PermissionBuildListener())
                .check()
            true
        } else {
            false
        }
    }

    /**
     * Inner so both outcomes can push the refreshed state into connectionSubject.
     */
    inner class PermissionBuildListener : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            connectionSubject.onNext(isConnected())
            Timber.d("Successfully granted permission to activity recognitions")
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            connectionSubject.onNext(isConnected())
            Timber.d("Permission was denied")
        }

        override fun onPermissionRationaleShouldBeShown(
            request: PermissionRequest?,
            token: PermissionToken?
        ) {
            // Continues straight to the system prompt without showing a rationale first.
            token?.continuePermissionRequest()
            Timber.i("Permission Rational should be shown " + request?.name)
        }
    }

    companion object {
        private const val FITNESS_API_KEY = "fitness_api_key"
        /**
         * Read-only access; used both as the sign-in extension and in hasPermissions, so the
         * sign-in asks for exactly what is later checked.
         */
        private val OPTIONS = FitnessOptions.builder()
            .addDataType(TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(AGGREGATE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
            .addDataType(TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(TYPE_BASAL_METABOLIC_RATE, FitnessOptions.ACCESS_READ)
            .addDataType(TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build()
    }
}
