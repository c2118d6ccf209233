/*
 * Reads and writes EmbeddedRewardCategory as JSON through Moshi. fromJson matches each known key
 * by its index, checks that required strings are present, and records in a bit mask whether
 * imagesResourcesMap appeared. It then calls the constructor directly or through a cached
 * reflective defaults constructor. name is set after construction because it is not a constructor
 * parameter. toJson writes all six properties in a fixed order.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmbeddedRewardCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmbeddedRewardCategory>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the branches of
   * the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "textColor",
      "backgroundColor", "image", "imagesResourcesMap", "name")

  /**
   * This one String adapter serves every string property, including the nullable name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "imagesResourcesMap")

  /**
   * fromJson fills this on the first reflective lookup. If two threads race, the lookup simply
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<EmbeddedRewardCategory>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EmbeddedRewardCategory").append(')') }

  override fun fromJson(reader: JsonReader): EmbeddedRewardCategory {
    var id: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var image: String? = null
    var imagesResourcesMap: Map<String, Int>? = null
    // A set bit marks a constructor parameter that was not read and should take its default. Only
    // bit 4 (imagesResourcesMap, value 0x10) is ever cleared.
    var mask0 = -1
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> textColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textColor", "textColor", reader)
        2 -> backgroundColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        3 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        4 -> {
          imagesResourcesMap = mapOfStringIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imagesResourcesMap", "imagesResourcesMap", reader)
          // Clearing bit 4 turns -1 into 0xffffffef. Repeating the key leaves the mask unchanged.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // name is nullable, so an explicit JSON null is read as absent.
        5 -> name = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    val result: EmbeddedRewardCategory
    // The mask equals 0xffffffef only when the map was read. If the map is absent, the mask stays
    // -1 and the else branch lets the constructor supply the empty map.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      val id2 = id ?: throw Util.missingProperty("id", "id", reader)
      val textColor2 = textColor ?: throw Util.missingProperty("textColor", "textColor", reader)
      val backgroundColor2 = backgroundColor ?: throw
          Util.missingProperty("backgroundColor", "backgroundColor", reader)
      val image2 = image ?: throw Util.missingProperty("image", "image", reader)
      @Suppress("UNCHECKED_CAST")
      result = EmbeddedRewardCategory(
        id = id2,
        textColor = textColor2,
        backgroundColor = backgroundColor2,
        image = image2,
        imagesResourcesMap = imagesResourcesMap as Map<String, Int>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("RestrictedApi")
      val localConstructor = this.constructorRef ?: EmbeddedRewardCategory::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // These checks match the direct branch, so a missing required key fails the same way
      // whichever branch runs.
      val id2 = id ?: throw Util.missingProperty("id", "id", reader)
      val textColor2 = textColor ?: throw Util.missingProperty("textColor", "textColor", reader)
      val backgroundColor2 = backgroundColor ?: throw
          Util.missingProperty("backgroundColor", "backgroundColor", reader)
      val image2 = image ?: throw Util.missingProperty("image", "image", reader)
      // The arguments follow the declared constructor: five parameters, the mask, then null for
      // the marker parameter.
      result = localConstructor.newInstance(
        id2,
        textColor2,
        backgroundColor2,
        image2,
        imagesResourcesMap,
        mask0,
        null
      )
    }
    // An absent or null name keeps the default empty string.
    result.name = name ?: result.name
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EmbeddedRewardCategory?) {
    // A null value is rejected here; writing one needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("imagesResourcesMap")
    mapOfStringIntAdapter.toJson(writer, value_.imagesResourcesMap)
    // name is written even though the constructor does not take it, so fromJson restores it
    // through the assignment after construction.
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
