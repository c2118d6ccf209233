/*
 * Binds the item_feedback_response layout. A LinearLayout root holds ten required views, including
 * a nested LinearLayout, a ConstraintLayout, a FlexboxLayout, a StarButtonsGroup from another
 * package, and several text views. Both inflate overloads produce the view tree and pass it to
 * bind. bind looks up each id in order and either builds the binding through the private
 * constructor or throws with the first missing id's name. The result is complete or not returned
 * at all.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feedback.widgets.StarButtonsGroup;
import com.ixtadex.ui_feedback.R;

public final class ItemFeedbackResponseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same class as the root but a different view found by id. getRoot returns the outer view, not
   * this one.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final FlexboxLayout numericResponseLayout;

  @NonNull
  public final UserImageView profileImageView;

  @NonNull
  public final LinearLayout selectedResponseLayout;

  /**
   * Lives in a different package from the other widgets, but it is looked up and required exactly
   * like them.
   */
  @NonNull
  public final StarButtonsGroup starButtonsGroup;

  @NonNull
  public final AppCompatTextView textResponseTextView;

  @NonNull
  public final AppCompatTextView timestampTextView;

  @NonNull
  public final AppCompatTextView underneathTagTextView;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ItemFeedbackResponseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout messageLayout,
      @NonNull AppCompatTextView nameTextView, @NonNull FlexboxLayout numericResponseLayout,
      @NonNull UserImageView profileImageView, @NonNull LinearLayout selectedResponseLayout,
      @NonNull StarButtonsGroup starButtonsGroup, @NonNull AppCompatTextView textResponseTextView,
      @NonNull AppCompatTextView timestampTextView,
      @NonNull AppCompatTextView underneathTagTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageLayout = messageLayout;
    this.nameTextView = nameTextView;
    this.numericResponseLayout = numericResponseLayout;
    this.profileImageView = profileImageView;
    this.selectedResponseLayout = selectedResponseLayout;
    this.starButtonsGroup = starButtonsGroup;
    this.textResponseTextView = textResponseTextView;
    this.timestampTextView = timestampTextView;
    this.underneathTagTextView = underneathTagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_feedback_response, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackResponseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup so a break leaves it pointing at the missing view. For
    // example, if contentLayout and messageLayout exist but nameTextView does not, the message
    // names nameTextView.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numericResponseLayout;
      FlexboxLayout numericResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (numericResponseLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      UserImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.selectedResponseLayout;
      LinearLayout selectedResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedResponseLayout == null) {
        break missingId;
      }

      id = R.id.starButtonsGroup;
      StarButtonsGroup starButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (starButtonsGroup == null) {
        break missingId;
      }

      id = R.id.textResponseTextView;
      AppCompatTextView textResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (textResponseTextView == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      AppCompatTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      id = R.id.underneathTagTextView;
      AppCompatTextView underneathTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (underneathTagTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires a LinearLayout root.
      return new ItemFeedbackResponseBinding((LinearLayout) rootView, contentLayout, messageLayout,
          nameTextView, numericResponseLayout, profileImageView, selectedResponseLayout,
          starButtonsGroup, textResponseTextView, timestampTextView, underneathTagTextView);
    }
    // Builds a readable name for the failing id before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here stops binding entirely instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
