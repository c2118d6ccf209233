package com.ixtadex.mobile.domain.interfaces

import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The platform-dependent Health Api.
 */
interface IWellnessApi {

    /**
     * Checks whether or not the platform supports it.
     */
    fun isApiAvailableForTheDevice(): Boolean

    /**
     * True if connection exists, false otherwise
     */
    fun isConnected(): Boolean

    /**
     * Attempts to connect to the Health Api
     */
    fun checkConnection()

    /**
     * Connection observer
     */
    val observerConnection: Observable<Boolean>

    /**
     * Calls the platform Api for reading records for a particular wellness type.
     */
    fun readRecordsFor(metrics: IWellnessMetric): Single<Int>

    /**
     * Calls the platform api for reading records for all wellness types.
     */
    fun readRecordsForAll(): Single<Map<IWellnessMetric, Int>>

    fun requestApiPermissions(): Boolean

    /**
     * Static instance of empty implementation. Useful when needing to represent the
     * null state for [IWellnessApi], so client code does not have to check for nullability.
     */
    companion object {
        /**
         * Stands in where no health platform exists. It reports unavailable and disconnected, and
         * every call returns at once without error.
         */
        val EMPTY = object : IWellnessApi {
            // Emits false once and completes, so subscribers never see true.
            override val observerConnection: Observable<Boolean> = Observable.fromArray(false)

            override fun isApiAvailableForTheDevice() = false

            override fun isConnected() = false

            override fun checkConnection() {
                // no-op
            }

            override fun readRecordsFor(metrics: IWellnessMetric): Single<Int> {
                // -1 marks no reading and stays distinct from a real count of 0.
                return Single.just(-1)
            }

            override fun requestApiPermissions(): Boolean {
                return false
            }

            override fun readRecordsForAll(): Single<Map<IWellnessMetric, Int>> {
                // An empty map rather than an error, so callers iterating it do nothing.
                return Single.just(mapOf())
            }
        }
    }
}
