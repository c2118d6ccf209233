/*
 * Holds typed references to the nominee-selection screen: a question title, a FormTextInput for
 * the nominee, a description bubble with its title and text, and an already-nominated container
 * with its title and a RecyclerView. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, then calls bind. bind resolves all eight children by id before the
 * private constructor runs, so each public field is set once and is non-null for the binding's
 * lifetime.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.form.FormTextInput;

public final class FragmentSelectNomineeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout alreadyNominatedContainer;

  @NonNull
  public final AppCompatTextView alreadyNominatedTitle;

  @NonNull
  public final LinearLayout descriptionBubble;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final RecyclerView nominatedRecyclerView;

  @NonNull
  public final FormTextInput nomineeInput;

  @NonNull
  public final AppCompatTextView questionTitle;

  private FragmentSelectNomineeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout alreadyNominatedContainer,
      @NonNull AppCompatTextView alreadyNominatedTitle, @NonNull LinearLayout descriptionBubble,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView descriptionTitle,
      @NonNull RecyclerView nominatedRecyclerView, @NonNull FormTextInput nomineeInput,
      @NonNull AppCompatTextView questionTitle) {
    this.rootView = rootView;
    this.alreadyNominatedContainer = alreadyNominatedContainer;
    this.alreadyNominatedTitle = alreadyNominatedTitle;
    this.descriptionBubble = descriptionBubble;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.nominatedRecyclerView = nominatedRecyclerView;
    this.nomineeInput = nomineeInput;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, so the root's layout_ attributes are
   * not resolved against a container and nothing is attached.
   */
  @NonNull
  public static FragmentSelectNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only to build layout params. Attachment is left to the
    // addView below, which keeps the returned view as the layout's own root, the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_select_nominee, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectNomineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, already_nominated_container first and question_title last.
    // Each assigns id before searching, so a break leaves id on the first absent view and the
    // later lookups never run. Example: if description_text and nominee_input are both missing,
    // the exception names description_text.
    missingId: {
      id = R.id.already_nominated_container;
      LinearLayout alreadyNominatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (alreadyNominatedContainer == null) {
        break missingId;
      }

      id = R.id.already_nominated_title;
      AppCompatTextView alreadyNominatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (alreadyNominatedTitle == null) {
        break missingId;
      }

      id = R.id.description_bubble;
      LinearLayout descriptionBubble = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBubble == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.nominated_recycler_view;
      RecyclerView nominatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nominatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.nominee_input;
      FormTextInput nomineeInput = ViewBindings.findChildViewById(rootView, id);
      if (nomineeInput == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view of another type, such as one of
      // the children instead of the layout root.
      return new FragmentSelectNomineeBinding((NestedScrollView) rootView,
          alreadyNominatedContainer, alreadyNominatedTitle, descriptionBubble, descriptionText,
          descriptionTitle, nominatedRecyclerView, nomineeInput, questionTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
