/*
 * Gives typed access to the fragment_pm_home layout's FrameLayout root and six of its child views.
 * Either inflate overload builds the view tree and passes it to bind, and a caller that already
 * has the tree calls bind directly. bind looks up each child by id in a fixed order and creates
 * the holder only when all six are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ixtadex.pmhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.ActionsGroupCard;
import com.ixtadex.pmhome.R;

public final class FragmentPmHomeBinding implements ViewBinding {
  /**
   * getRoot returns this same object that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and was non-null at construction, because bind only calls the
   * constructor after each lookup has succeeded.
   */
  @NonNull
  public final ActionsGroupCard actionsCard;

  @NonNull
  public final ImageView brandingCircleImage;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainMessageTextView;

  @NonNull
  public final AppCompatTextView zeroStateActionLinkText;

  private FragmentPmHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ActionsGroupCard actionsCard, @NonNull ImageView brandingCircleImage,
      @NonNull TextView descriptionTextView, @NonNull ImageView image,
      @NonNull TextView mainMessageTextView, @NonNull AppCompatTextView zeroStateActionLinkText) {
    this.rootView = rootView;
    this.actionsCard = actionsCard;
    this.brandingCircleImage = brandingCircleImage;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.mainMessageTextView = mainMessageTextView;
    this.zeroStateActionLinkText = zeroStateActionLinkText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind needs. parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the one id that failed. Only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.actionsCard;
      ActionsGroupCard actionsCard = ViewBindings.findChildViewById(rootView, id);
      if (actionsCard == null) {
        break missingId;
      }

      id = R.id.brandingCircleImage;
      ImageView brandingCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (brandingCircleImage == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainMessageTextView;
      TextView mainMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTextView == null) {
        break missingId;
      }

      id = R.id.zeroStateActionLinkText;
      AppCompatTextView zeroStateActionLinkText = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateActionLinkText == null) {
        break missingId;
      }

      // This cast runs only after all lookups pass. A root that is not a FrameLayout fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentPmHomeBinding((FrameLayout) rootView, actionsCard, brandingCircleImage,
          descriptionTextView, image, mainMessageTextView, zeroStateActionLinkText);
    }
    // getResourceName turns the numeric id into its readable package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
