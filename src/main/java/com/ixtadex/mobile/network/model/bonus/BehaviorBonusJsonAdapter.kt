/*
 * Converts BehaviorBonus objects to and from JSON objects with Moshi, passing each field to a
 * per-type adapter built once in the constructor. fromJson matches incoming keys against a fixed
 * name table. It rejects explicit nulls for required fields at once and missing required fields
 * after the object closes, and it records in a bitmask which defaultable fields appeared. When all
 * of them appeared it calls the primary constructor; otherwise it calls the synthetic defaults
 * constructor through reflection, caching that constructor for later calls. toJson writes every
 * field back under the same key names.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class BehaviorBonusJsonAdapter(moshi: Moshi) : JsonAdapter<BehaviorBonus>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; these key strings are also the ones toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "name",
      "imageTinyUrl", "image_small_url", "image_medium_url", "image_large_url", "description",
      "points", "can_be_redeemed", "documentation_required", "required_proof", "default_privacy",
      "auto_approve", "wellness_metric", "wellness_goal", "category_ids", "imageUpdatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * The lookup matches the one for stringAdapter; the nullable type only means fromJson stores a
   * null result instead of throwing, since required fields are enforced by the explicit checks in
   * fromJson rather than by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageTinyUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "points")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canBeRedeemed")

  private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java, emptySet(),
      "defaultPrivacyFromApi")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoApprove")

  private val nullableWellnessMetricAdapter: JsonAdapter<WellnessMetric?> =
      moshi.adapter(WellnessMetric::class.java, emptySet(), "wellnessMetricFromApi")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "wellnessGoal")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryIds")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "imageUpdatedAt")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BehaviorBonus").append(')') }

  @Volatile
  private var constructorRef: Constructor<BehaviorBonus>? = null

  public override fun fromJson(reader: JsonReader): BehaviorBonus? {
    // Bitmask passed to the defaults constructor: it starts with every bit set, and reading a
    // defaultable key clears the bit at that parameter's position (3 for imageTinyUrl, 13 to 16
    // for autoApprove, wellnessMetricFromApi, wellnessGoal and categoryIds), so a bit still set
    // means that parameter takes its default.
    var mask = -1
    // Each field starts as null so that a key absent from the JSON can be told apart after the
    // loop; primitives are held boxed for the same reason.
    var id: String? = null
    var createdAt: Date? = null
    var name: String? = null
    var imageTinyUrl: String? = null
    var imageSmallUrl: String? = null
    var imageMediumUrl: String? = null
    var imageLargeUrl: String? = null
    var description: String? = null
    var points: Long? = null
    var canBeRedeemed: Boolean? = null
    var documentationRequired: Boolean? = null
    var requiredProof: String? = null
    var defaultPrivacy: Privacy? = null
    var autoApprove: Boolean? = null
    var wellnessMetricFromApi: WellnessMetric? = null
    var wellnessGoal: Int? = null
    var categoryIds: List<String>? = null
    var imageUpdatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // An explicit JSON null for a required field fails here with unexpectedNull, while a
              // key that never appears is caught after the loop by missingProperty.
              id = stringAdapter.fromJson(reader)
              if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
              }
            }
        1 -> {
              createdAt = dateAdapter.fromJson(reader)
              if (createdAt == null) {
                  throw Util.unexpectedNull("createdAt", "created_at", reader)
              }
            }
        2 -> {
              name = stringAdapter.fromJson(reader)
              if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader)
              }
            }
        3 -> {
              imageTinyUrl = nullableStringAdapter.fromJson(reader)
              // The bit is cleared even when the value read is null, so an explicit null overrides
              // the default instead of falling back to it.
              mask = mask and 0xfffffff7.toInt()
            }
        // These keys clear no bit, so the constructor receives the value read, or null when the
        // key is absent.
        4 -> imageSmallUrl = nullableStringAdapter.fromJson(reader)
        5 -> imageMediumUrl = nullableStringAdapter.fromJson(reader)
        6 -> imageLargeUrl = nullableStringAdapter.fromJson(reader)
        7 -> {
              description = stringAdapter.fromJson(reader)
              if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader)
              }
            }
        8 -> {
              points = longAdapter.fromJson(reader)
              if (points == null) {
                  throw Util.unexpectedNull("points", "points", reader)
              }
            }
        9 -> {
              canBeRedeemed = booleanAdapter.fromJson(reader)
              if (canBeRedeemed == null) {
                  throw Util.unexpectedNull("canBeRedeemed", "can_be_redeemed", reader)
              }
            }
        10 -> {
              documentationRequired = booleanAdapter.fromJson(reader)
              if (documentationRequired == null) {
                  throw Util.unexpectedNull("documentationRequired", "documentation_required",
                      reader)
              }
            }
        11 -> requiredProof = nullableStringAdapter.fromJson(reader)
        12 -> {
              defaultPrivacy = privacyAdapter.fromJson(reader)
              if (defaultPrivacy == null) {
                  throw Util.unexpectedNull("defaultPrivacyFromApi", "default_privacy", reader)
              }
            }
        13 -> {
              autoApprove = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0xffffdfff.toInt()
            }
        14 -> {
              wellnessMetricFromApi = nullableWellnessMetricAdapter.fromJson(reader)
              mask = mask and 0xffffbfff.toInt()
            }
        15 -> {
              wellnessGoal = nullableIntAdapter.fromJson(reader)
              mask = mask and 0xffff7fff.toInt()
            }
        16 -> {
              categoryIds = nullableListOfStringAdapter.fromJson(reader)
              mask = mask and 0xfffeffff.toInt()
            }
        17 -> imageUpdatedAt = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe1ff7 is -1 with bits 3 and 13 to 16 cleared, so equality means all five defaultable
    // keys were present. Example: a body without wellness_goal leaves bit 15 set, giving
    // 0xfffe9ff7, which takes the reflective path below.
    if (mask == 0xfffe1ff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return BehaviorBonus(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          imageTinyUrl = imageTinyUrl,
          imageSmallUrl = imageSmallUrl,
          imageMediumUrl = imageMediumUrl,
          imageLargeUrl = imageLargeUrl,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          points = points ?: throw Util.missingProperty("points", "points", reader),
          canBeRedeemed = canBeRedeemed ?: throw Util.missingProperty("canBeRedeemed",
              "can_be_redeemed", reader),
          documentationRequired = documentationRequired
              ?: throw Util.missingProperty("documentationRequired", "documentation_required",
              reader),
          requiredProof = requiredProof,
          defaultPrivacyFromApi = defaultPrivacy
              ?: throw Util.missingProperty("defaultPrivacyFromApi", "default_privacy", reader),
          autoApprove = autoApprove,
          wellnessMetricFromApi = wellnessMetricFromApi,
          wellnessGoal = wellnessGoal,
          categoryIds = categoryIds,
          imageUpdatedAt = imageUpdatedAt
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<BehaviorBonus> = this.constructorRef ?:
        BehaviorBonus::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Privacy::class.java,
        Boolean::class.javaObjectType, WellnessMetric::class.java, Int::class.javaObjectType, List::class.java, Date::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The parameter types in the lookup above must match BehaviorBonus's constructor exactly, or
    // getDeclaredConstructor throws NoSuchMethodException. The arguments follow that order, then
    // the mask, then null for the DefaultConstructorMarker slot; required fields are still checked
    // here because this path skips no checks.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        imageTinyUrl,
        imageSmallUrl,
        imageMediumUrl,
        imageLargeUrl,
        description ?: throw Util.missingProperty("description", "description", reader),
        points ?: throw Util.missingProperty("points", "points", reader),
        canBeRedeemed ?: throw Util.missingProperty("canBeRedeemed", "can_be_redeemed", reader),
        documentationRequired ?: throw Util.missingProperty("documentationRequired",
            "documentation_required", reader),
        requiredProof,
        defaultPrivacy ?: throw Util.missingProperty("defaultPrivacyFromApi", "default_privacy",
            reader),
        autoApprove,
        wellnessMetricFromApi,
        wellnessGoal,
        categoryIds,
        imageUpdatedAt,
        mask,
        null
    )
  }

  /**
   * A null value is rejected with NullPointerException; a nullSafe() wrapper handles nulls before
   * this method is reached. All eighteen keys are written in the same order as options, and each
   * value is left to its field's adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: BehaviorBonus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageTinyUrl")
    nullableStringAdapter.toJson(writer, value_.imageTinyUrl)
    writer.name("image_small_url")
    nullableStringAdapter.toJson(writer, value_.imageSmallUrl)
    writer.name("image_medium_url")
    nullableStringAdapter.toJson(writer, value_.imageMediumUrl)
    writer.name("image_large_url")
    nullableStringAdapter.toJson(writer, value_.imageLargeUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("points")
    longAdapter.toJson(writer, value_.points)
    writer.name("can_be_redeemed")
    booleanAdapter.toJson(writer, value_.canBeRedeemed)
    writer.name("documentation_required")
    booleanAdapter.toJson(writer, value_.documentationRequired)
    writer.name("required_proof")
    nullableStringAdapter.toJson(writer, value_.requiredProof)
    writer.name("default_privacy")
    privacyAdapter.toJson(writer, value_.defaultPrivacyFromApi)
    writer.name("auto_approve")
    nullableBooleanAdapter.toJson(writer, value_.autoApprove)
    writer.name("wellness_metric")
    nullableWellnessMetricAdapter.toJson(writer, value_.wellnessMetricFromApi)
    writer.name("wellness_goal")
    nullableIntAdapter.toJson(writer, value_.wellnessGoal)
    writer.name("category_ids")
    nullableListOfStringAdapter.toJson(writer, value_.categoryIds)
    writer.name("imageUpdatedAt")
    nullableDateAdapter.toJson(writer, value_.imageUpdatedAt)
    writer.endObject()
  }
}
