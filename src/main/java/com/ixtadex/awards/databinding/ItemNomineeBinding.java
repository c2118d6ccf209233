/*
 * Binds a nominee row: a LinearLayout root holding a UserImageView and a user-name label. inflate
 * inflates it unattached, optionally adds it to the parent, and calls bind. bind resolves both
 * children and throws a NullPointerException naming the first id it could not find.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemNomineeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserImageView nomineeImageView;

  @NonNull
  public final AppCompatTextView userName;

  private ItemNomineeBinding(@NonNull LinearLayout rootView,
      @NonNull UserImageView nomineeImageView, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.nomineeImageView = nomineeImageView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attaching through addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nominee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNomineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // nominee_image_view is checked first, so if both children are missing the message names it
    // and user_name is never searched.
    missingId: {
      id = R.id.nominee_image_view;
      UserImageView nomineeImageView = ViewBindings.findChildViewById(rootView, id);
      if (nomineeImageView == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemNomineeBinding((LinearLayout) rootView, nomineeImageView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
