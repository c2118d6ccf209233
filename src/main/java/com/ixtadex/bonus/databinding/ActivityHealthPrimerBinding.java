/*
 * Wraps the activity_health_primer layout, whose root is a ConstraintLayout, with typed references
 * to twelve child views: four text labels, two buttons, two images and four plain Views. Both
 * inflate overloads end in bind. bind looks up the twelve IDs one by one in field order and throws
 * NullPointerException naming the first one absent, so a finished binding has no null field.
 */
package com.ixtadex.bonus.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.ixtadex.bonus.R;

public final class ActivityHealthPrimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * This field is typed only as View, so bind accepts whatever view class the layout places under
   * this ID, and callers get only the plain View methods.
   */
  @NonNull
  public final View bottomSheetBg;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final View fakeLine2;

  @NonNull
  public final View fakeLine3;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final ImageView primerPhone;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View upperBg;

  private ActivityHealthPrimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull View bottomSheetBg,
      @NonNull MaterialButton connectButton, @NonNull View fakeLine2, @NonNull View fakeLine3,
      @NonNull AppCompatTextView message, @NonNull MaterialButton notNowButton,
      @NonNull ImageView notificationIcon, @NonNull AppCompatTextView notificationMessage,
      @NonNull ImageView primerPhone, @NonNull AppCompatTextView title, @NonNull View upperBg) {
    this.rootView = rootView;
    this.appName = appName;
    this.bottomSheetBg = bottomSheetBg;
    this.connectButton = connectButton;
    this.fakeLine2 = fakeLine2;
    this.fakeLine3 = fakeLine3;
    this.message = message;
    this.notNowButton = notNowButton;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.primerPhone = primerPhone;
    this.title = title;
    this.upperBg = upperBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the ConstraintLayout root rather than parent,
    // which still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_health_primer, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPrimerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The first null lookup breaks out with id set to that view's ID. For example, if message is
    // absent, the five earlier lookups succeed, id equals R.id.message at the break, and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_bg;
      View bottomSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBg == null) {
        break missingId;
      }

      id = R.id.connect_button;
      // Assigning the generic lookup result to MaterialButton inserts a cast, so a view of an
      // unrelated class under this ID throws ClassCastException instead of breaking out.
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.fake_line2;
      View fakeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (fakeLine2 == null) {
        break missingId;
      }

      id = R.id.fake_line3;
      View fakeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (fakeLine3 == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_message;
      AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.primer_phone;
      ImageView primerPhone = ViewBindings.findChildViewById(rootView, id);
      if (primerPhone == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper_bg;
      View upperBg = ViewBindings.findChildViewById(rootView, id);
      if (upperBg == null) {
        break missingId;
      }

      // All twelve children were found, but the root must still be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityHealthPrimerBinding((ConstraintLayout) rootView, appName, bottomSheetBg,
          connectButton, fakeLine2, fakeLine3, message, notNowButton, notificationIcon,
          notificationMessage, primerPhone, title, upperBg);
    }
    // The message names the resource of the first missing view, so only one absent ID is reported
    // even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
