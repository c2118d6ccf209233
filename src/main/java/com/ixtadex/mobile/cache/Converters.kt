/*
 * Room type converters that store dates as epoch millis, IPrivacy and IWellnessMetric enums by
 * constant name, and string lists as one comma-joined string. Every converter maps null to null.
 */
package com.ixtadex.mobile.cache

import androidx.room.TypeConverter
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.model.common.IPrivacy
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromPrivacy(value: IPrivacy?) = value?.name

    @TypeConverter
    fun toPrivacy(value: String?) = value?.let { IPrivacy.valueOf(it) }

    @TypeConverter
    fun fromWellnessMetric(value: IWellnessMetric?) = value?.name

    @TypeConverter
    fun toWellnessMetric(value: String?) = value?.let { IWellnessMetric.valueOf(it) }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? {
        return value?.joinToString(",")
    }

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        return value?.split(",")
    }

}
