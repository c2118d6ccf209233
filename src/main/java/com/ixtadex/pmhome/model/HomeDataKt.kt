/*
 * Tells whether any action entry has a title, for example to decide whether to show the actions.
 */
@file:JvmName("HomeDataKt")

package com.ixtadex.pmhome.model

/**
 * An empty list, or a list whose titles are all null, gives false.
 */
internal val HomeData.hasActions get() = actionsList.any { it.title != null }
