/*
 * Wraps the fragment_feed_disabled layout, a ConstraintLayout root with an ImageView, a
 * SendRecButtonLarge and an AppCompatTextView. Both inflate overloads inflate the tree and pass it
 * to bind. bind looks up the three children in order, and if one is absent it throws a
 * NullPointerException with that view's resource name. A binding is returned only when all three
 * are present.
 */
package com.ixtadex.feed.databinding;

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

import com.ixtadex.feed.R;
import com.ixtadex.feed.SendRecButtonLarge;

public final class FragmentFeedDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyLogoImage;

  /**
   * The field uses the module's own SendRecButtonLarge class, so the view under this id must be
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SendRecButtonLarge sendRecButtonFull;

  @NonNull
  public final AppCompatTextView welcomeMessage;

  /**
   * Private. bind is the sole caller and checks each argument for null first.
   */
  private FragmentFeedDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyLogoImage, @NonNull SendRecButtonLarge sendRecButtonFull,
      @NonNull AppCompatTextView welcomeMessage) {
    this.rootView = rootView;
    this.companyLogoImage = companyLogoImage;
    this.sendRecButtonFull = sendRecButtonFull;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachToRoot stays false. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_feed_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDisabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The first failed lookup ends the block. For example, if both company_logo_image and
    // welcome_message are absent, only company_logo_image is named.
    missingId: {
      id = R.id.company_logo_image;
      ImageView companyLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImage == null) {
        break missingId;
      }

      id = R.id.send_rec_button_full;
      SendRecButtonLarge sendRecButtonFull = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFull == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      AppCompatTextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentFeedDisabledBinding((ConstraintLayout) rootView, companyLogoImage,
          sendRecButtonFull, welcomeMessage);
    }
    // getResourceName turns the id from the failed lookup into its full "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
