/*
 * Renders one free-text survey question inside the shared question layout. It swaps the text-input
 * layout into a stub, shows the title with an optional-question template when needed, and caps the
 * input at 4000 or 300 characters. A TextWatcher copies every edit into currentInput, whose setter
 * calls answerChangedCallback. isAnswerValid and buildAnswer both read that field, so they always
 * agree on whether an answer exists.
 */
package com.ixtadex.survey

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixtadex.mobile.domain.model.survey.ISurveyAnswerResponse
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion
import com.ixtadex.mobile.domain.model.survey.ISurveyType
import com.ixtadex.mobile.domain.model.survey.SurveyAnswerInput
import com.ixtadex.mobile.domain.util.nullIfEmpty
import com.ixtadex.survey.databinding.SurveyQuestionViewBinding
import kotlin.LazyThreadSafetyMode

private const val MAX_LENGTH_LONG = 4000
private const val MAX_LENGTH_SHORT = 300

@SuppressLint("ViewConstructor")
class SurveyTextQuestionView(
   context: Context,
   surveyType: ISurveyType,
   question: ISurveyQuestion,
   answerChangedCallback: () -> Unit
) : SurveyInputView(context, surveyType, question, answerChangedCallback) {

   /**
    * With LazyThreadSafetyMode.NONE the binding is not synchronized; its first access is inside
    * init on the constructing thread.
    */
   private val viewBinding: SurveyQuestionViewBinding by lazy(LazyThreadSafetyMode.NONE) {
      SurveyQuestionViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
   }

   init {
      // layoutResource has to be set before inflate(), because ViewStub inflates whichever layout
      // is set at that moment.
      viewBinding.inputStub.layoutResource = R.layout.survey_text_input
      viewBinding.inputStub.inflate()

      // A required question shows its text unchanged; an optional one has its text inserted into
      // the optional_question_template string.
      viewBinding.questionTitle.text =
         if (question.required) question.text
         else context.getString(R.string.optional_question_template, question.text)

      // The counter and the LengthFilter below use the same limit, so the counter's maximum
      // matches the hard cap on typing.
      findViewById<TextInputLayout>(R.id.survey_custom_text_til).counterMaxLength = getMaxInputCount()

      findViewById<TextInputEditText>(R.id.survey_custom_text_edit_text).apply {
         filters = arrayOf(InputFilter.LengthFilter(getMaxInputCount()))
         addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               // Each edit is stored after nullIfEmpty, and a null Editable also stores null;
               // either way the setter fires the change callback.
               currentInput = s?.toString()?.nullIfEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
         })
      }
   }

   /**
    * Validity depends only on whether any input is stored, whether or not the question is
    * required.
    */
   override fun isAnswerValid(): Boolean = currentInput != null

   private fun getMaxInputCount(): Int {
      // A hasLongAnswer of null counts as false, so the limit is 300 characters.
      return if (question.hasLongAnswer == true) MAX_LENGTH_LONG else MAX_LENGTH_SHORT
   }

   /**
    * The null initializer writes the backing field directly without calling the setter. It runs
    * after the init block above, because Kotlin runs initializers in declaration order.
    */
   private var currentInput: String? = null
      set(value) {
         field = value
         answerChangedCallback.invoke()
      }

   override fun buildAnswer(): ISurveyAnswerResponse? {
      // With no input there is no answer; otherwise the stored text is paired with the question
      // id.
      return currentInput?.let { SurveyAnswerInput(question.id, it) }
   }

   /**
    * Text questions never supply a separate comment.
    */
   override fun getCommentText(): String? = null
}
