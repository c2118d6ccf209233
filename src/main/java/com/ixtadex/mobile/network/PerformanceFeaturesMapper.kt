/*
 * Exposes the performance-features query's toModel conversion as a function value, so it can be
 * passed wherever a mapping function is expected.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.company.PerformanceFeatures
import com.ixtadex.mobile.network.model.company.toModel
import com.ixtadex.network.PerformanceFeaturesQuery

object PerformanceFeaturesMapper : (PerformanceFeaturesQuery.Data) -> PerformanceFeatures {
    override fun invoke(data: PerformanceFeaturesQuery.Data): PerformanceFeatures {
        return data.toModel()
    }
}
