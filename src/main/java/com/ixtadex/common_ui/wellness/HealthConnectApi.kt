/*
 * Connects the app's wellness interface to Health Connect. It checks whether every read permission
 * in PERMISSIONS is granted, stores that flag in user preferences and emits it through a
 * BehaviorSubject. It also reads today's total for each metric. Permission checks and requests
 * work only when the context is an AppCompatActivity, since they need its lifecycleScope and
 * activity result registry. Each read is an Rx Single that runs a blocking coroutine on the IO
 * scheduler and sums records from local midnight to now; readRecordsForAll zips one Single per
 * metric into a map.
 */
package com.ixtadex.common_ui.wellness

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.lifecycle.lifecycleScope
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.interfaces.IWellnessApi
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * With any context other than an AppCompatActivity, checkConnection does nothing and
 * requestApiPermissions returns false.
 */
class HealthConnectApi(
    private val context: Context
) : IWellnessApi, KoinComponent {

    /**
     * Null unless the context is an AppCompatActivity.
     */
    private val activity: AppCompatActivity? = context as? AppCompatActivity

    private val userPreferences: IUserPreferences by inject()

    /**
     * Built on first use, which is usually inside checkConnection's coroutine or a record read.
     */
    private val client by lazy {
        HealthConnectClient.getOrCreate(context.applicationContext)
    }

    private val permissionContract by lazy {
        PermissionController.createRequestPermissionResultContract()
    }

    /**
     * Registered on first access under HEALTH_API_KEY. It is null when there is no activity, which
     * is how requestApiPermissions detects that case.
     */
    private val activityResultLauncher by lazy {
        activity?.activityResultRegistry?.register(
            HEALTH_API_KEY,
            permissionContract
        ) {
            // The callback receives the set of granted permissions and passes it on.
            handleResponse(it)
        }
    }

    /** Behavior subject to notice any result about the connection */
    private val connectionSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault<Boolean>(isConnected())

    /**
     * Properties initialize in declaration order. So userPreferences exists before the subject's
     * default value calls isConnected, and the subject exists before checkConnection can emit.
     * Subscribers first see the stored flag, then the freshly checked one.
     */
    init {
        checkConnection()
    }

    override val observerConnection: Observable<Boolean> get() = connectionSubject

    /**
     * Returns the persisted flag, not live permission state. Only checkConnection updates it.
     */
    override fun isConnected() = userPreferences.hasConnectedToFitness

    override fun isApiAvailableForTheDevice(): Boolean {
        return HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE
    }

    override fun checkConnection() {
        activity?.lifecycleScope?.launch {
            // containsAll on an empty PERMISSIONS set is true, so in release builds any successful
            // query counts as connected.
            val permissionGranted = try {
                client.permissionController
                    .getGrantedPermissions()
                    .containsAll(PERMISSIONS)
            } catch (ex: Throwable) {
                // Cancellation is rethrown so the coroutine can stop with its lifecycle scope,
                // instead of being logged and stored as a denial. Any other failure counts as not
                // connected.
                if (ex is CancellationException) throw ex
                Timber.e(ex)
                false
            }
            // The flag is persisted before it is emitted, so a subscriber that calls isConnected
            // sees the same value.
            userPreferences.hasConnectedToFitness = permissionGranted
            connectionSubject.onNext(isConnected())
        }
    }

    override fun requestApiPermissions(): Boolean = activity?.let {
        // launch returns Unit, so this is true whenever the launcher exists. The actual outcome
        // arrives later through handleResponse.
        activityResultLauncher?.launch(PERMISSIONS) != null
    } ?: run {
        Timber.i("Denied in requested permissions, due to outside of Activity class method call")
        false
    }

    /**
     * Reads records asynchronously for all wellness will call [readRecordsFor] in each one of them.
     */
    override fun readRecordsForAll(): Single<Map<IWellnessMetric, Int>> {
        val singleList = ArrayList<Single<Int>>()
        // The array's order fixes the order of the Singles and of the zipped results.
        val metrics = IWellnessMetric.values()

        metrics.forEach {
            singleList.add(readRecordsFor(it))
        }

        // Zip returns results in the same order as the Singles, so index i maps back to
        // metrics[i]. If any single read fails, the whole map fails.
        return Single.zip(singleList) {
            val map = mutableMapOf<IWellnessMetric, Int>()
            metrics.forEachIndexed { index, metric ->
                val metricValue = it[index] as Int
                map[metric] = metricValue
            }
            return@zip map
        }
    }

    /**
     * Emit a [Single] with the daily value of [metrics] read on the IO scheduler.
     * Disposing the [Single] disposes the scheduled read.
     */
    override fun readRecordsFor(metrics: IWellnessMetric): Single<Int> {
        // Bridges the suspend read into Rx. runBlocking blocks an IO thread until the read
        // finishes. A null result (unhandled metric) becomes 0.
        return Single.create { emitter ->
            val single = Schedulers.io().scheduleDirect(
                {
                    try {
                        emitter.onSuccess(runBlocking {
                            readDailyRecordValue(metrics) ?: 0
                        })
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            )
            // Disposing the Single disposes the task scheduled on the IO scheduler.
            emitter.setCancellable {
                single.dispose()
            }
        }
    }

    /**
     * Handle the result of the permission request and refresh the connection state
     */
    private fun handleResponse(grantedPermission: Set<String>) {
        // The set is only used for logging. The stored state is re-derived by checkConnection
        // querying the granted permissions.
        if (grantedPermission.containsAll(PERMISSIONS)) {
            Timber.d("Successfully Connected to Google Fit")
        } else {
            Timber.d("Permission was denied")
        }
        checkConnection()
    }

    /**
     * Call each Health Connect API method and related each received data to the
     * respective class metric.
     */
    private suspend fun readDailyRecordValue(metrics: IWellnessMetric): Int? {
        // All five requests are built on every call, but only the one or two the metric needs are
        // read. Each request gets its own midnight-to-now filter, evaluated when it is built.
        val restingHeartRateRecord = this.dailyRecordRequest(RestingHeartRateRecord::class)
        val stepRecord = this.dailyRecordRequest(StepsRecord::class)
        val exercisesSessionRecord = this.dailyRecordRequest(ExerciseSessionRecord::class)
        val distanceRecord = this.dailyRecordRequest(DistanceRecord::class)
        val activeCaloriesRecord = this.dailyRecordRequest(ActiveCaloriesBurnedRecord::class)

        when (metrics) {
            IWellnessMetric.STEPS -> {
                var count: Long = 0
                // Summed as a Long and narrowed with toInt at the end.
                for (record in client.readRecords(stepRecord).records) {
                    count += record.count
                }
                return count.toInt()
            }
            IWellnessMetric.DISTANCE -> {
                var meters = 0.0
                for (record in client.readRecords(distanceRecord).records) {
                    meters += record.distance.inMeters
                }
                // toInt truncates the total, so 1234.9 m returns 1234.
                return meters.toInt()
            }
            IWellnessMetric.ENERGY_BURNED -> {
                var calories = 0.0
                for (record in client.readRecords(activeCaloriesRecord).records) {
                    // Sums in kilocalories, so a 250 kcal record adds 250.
                    calories += record.energy.inKilocalories
                }
                return calories.toInt()
            }
            // Minutes of mindfulness are counted as the number of RestingHeartRateRecord entries
            IWellnessMetric.MINUTES_OF_MINDFULNESS -> {
                // Returns the number of entries, not a duration.
                return client.readRecords(restingHeartRateRecord).records.size
            }
            // Minutes of exercise are the exercise session minutes plus the step record minutes
            IWellnessMetric.MINUTES_OF_EXERCISE -> {
                var exerciseMinutes: Long = 0
                for (record in client.readRecords(exercisesSessionRecord).records) {
                    // toMinutes truncates each record, so a 45 min 30 s session adds 45. For
                    // example, a 30-minute session plus two 10-minute step records returns 50.
                    exerciseMinutes += Duration.between(
                        record.startTime,
                        record.endTime
                    ).toMinutes()
                }
                var stepMinutes: Long = 0
                for (record in client.readRecords(stepRecord).records) {
                    stepMinutes += Duration.between(
                        record.startTime,
                        record.endTime
                    ).toMinutes()
                }
                // Summed as Longs and narrowed with toInt only at the end.
                return (exerciseMinutes + stepMinutes).toInt()
            }
            else -> return null
        }

    }

    /**
     * Need to map a ReadRecordsRequest to obtain the list of metrics related in a time range
     */
    private fun <T : Record> dailyRecordRequest(record: KClass<T>): ReadRecordsRequest<T> {
        return ReadRecordsRequest(
            record,
            getDailyTimeRangeFilter()
        )
    }

    /**
     * Generate a time range filter from the start of the current day (00:00) to now.
     */
    private fun getDailyTimeRangeFilter(): TimeRangeFilter {
        // Uses the system default zone. truncatedTo(DAYS) gives local midnight, so at 14:20 the
        // range is 00:00 to 14:20 of the same day.
        val endTime = ZonedDateTime.now()
        val startOfDay = endTime.truncatedTo(ChronoUnit.DAYS)
        // Both ends are converted to LocalDateTime, so the filter is expressed in local time.
        return TimeRangeFilter.between(
            startOfDay.toLocalDateTime(),
            endTime.toLocalDateTime()
        )
    }

    companion object {
        /**
         * The key the launcher is registered under in the activity's result registry.
         */
        private const val HEALTH_API_KEY = "health_api_key"

        // Conditional define of permissions based on build flag,
        // release builds request no permissions
        private val PERMISSIONS = if (isRelease) {
            emptySet<String>()
        } else {
            setOf(
                HealthPermission.getReadPermission(StepsRecord::class),
                // We can use the sessions to determine the time of exercises
                HealthPermission.getReadPermission(ExerciseSessionRecord::class),
                // Resting heart rate records are used for the minutes of mindfulness
                HealthPermission.getReadPermission(RestingHeartRateRecord::class),
                HealthPermission.getReadPermission(DistanceRecord::class),
                HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class)
            )
        }
    }
}
