/*
 * Wraps the feed_detail_header_special_recognition layout, whose root is a FeedHeaderView, holding
 * text views, a barrier and a user image for one recipient's detail header. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks seven child ids in a fixed order and
 * either constructs the object or throws with the first missing id's resource name.
 * detailHeaderView is not a child: it is the root itself, so it duplicates what getRoot returns.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.FeedHeaderView;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class FeedDetailHeaderSpecialRecognitionBinding implements ViewBinding {
  /**
   * Same object as detailHeaderView.
   */
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView congratulationsTextView;

  @NonNull
  public final AppCompatTextView coreValueDetailTextView;

  /**
   * A ConstraintLayout Barrier helper; bind still requires it to be present.
   */
  @NonNull
  public final Barrier detailBarrier;

  /**
   * Assigned from the root rather than found by id, so it can never be the cause of a missing-view
   * error.
   */
  @NonNull
  public final FeedHeaderView detailHeaderView;

  @NonNull
  public final AppCompatTextView recipientJobTitleTextView;

  @NonNull
  public final AppCompatTextView recipientNameTextView;

  @NonNull
  public final AppCompatTextView recipientPrimaryGroupNameTextView;

  @NonNull
  public final UserImageView recipientUserImageView;

  /**
   * Private; bind reaches it only when all seven lookups returned non-null.
   */
  private FeedDetailHeaderSpecialRecognitionBinding(@NonNull FeedHeaderView rootView,
      @NonNull AppCompatTextView congratulationsTextView,
      @NonNull AppCompatTextView coreValueDetailTextView, @NonNull Barrier detailBarrier,
      @NonNull FeedHeaderView detailHeaderView, @NonNull AppCompatTextView recipientJobTitleTextView,
      @NonNull AppCompatTextView recipientNameTextView,
      @NonNull AppCompatTextView recipientPrimaryGroupNameTextView,
      @NonNull UserImageView recipientUserImageView) {
    this.rootView = rootView;
    this.congratulationsTextView = congratulationsTextView;
    this.coreValueDetailTextView = coreValueDetailTextView;
    this.detailBarrier = detailBarrier;
    this.detailHeaderView = detailHeaderView;
    this.recipientJobTitleTextView = recipientJobTitleTextView;
    this.recipientNameTextView = recipientNameTextView;
    this.recipientPrimaryGroupNameTextView = recipientPrimaryGroupNameTextView;
    this.recipientUserImageView = recipientUserImageView;
  }

  @Override
  @NonNull
  public FeedHeaderView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FeedDetailHeaderSpecialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailHeaderSpecialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. Attaching then happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_detail_header_special_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailHeaderSpecialRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. If both recipientNameTextView and
    // recipientUserImageView are absent, the name view is reported, since it is checked first.
    missingId: {
      id = R.id.congratulationsTextView;
      AppCompatTextView congratulationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTextView == null) {
        break missingId;
      }

      id = R.id.coreValueDetailTextView;
      AppCompatTextView coreValueDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueDetailTextView == null) {
        break missingId;
      }

      id = R.id.detailBarrier;
      Barrier detailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailBarrier == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing congratulationsTextView,
      // coreValueDetailTextView or detailBarrier is reported before a wrong root type raises
      // ClassCastException.
      FeedHeaderView detailHeaderView = (FeedHeaderView) rootView;

      id = R.id.recipientJobTitleTextView;
      AppCompatTextView recipientJobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientJobTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipientNameTextView;
      AppCompatTextView recipientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTextView == null) {
        break missingId;
      }

      id = R.id.recipientPrimaryGroupNameTextView;
      AppCompatTextView recipientPrimaryGroupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientPrimaryGroupNameTextView == null) {
        break missingId;
      }

      id = R.id.recipientUserImageView;
      UserImageView recipientUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientUserImageView == null) {
        break missingId;
      }

      // Casting the same root again cannot fail, because the cast above already succeeded.
      return new FeedDetailHeaderSpecialRecognitionBinding((FeedHeaderView) rootView,
          congratulationsTextView, coreValueDetailTextView, detailBarrier, detailHeaderView,
          recipientJobTitleTextView, recipientNameTextView, recipientPrimaryGroupNameTextView,
          recipientUserImageView);
    }
    // Converts the integer id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
