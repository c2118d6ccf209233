/*
 * Converts the JSON of a survey form element to and from the Kotlin classes of
 * SurveyFormElementFragment, using Apollo Kotlin's Adapter interface. The
 * SurveyFormElementFragment adapter reads the element's own fields and passes its "prompt" object
 * to Prompt. Prompt reads __typename first, then rereads the same object with the inline-fragment
 * adapter whose type matches. Those prompt adapters pass their "choices" and "responses" arrays to
 * the Choice and Response adapters, and each response's optional "participant" to a Participant
 * adapter. Each fromJson collects fields in local nullable variables in whatever order the JSON
 * gives them; each toJson except Prompt's writes them in the fixed order of its RESPONSE_NAMES.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.ixtadex.networkapi.type.FeedbackSurveyElements
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptSelectionType
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScale
import com.ixtadex.networkapi.type.adapter.FeedbackSurveyElements_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.FeedbackSurveyMultipleChoicePromptSelectionType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.FeedbackSurveyRatingScale_ResponseAdapter

/**
 * Only turns off the listed compiler and IDE inspections for this object and its nested adapters;
 * it has no effect at run time.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveRedundantQualifierName",
)
/**
 * Holds one stateless adapter object per class of the fragment. The adapters call one another by
 * name (Prompt, Choice, Response, Participant and so on), so renaming one means changing the calls
 * in the others.
 */
public object SurveyFormElementFragmentImpl_ResponseAdapter {
  /**
   * No method here calls beginObject or endObject. fromJson therefore expects the reader to be
   * inside the element's object already, and toJson writes names into an object the caller has
   * opened.
   */
  public object SurveyFormElementFragment :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment> {
    /**
     * The index of each name must match the number of its branch in fromJson: 0 is "id" and 6 is
     * "__typename". Reordering this list without renumbering the branches would put values into
     * the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "order", "promptType", "prompt",
        "settings", "description", "__typename")

    /**
     * The loop reads fields until no listed name remains, so their order in the JSON does not
     * matter. For example, {"order":2,"id":"e1",...} gives index 1 and then 0, and both variables
     * are still set.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment {
      // Every field starts as null so the constructor call below can tell a field that never
      // appeared from one that did.
      var id: String? = null
      var order: Int? = null
      var promptType: FeedbackSurveyElements? = null
      var prompt: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Prompt? = null
      var settings: Any? = null
      var description: String? = null
      var __typename: String? = null

      // The loop ends only through the else branch. If selectName returns the same index twice,
      // the later value replaces the earlier one.
      while (true) {
        // selectName compares the next field name with RESPONSE_NAMES and returns its position;
        // the branch numbers below are those positions.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> promptType = FeedbackSurveyElements_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) wraps Prompt so that the prompt object is buffered. Prompt.fromJson relies
          // on this buffer when it calls reader.rewind() to read the same object a second time for
          // its type-specific fields.
          3 -> prompt = Prompt.obj(true).fromJson(reader, customScalarAdapters)
          // AnyAdapter accepts settings in any JSON shape, so the value holds whatever map, list
          // or scalar was sent, and callers must check its runtime type.
          4 -> settings = AnyAdapter.fromJson(reader, customScalarAdapters)
          // description is the only optional field of the element; a JSON null or a missing key
          // leaves it null without an error.
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // __typename is read like any other required string and kept in the result, so the
          // element records the concrete type the server reported.
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except description is asserted with !!, so a key missing from the JSON throws
      // NullPointerException here and no partial element is built.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment(
        id = id!!,
        order = order!!,
        promptType = promptType!!,
        prompt = prompt!!,
        settings = settings!!,
        description = description,
        __typename = __typename!!
      )
    }

    /**
     * Writes each name, then its value, in the same order as RESPONSE_NAMES, so fromJson can read
     * every field back.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("promptType")
      FeedbackSurveyElements_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.promptType)

      writer.name("prompt")
      // Uses the same obj(true) wrapper as fromJson, so the prompt is written as a nested object
      // around the fields that Prompt.toJson writes.
      Prompt.obj(true).toJson(writer, customScalarAdapters, value.prompt)

      writer.name("settings")
      // AnyAdapter writes settings back in the JSON form that matches its runtime type.
      AnyAdapter.toJson(writer, customScalarAdapters, value.settings)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the polymorphic prompt. Which fields a prompt has depends on its concrete type, so
   * the result keeps __typename plus one nullable slot for each supported type.
   */
  public object Prompt : Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Prompt> {
    /**
     * Only __typename is read in the first pass; the type-specific adapter reads every other field
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over the buffered object. The first pass looks for __typename; then, for
     * the matching type, the reader is rewound and the whole object is parsed again. For example,
     * __typename "FeedbackSurveyHeader" fills onFeedbackSurveyHeader with its id and text, and the
     * other four slots stay null.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Prompt {
      var __typename: String? = null
      var onFeedbackSurveyShortAnswerPrompt: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyShortAnswerPrompt? =
          null
      var onFeedbackSurveySection: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveySection? = null
      var onFeedbackSurveyHeader: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyHeader? = null
      var onFeedbackSurveyMultipleChoicePrompt:
          com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyMultipleChoicePrompt? = null
      var onFeedbackSurveyRatingScalePrompt:
          com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt? = null

      // The loop stops once selectName finds no further __typename; the rest of the object is read
      // in the second pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A prompt without __typename cannot be matched to any type, so parsing stops here with an
      // IllegalStateException that carries this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // possibleTypes(...).evaluate tests the __typename just read against one type name, given
      // the operation variables and the adapter context. When it matches, the branch fills the
      // slot for that type.
      if (possibleTypes("FeedbackSurveyShortAnswerPrompt").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename!!,
              customScalarAdapters.adapterContext, null)) {
        // rewind() moves the buffered reader back to the start of the prompt object, so the type
        // adapter also sees fields that came before __typename. This needs the buffering set up by
        // obj(true) in the parent.
        reader.rewind()
        onFeedbackSurveyShortAnswerPrompt =
            OnFeedbackSurveyShortAnswerPrompt.fromJson(reader, customScalarAdapters)
      }

      // Each check names a different single type, so at most one of the five slots is non-null for
      // a given __typename. A type name outside these five leaves all slots null and keeps only
      // __typename.
      if (possibleTypes("FeedbackSurveySection").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeedbackSurveySection = OnFeedbackSurveySection.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FeedbackSurveyHeader").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeedbackSurveyHeader = OnFeedbackSurveyHeader.fromJson(reader, customScalarAdapters)
      }

      // For a multiple-choice prompt the second pass also reads the nested choices and responses
      // arrays from the rewound object.
      if (possibleTypes("FeedbackSurveyMultipleChoicePrompt").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeedbackSurveyMultipleChoicePrompt =
            OnFeedbackSurveyMultipleChoicePrompt.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FeedbackSurveyRatingScalePrompt").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeedbackSurveyRatingScalePrompt =
            OnFeedbackSurveyRatingScalePrompt.fromJson(reader, customScalarAdapters)
      }

      // The result keeps the raw __typename even when no slot matched, so callers can see which
      // kind of prompt arrived even if they have no slot for it.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Prompt(
        __typename = __typename!!,
        onFeedbackSurveyShortAnswerPrompt = onFeedbackSurveyShortAnswerPrompt,
        onFeedbackSurveySection = onFeedbackSurveySection,
        onFeedbackSurveyHeader = onFeedbackSurveyHeader,
        onFeedbackSurveyMultipleChoicePrompt = onFeedbackSurveyMultipleChoicePrompt,
        onFeedbackSurveyRatingScalePrompt = onFeedbackSurveyRatingScalePrompt
      )
    }

    /**
     * Writes __typename first, then lets the slot that is set write its own fields into the same
     * object, because the type adapters neither open nor close objects.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Prompt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null slot writes nothing, so a prompt of an unlisted type is written back as its
      // __typename alone.
      if (value.onFeedbackSurveyShortAnswerPrompt != null) {
        OnFeedbackSurveyShortAnswerPrompt.toJson(writer, customScalarAdapters,
            value.onFeedbackSurveyShortAnswerPrompt)
      }

      if (value.onFeedbackSurveySection != null) {
        OnFeedbackSurveySection.toJson(writer, customScalarAdapters,
            value.onFeedbackSurveySection)
      }

      if (value.onFeedbackSurveyHeader != null) {
        OnFeedbackSurveyHeader.toJson(writer, customScalarAdapters,
            value.onFeedbackSurveyHeader)
      }

      if (value.onFeedbackSurveyMultipleChoicePrompt != null) {
        OnFeedbackSurveyMultipleChoicePrompt.toJson(writer, customScalarAdapters,
            value.onFeedbackSurveyMultipleChoicePrompt)
      }

      if (value.onFeedbackSurveyRatingScalePrompt != null) {
        OnFeedbackSurveyRatingScalePrompt.toJson(writer, customScalarAdapters,
            value.onFeedbackSurveyRatingScalePrompt)
      }
    }
  }

  /**
   * Fields of a short-answer prompt. Prompt calls this adapter after the rewind, so it reads the
   * prompt object from its first field.
   */
  public object OnFeedbackSurveyShortAnswerPrompt :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyShortAnswerPrompt> {
    /**
     * Also lists "__typename", so this adapter stores its own copy of the type name during the
     * second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "promptText", "responses", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyShortAnswerPrompt {
      var id: String? = null
      var promptText: String? = null
      var responses: List<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promptText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of "responses" is a JSON object parsed by Response. obj() without
          // buffering is enough because Response never rewinds. list() expects a JSON array, and
          // an empty array gives an empty list.
          2 -> responses = Response.obj().list().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // responses must be present but may be empty; id, promptText and __typename are required as
      // well.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyShortAnswerPrompt(
        id = id!!,
        promptText = promptText!!,
        responses = responses!!,
        __typename = __typename!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyShortAnswerPrompt) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("promptText")
      StringAdapter.toJson(writer, customScalarAdapters, value.promptText)

      writer.name("responses")
      // Response.obj() opens and closes each element's object, so Response.toJson only writes
      // field names and values.
      Response.obj().list().toJson(writer, customScalarAdapters, value.responses)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * A section element, with a required id and name.
   */
  public object OnFeedbackSurveySection :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveySection> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveySection {
      var id: String? = null
      var name: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveySection(
        id = id!!,
        name = name!!,
        __typename = __typename!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveySection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * A header element with a required text string. It is read and written like the section, with
   * "text" in place of "name".
   */
  public object OnFeedbackSurveyHeader :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyHeader {
      var id: String? = null
      var text: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyHeader(
        id = id!!,
        text = text!!,
        __typename = __typename!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyHeader) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Multiple-choice prompt. Besides its text, it reads answer limits, a selection type, the
   * offered choices and the submitted responses.
   */
  public object OnFeedbackSurveyMultipleChoicePrompt :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyMultipleChoicePrompt> {
    /**
     * Indices run from 0 to 7, and the branches in fromJson use the same numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "promptText", "minimumAnswers",
        "maximumAnswers", "selectionType", "choices", "responses", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyMultipleChoicePrompt {
      var id: String? = null
      var promptText: String? = null
      var minimumAnswers: Int? = null
      var maximumAnswers: Int? = null
      var selectionType: FeedbackSurveyMultipleChoicePromptSelectionType? = null
      var choices: List<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Choice>? = null
      var responses: List<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response1>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promptText = StringAdapter.fromJson(reader, customScalarAdapters)
          // minimumAnswers and maximumAnswers are stored exactly as sent; this adapter does not
          // compare them with each other or with the number of choices.
          2 -> minimumAnswers = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> maximumAnswers = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> selectionType = FeedbackSurveyMultipleChoicePromptSelectionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // choices and responses are arrays of objects handled by Choice and Response1. Here each
          // response holds a list of selected ids instead of text.
          5 -> choices = Choice.obj().list().fromJson(reader, customScalarAdapters)
          6 -> responses = Response1.obj().list().fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight fields are required; a missing choices or responses array throws
      // NullPointerException at its !!.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyMultipleChoicePrompt(
        id = id!!,
        promptText = promptText!!,
        minimumAnswers = minimumAnswers!!,
        maximumAnswers = maximumAnswers!!,
        selectionType = selectionType!!,
        choices = choices!!,
        responses = responses!!,
        __typename = __typename!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyMultipleChoicePrompt) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("promptText")
      StringAdapter.toJson(writer, customScalarAdapters, value.promptText)

      writer.name("minimumAnswers")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumAnswers)

      writer.name("maximumAnswers")
      IntAdapter.toJson(writer, customScalarAdapters, value.maximumAnswers)

      writer.name("selectionType")
      FeedbackSurveyMultipleChoicePromptSelectionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.selectionType)

      writer.name("choices")
      // list() writes the choices in list order, so reading them back keeps the same order.
      Choice.obj().list().toJson(writer, customScalarAdapters, value.choices)

      writer.name("responses")
      Response1.obj().list().toJson(writer, customScalarAdapters, value.responses)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * One option from the choices array, made of three required strings.
   */
  public object Choice : Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Choice> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "choiceText", "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Choice {
      var id: String? = null
      var choiceText: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> choiceText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Choice(
        id = id!!,
        choiceText = choiceText!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Choice) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("choiceText")
      StringAdapter.toJson(writer, customScalarAdapters, value.choiceText)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * A response to a multiple-choice prompt. Its answer is the selectedIds list, and its
   * participant may be missing.
   */
  public object Response1 : Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "participant", "selectedIds",
        "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response1 {
      var id: String? = null
      var participant: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant1? = null
      var selectedIds: List<String>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null participant into null instead of failing inside
          // Participant1. A missing key also leaves it null, because nothing asserts it.
          1 -> participant = Participant1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each entry must be a non-null string. An empty array gives an empty list, which the !!
          // below accepts.
          2 -> selectedIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // participant is the only field passed on without !!.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response1(
        id = id!!,
        participant = participant,
        selectedIds = selectedIds!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("participant")
      // When participant is null, nullable() writes a JSON null, so the "participant" key is still
      // present in the output.
      Participant1.obj().nullable().toJson(writer, customScalarAdapters, value.participant)

      writer.name("selectedIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.selectedIds)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Participant of a multiple-choice response. Participant, Participant1 and Participant2 read the
   * same five names by the same rules, but each builds its own class.
   */
  public object Participant1 :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials",
        "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant1 {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatarUrl may be null or missing; initials, by contrast, is required.
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant1(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Rating-scale prompt. It reads the scale, two optional axis labels, and numeric responses
   * handled by Response2.
   */
  public object OnFeedbackSurveyRatingScalePrompt :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "promptText", "scale", "highAxisLabel",
        "lowAxisLabel", "responses", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt {
      var id: String? = null
      var promptText: String? = null
      var scale: FeedbackSurveyRatingScale? = null
      var highAxisLabel: String? = null
      var lowAxisLabel: String? = null
      var responses: List<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response2>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promptText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> scale = FeedbackSurveyRatingScale_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each axis label is optional on its own, so one may be null while the other is set.
          3 -> highAxisLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lowAxisLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> responses = Response2.obj().list().fromJson(reader, customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // scale and responses are required; only the two labels may be null.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt(
        id = id!!,
        promptText = promptText!!,
        scale = scale!!,
        highAxisLabel = highAxisLabel,
        lowAxisLabel = lowAxisLabel,
        responses = responses!!,
        __typename = __typename!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.OnFeedbackSurveyRatingScalePrompt) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("promptText")
      StringAdapter.toJson(writer, customScalarAdapters, value.promptText)

      writer.name("scale")
      FeedbackSurveyRatingScale_ResponseAdapter.toJson(writer, customScalarAdapters, value.scale)

      writer.name("highAxisLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highAxisLabel)

      writer.name("lowAxisLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowAxisLabel)

      writer.name("responses")
      Response2.obj().list().toJson(writer, customScalarAdapters, value.responses)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * One rating-scale answer: a numeric answer and an optional participant.
   */
  public object Response2 : Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "answer", "participant", "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response2 {
      var id: String? = null
      var answer: Double? = null
      var participant: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant2? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads the JSON number as a Double, so an answer sent as 4 is stored as
          // 4.0.
          1 -> answer = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> participant = Participant2.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // answer is required, so a response without a number fails at its !!.
      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response2(
        id = id!!,
        answer = answer!!,
        participant = participant,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("answer")
      // The answer is written from the stored Double, so an answer that was read from 4 is written
      // as a double.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.answer)

      writer.name("participant")
      Participant2.obj().nullable().toJson(writer, customScalarAdapters, value.participant)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same five-field shape as Participant1, but is used by Response2 for rating-scale
   * answers.
   */
  public object Participant2 :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials",
        "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant2 {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant2(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * A short-answer response: a required answerText string and an optional participant.
   */
  public object Response : Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "answerText", "participant",
        "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response {
      var id: String? = null
      var answerText: String? = null
      var participant: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> answerText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Handles a null or missing participant the same way as Response1, but through
          // Participant.
          2 -> participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response(
        id = id!!,
        answerText = answerText!!,
        participant = participant,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Response) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("answerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.answerText)

      writer.name("participant")
      Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Participant of a short-answer response: id, name, initials and __typename are required, and
   * avatarUrl is optional.
   */
  public object Participant :
      Adapter<com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials",
        "__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.ixtadex.networkapi.fragment.SurveyFormElementFragment.Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // NullableStringAdapter writes a JSON null when avatarUrl is null, so the key is always
      // present in the output.
      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
