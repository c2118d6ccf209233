/*
 * Converts Moshi JSON streams to and from Reward values, mapping mostly snake_case JSON keys onto
 * Reward's constructor parameters. Reading walks the object once and matches each key by its
 * position in the options table. Each value goes into a local, and a bit mask records which of
 * five optional keys actually appeared. After the object closes, required fields are checked. The
 * Reward is then built by a direct constructor call when all five appeared, or otherwise through a
 * cached reflective constructor that lets Kotlin fill in the missing defaults. Writing emits every
 * property under the same key names in a fixed order.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Holds one delegate adapter per distinct property type, each fetched from the Moshi instance once
 * at construction so that every fromJson and toJson call reuses them.
 */
internal class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
  /**
   * The index of each name here is the branch number used in fromJson's when, so inserting,
   * removing or reordering an entry must be mirrored there. Matching is exact, so "imageTinyUrl"
   * and "imageUpdatedAt" are expected in camelCase while the rest are snake_case.
   */
  private val options =
      JsonReader.Options.of(
          "id",
          "name",
          "imageTinyUrl",
          "image_small_url",
          "image_medium_url",
          "image_large_url",
          "description",
          "points",
          "self_reporting",
          "default_privacy",
          "auto_approve",
          "give_back",
          "give_back_bonus",
          "shipping_required",
          "tax_liability_message",
          "pooling",
          "pooling_contributing_user_ids",
          "pooling_end_time",
          "pooling_minimum_contribution",
          "pooling_points_cum",
          "quantity",
          "unlimited_quantity",
          "variants",
          "imageUpdatedAt",
      )

  /**
   * The trailing string in each lookup only names the property in Moshi's error message if no
   * adapter for the type can be found; several adapters here are shared by more than one property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageTinyUrl")

  /**
   * javaPrimitiveType and javaObjectType select different Moshi built-in adapters: the object
   * type's adapter accepts JSON null and yields a Kotlin null, which is what the nullable Long and
   * Boolean properties rely on.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "points")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selfReporting")

  private val privacyAdapter: JsonAdapter<Privacy> =
      moshi.adapter(Privacy::class.java, emptySet(), "defaultPrivacyFromApi")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoApprove")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "giveBackBonus")

  private val listOfStringAdapter =
      moshi.adapter<List<String>>(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "poolingContributorIds",
      )

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered or building this adapter fails; the same adapter serves both date fields.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "poolingEndTime")

  /**
   * The variants list is nullable, unlike the contributor-id list, and each element is converted
   * by whatever adapter Moshi has for RewardVariant.
   */
  private val nullableListOfRewardVariantAdapter =
      moshi.adapter<List<RewardVariant>?>(
          Types.newParameterizedType(List::class.java, RewardVariant::class.java),
          emptySet(),
          "variants",
      )

  @Volatile private var constructorRef: Constructor<Reward>? = null

  /**
   * The capacity of 28 is exactly the length of "GeneratedJsonAdapter(Reward)", so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reward").append(')')
    }

  /**
   * Requires the reader to be positioned at a JSON object. A required key carrying JSON null fails
   * immediately with unexpectedNull, while a required key that is absent is only reported after
   * the whole object is read, through missingProperty.
   */
  override fun fromJson(reader: JsonReader): Reward {
    var id: String? = null
    var name: String? = null
    var imageTinyUrl: String? = null
    var imageSmallUrl: String? = null
    var imageMediumUrl: String? = null
    var imageLargeUrl: String? = null
    var description: String? = null
    var points: Long? = null
    var selfReporting: Boolean? = null
    var defaultPrivacy: Privacy? = null
    var autoApprove: Boolean? = null
    var canGiveBack: Boolean? = null
    var giveBackBonus: Long? = null
    var shippingRequired: Boolean? = null
    var taxLiabilityMessage: String? = null
    var pooling: Boolean? = null
    var poolingContributorIds: List<String>? = null
    var poolingEndTime: Date? = null
    var poolingMinContribution: Long? = null
    var poolingPointsCum: Long? = null
    var quantity: Long? = null
    var unlimitedQuantity: Boolean? = null
    var variants: List<RewardVariant>? = null
    var imageUpdatedAt: Date? = null
    // Starts with all 32 bits set; each of the five tracked keys clears its own bit when read,
    // even if its value is null, so an explicit null is passed through instead of being replaced
    // by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not listed; a key that appears
      // twice simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their value, whatever its shape, so extra
          // fields in the payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          imageTinyUrl = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        // Keys without a mask bit, such as this one, leave their local null when absent, and that
        // null is what the constructor receives on either path.
        3 -> imageSmallUrl = nullableStringAdapter.fromJson(reader)
        4 -> imageMediumUrl = nullableStringAdapter.fromJson(reader)
        5 -> imageLargeUrl = nullableStringAdapter.fromJson(reader)
        6 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        7 -> points = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        8 -> selfReporting = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("selfReporting", "self_reporting", reader)
        9 -> defaultPrivacy = privacyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defaultPrivacyFromApi", "default_privacy", reader)
        10 -> {
          autoApprove = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and -1025
        }
        11 -> {
          canGiveBack = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and -2049
        }
        12 -> giveBackBonus = nullableLongAdapter.fromJson(reader)
        13 -> shippingRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shippingRequired", "shipping_required", reader)
        14 -> taxLiabilityMessage = nullableStringAdapter.fromJson(reader)
        15 -> pooling = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pooling", "pooling", reader)
        // Unlike variants, contributor ids are required: JSON null here fails at once rather than
        // becoming an empty or null list.
        16 -> poolingContributorIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("poolingContributorIds", "pooling_contributing_user_ids",
            reader)
        17 -> poolingEndTime = nullableDateAdapter.fromJson(reader)
        18 -> poolingMinContribution = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("poolingMinContribution", "pooling_minimum_contribution",
            reader)
        19 -> poolingPointsCum = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("poolingPointsCum", "pooling_points_cum", reader)
        20 -> {
          quantity = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and -1048577
        }
        21 -> {
          unlimitedQuantity = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and -2097153
        }
        22 -> variants = nullableListOfRewardVariantAdapter.fromJson(reader)
        23 -> imageUpdatedAt = nullableDateAdapter.fromJson(reader)
      }
    }
    // endObject runs before the required-field checks, so missing-property errors are only raised
    // for an object that closed properly.
    reader.endObject()
    // 0xffcff3fb is -1 with bits 2, 10, 11, 20 and 21 cleared (0x4 + 0x400 + 0x800 + 0x100000 +
    // 0x200000 = 0x300C04). This branch therefore runs only when imageTinyUrl, auto_approve,
    // give_back, quantity and unlimited_quantity were all present in the JSON.
    if (mask0 == 0xffcff3fb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Reward(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          imageTinyUrl = imageTinyUrl,
          imageSmallUrl = imageSmallUrl,
          imageMediumUrl = imageMediumUrl,
          imageLargeUrl = imageLargeUrl,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          points = points ?: throw Util.missingProperty("points", "points", reader),
          selfReporting = selfReporting ?: throw Util.missingProperty("selfReporting",
              "self_reporting", reader),
          defaultPrivacyFromApi = defaultPrivacy ?: throw
              Util.missingProperty("defaultPrivacyFromApi", "default_privacy", reader),
          autoApprove = autoApprove,
          canGiveBack = canGiveBack,
          giveBackBonus = giveBackBonus,
          shippingRequired = shippingRequired ?: throw
              Util.missingProperty("shippingRequired", "shipping_required", reader),
          taxLiabilityMessage = taxLiabilityMessage,
          pooling = pooling ?: throw Util.missingProperty("pooling", "pooling", reader),
          poolingContributorIds = poolingContributorIds ?:
              throw Util.missingProperty("poolingContributorIds",
              "pooling_contributing_user_ids", reader),
          poolingEndTime = poolingEndTime,
          poolingMinContribution = poolingMinContribution ?: throw
              Util.missingProperty("poolingMinContribution", "pooling_minimum_contribution",
              reader),
          poolingPointsCum = poolingPointsCum ?: throw
              Util.missingProperty("poolingPointsCum", "pooling_points_cum", reader),
          quantity = quantity,
          unlimitedQuantity = unlimitedQuantity,
          variants = variants,
          imageUpdatedAt = imageUpdatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Reward> = this.constructorRef ?: Reward::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Privacy::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Date::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's synthetic constructor takes the 24 values, then the Int mask, in which a set bit
      // makes it use that parameter's default, then a marker passed as null. Example: JSON lacking
      // only "quantity" leaves bit 20 set, so mask0 is 0xffdff3fb, this branch runs, and quantity
      // takes its default instead of the null held locally. The parameter types in the lookup
      // above must match Reward's constructor exactly, primitive versus boxed included, or the
      // first reflective read fails with NoSuchMethodException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          imageTinyUrl,
          imageSmallUrl,
          imageMediumUrl,
          imageLargeUrl,
          description ?: throw Util.missingProperty("description", "description", reader),
          points ?: throw Util.missingProperty("points", "points", reader),
          selfReporting ?: throw Util.missingProperty("selfReporting", "self_reporting", reader),
          defaultPrivacy ?: throw Util.missingProperty("defaultPrivacyFromApi", "default_privacy",
              reader),
          autoApprove,
          canGiveBack,
          giveBackBonus,
          shippingRequired ?: throw Util.missingProperty("shippingRequired", "shipping_required",
              reader),
          taxLiabilityMessage,
          pooling ?: throw Util.missingProperty("pooling", "pooling", reader),
          poolingContributorIds ?: throw Util.missingProperty("poolingContributorIds",
              "pooling_contributing_user_ids", reader),
          poolingEndTime,
          poolingMinContribution ?: throw Util.missingProperty("poolingMinContribution",
              "pooling_minimum_contribution", reader),
          poolingPointsCum ?: throw Util.missingProperty("poolingPointsCum", "pooling_points_cum",
              reader),
          quantity,
          unlimitedQuantity,
          variants,
          imageUpdatedAt,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 24 properties in a fixed order under the same names fromJson matches, so this
   * adapter can read its own output. For null properties, whether the key appears at all depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Reward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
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
    writer.name("self_reporting")
    booleanAdapter.toJson(writer, value_.selfReporting)
    writer.name("default_privacy")
    privacyAdapter.toJson(writer, value_.defaultPrivacyFromApi)
    writer.name("auto_approve")
    nullableBooleanAdapter.toJson(writer, value_.autoApprove)
    writer.name("give_back")
    nullableBooleanAdapter.toJson(writer, value_.canGiveBack)
    writer.name("give_back_bonus")
    nullableLongAdapter.toJson(writer, value_.giveBackBonus)
    writer.name("shipping_required")
    booleanAdapter.toJson(writer, value_.shippingRequired)
    writer.name("tax_liability_message")
    nullableStringAdapter.toJson(writer, value_.taxLiabilityMessage)
    writer.name("pooling")
    booleanAdapter.toJson(writer, value_.pooling)
    writer.name("pooling_contributing_user_ids")
    listOfStringAdapter.toJson(writer, value_.poolingContributorIds)
    writer.name("pooling_end_time")
    nullableDateAdapter.toJson(writer, value_.poolingEndTime)
    writer.name("pooling_minimum_contribution")
    longAdapter.toJson(writer, value_.poolingMinContribution)
    writer.name("pooling_points_cum")
    longAdapter.toJson(writer, value_.poolingPointsCum)
    writer.name("quantity")
    nullableLongAdapter.toJson(writer, value_.quantity)
    writer.name("unlimited_quantity")
    nullableBooleanAdapter.toJson(writer, value_.unlimitedQuantity)
    writer.name("variants")
    nullableListOfRewardVariantAdapter.toJson(writer, value_.variants)
    writer.name("imageUpdatedAt")
    nullableDateAdapter.toJson(writer, value_.imageUpdatedAt)
    writer.endObject()
  }
}
