@file:JvmName("IKeyResultKt")

package com.ixtadex.mobile.domain.model.goal

import com.ixtadex.mobile.domain.util.percentageOf

/**
 * Calcula percentual de progresso do Key Result.
 * Utiliza percentageOf() do domain layer.
 */
fun IKeyResult.progressPercent(): Int = 
    progress.percentageOf(target)
