/*
 * Equality shortcuts for StatusType; the JvmName sets the Java class name.
 */
@file:JvmName("StatusTypeKt")

package com.ixtadex.mobile.domain.model.feedback

fun StatusType.isOpen() = this == StatusType.OPEN

fun StatusType.isCompleted() = this == StatusType.COMPLETED
