/*
 * Binds the reason screen, a NestedScrollView with a question title and a FormTextInput for the
 * reason text. inflate inflates the layout, optionally attaches it to the parent, then defers to
 * bind. bind finds both children by id and throws before construction if either is absent.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.form.FormTextInput;

public final class FragmentSelectReasonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView questionTitle;

  @NonNull
  public final FormTextInput reasonInput;

  private FragmentSelectReasonBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView questionTitle, @NonNull FormTextInput reasonInput) {
    this.rootView = rootView;
    this.questionTitle = questionTitle;
    this.reasonInput = reasonInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through addView afterwards keeps the
    // returned view as the layout root. attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // question_title is searched before reason_input, so if both are missing the exception names
    // question_title. When control leaves the block, id holds the last id tried.
    missingId: {
      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.reason_input;
      FormTextInput reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a NestedScrollView.
      return new FragmentSelectReasonBinding((NestedScrollView) rootView, questionTitle,
          reasonInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
