/*
 * Converts a Survey to and from a JSON object with snake_case keys, using sub-adapters fetched
 * once from the Moshi instance when the adapter is built. fromJson reads keys in any order,
 * matches each by its index in options, and keeps each value in a local variable. Only after the
 * whole object has been read does it build the Survey, failing if a required key was absent.
 * toJson writes all eighteen keys in one fixed order. Of the eighteen properties, thirteen are
 * required and five may be null.
 */
package com.ixtadex.mobile.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class SurveyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Survey>() {
    /**
     * Each name's position is the number its when branch in fromJson handles. For example, index
     * 13 is "type", which fills typeFromApi, so inserting or reordering names here shifts every
     * branch after that point.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "active", "answered",
            "answer_for_current_user", "answers_for_current_user", "end_date",
            "num_possible_responses", "num_responses", "num_filtered_responses",
            "planned_num_days", "show_results", "title", "type", "company_wide", "permit_comments",
            "questions", "description")

    /**
     * The last argument only labels error messages. Each adapter below serves every property of
     * its type, even though it is labelled with just one of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Reads both created_at and end_date. The Moshi instance must supply a Date adapter, and that
     * adapter alone decides the date text format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    // Primitive boolean adapter; rejects JSON null
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "active")

    /**
     * Values come back as Moshi's untyped objects, so a JSON 3 inside this map is read as 3.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "answerForCurrentUser")

    /**
     * Despite the similar key, this is a separate list and is independent of the map above; either
     * one may be missing.
     */
    private val nullableListOfSurveyQuestionResponseAdapter:
            JsonAdapter<List<SurveyQuestionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SurveyQuestionResponse::class.java), emptySet(), "answersForCurrentUser")

    /**
     * Shared by the four count fields; a non-integral value such as 2.5 fails to read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numPossibleResponses")

    /**
     * Used for title and description, which may be absent or null, unlike id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The JSON key is "type", but the Kotlin property it fills is typeFromApi.
     */
    private val surveyTypeAdapter: JsonAdapter<SurveyType> = moshi.adapter(SurveyType::class.java,
            emptySet(), "typeFromApi")

    // Boxed Boolean adapter; accepts JSON null
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "companyWide")

    /**
     * Required list; each element is decoded by SurveyQuestion's own adapter.
     */
    private val listOfSurveyQuestionAdapter: JsonAdapter<List<SurveyQuestion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SurveyQuestion::class.java), emptySet(), "questions")

    override fun toString(): String = "GeneratedJsonAdapter(Survey)"

    /**
     * Every local starts as null, meaning the key has not been seen yet. A repeated key overwrites
     * the earlier value, so {"id":"a","id":"b"} yields id "b".
     */
    override fun fromJson(reader: JsonReader): Survey {
        reader.beginObject()
        var id: String? = null
        var active: Boolean? = null
        var answered: Boolean? = null
        var endDate: Date? = null
        var numPossibleResponses: Int? = null
        var numResponses: Int? = null
        var numFilteredResponses: Int? = null
        var plannedNumDays: Int? = null
        var showResults: Boolean? = null
        var typeFromApi: SurveyType? = null
        var permitComments: Boolean? = null
        var questions: List<SurveyQuestion>? = null
        var createdAt: Date? = null
        var answerForCurrentUser: Map<String, Any>? = null
        var answersForCurrentUser: List<SurveyQuestionResponse>? = null
        var title: String? = null
        var companyWide: Boolean? = null
        var description: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any key not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: dropping skipValue would leave the unknown key's
                    // value to be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here, and the error names the
                    // property, the key and the reader path.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader)

                2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "active", "active", reader)
                3 -> answered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answered", "answered", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // answerForCurrentUser null.
                4 -> answerForCurrentUser = nullableMapOfStringAnyAdapter.fromJson(reader)
                5 -> answersForCurrentUser = nullableListOfSurveyQuestionResponseAdapter
                        .fromJson(reader)

                6 -> endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "end_date", reader)
                7 -> numPossibleResponses = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("numPossibleResponses", "num_possible_responses", reader)

                8 -> numResponses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numResponses", "num_responses", reader)
                9 -> numFilteredResponses = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("numFilteredResponses", "num_filtered_responses", reader)

                10 -> plannedNumDays = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("plannedNumDays", "planned_num_days", reader)

                11 -> showResults = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showResults", "show_results", reader)
                // title accepts null, so it needs no check here or at construction.
                12 -> title = nullableStringAdapter.fromJson(reader)
                13 -> typeFromApi = surveyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typeFromApi", "type", reader)
                // A JSON null is kept as null, because company_wide is optional.
                14 -> companyWide = nullableBooleanAdapter.fromJson(reader)
                15 -> permitComments = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("permitComments", "permit_comments", reader)

                16 -> questions = listOfSurveyQuestionAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("questions", "questions", reader)
                17 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        // Required keys are checked only after the object is closed, so a missing key is reported
        // once the whole object has been consumed.
        reader.endObject()
        // The checks run in parameter order, so only the first missing key is reported. If both
        // active and questions are absent, the error names active.
        return Survey(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                answered = answered ?: throw Util.missingProperty("answered", "answered", reader),
                answerForCurrentUser = answerForCurrentUser,
                answersForCurrentUser = answersForCurrentUser,
                endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
                numPossibleResponses = numPossibleResponses ?: throw Util
                        .missingProperty("numPossibleResponses", "num_possible_responses", reader),
                numResponses = numResponses ?: throw Util.missingProperty("numResponses",
                        "num_responses", reader),
                numFilteredResponses = numFilteredResponses ?: throw Util
                        .missingProperty("numFilteredResponses", "num_filtered_responses",
                                reader),
                plannedNumDays = plannedNumDays ?: throw Util.missingProperty("plannedNumDays",
                        "planned_num_days", reader),
                showResults = showResults ?: throw Util.missingProperty("showResults",
                        "show_results", reader),
                title = title,
                typeFromApi = typeFromApi ?: throw Util.missingProperty("typeFromApi", "type",
                        reader),
                companyWide = companyWide,
                permitComments = permitComments ?: throw Util.missingProperty("permitComments",
                        "permit_comments", reader),
                questions = questions ?: throw Util.missingProperty("questions", "questions",
                        reader),
                description = description
        )
    }

    /**
     * The Survey itself must not be null, but optional properties inside it may be.
     */
    override fun toJson(writer: JsonWriter, value_: Survey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys follow the same order as options. fromJson does not depend on key order, so output
        // read back gives the same values as long as each sub-adapter reads back what it writes.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("answered")
        booleanAdapter.toJson(writer, value_.answered)
        // When a nullable value is null, whether this key appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("answer_for_current_user")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.answerForCurrentUser)
        writer.name("answers_for_current_user")
        nullableListOfSurveyQuestionResponseAdapter.toJson(writer, value_.answersForCurrentUser)
        writer.name("end_date")
        dateAdapter.toJson(writer, value_.endDate)
        writer.name("num_possible_responses")
        intAdapter.toJson(writer, value_.numPossibleResponses)
        writer.name("num_responses")
        intAdapter.toJson(writer, value_.numResponses)
        writer.name("num_filtered_responses")
        intAdapter.toJson(writer, value_.numFilteredResponses)
        writer.name("planned_num_days")
        intAdapter.toJson(writer, value_.plannedNumDays)
        writer.name("show_results")
        booleanAdapter.toJson(writer, value_.showResults)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // The property typeFromApi is written back under the "type" key, which is the same key
        // fromJson reads it from.
        writer.name("type")
        surveyTypeAdapter.toJson(writer, value_.typeFromApi)
        writer.name("company_wide")
        nullableBooleanAdapter.toJson(writer, value_.companyWide)
        writer.name("permit_comments")
        booleanAdapter.toJson(writer, value_.permitComments)
        writer.name("questions")
        listOfSurveyQuestionAdapter.toJson(writer, value_.questions)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // Closing the object here matches the beginObject call at the top of toJson.
        writer.endObject()
    }
}
