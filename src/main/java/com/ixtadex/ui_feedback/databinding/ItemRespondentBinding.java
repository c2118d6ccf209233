/*
 * Binds the item_respondent layout. A ConstraintLayout root holds five required views: a check
 * image, a name text, a response tag text, an underneath tag text and a user image. bind looks
 * each up by id in a fixed order and either returns a complete binding or throws naming the first
 * missing id. Both inflate overloads just create the view tree and delegate to bind.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.ui_feedback.R;

public final class ItemRespondentBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout, so the layout's root element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView responseTagTextView;

  @NonNull
  public final AppCompatTextView underneathTag;

  @NonNull
  public final UserImageView userImageView;

  /**
   * Private; callers reach it only through bind, after all five views were found non-null.
   */
  private ItemRespondentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView responseTagTextView, @NonNull AppCompatTextView underneathTag,
      @NonNull UserImageView userImageView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.nameTextView = nameTextView;
    this.responseTagTextView = responseTagTextView;
    this.underneathTag = underneathTag;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRespondentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. Attaching, when
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_respondent, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRespondentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so after a break it names the missing view. If only
    // userImageView is absent, four lookups pass and the message names userImageView.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.responseTagTextView;
      AppCompatTextView responseTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTagTextView == null) {
        break missingId;
      }

      id = R.id.underneathTag;
      AppCompatTextView underneathTag = ViewBindings.findChildViewById(rootView, id);
      if (underneathTag == null) {
        break missingId;
      }

      id = R.id.userImageView;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ItemRespondentBinding((ConstraintLayout) rootView, checkImageView, nameTextView,
          responseTagTextView, underneathTag, userImageView);
    }
    // Turns the failing id into its resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
