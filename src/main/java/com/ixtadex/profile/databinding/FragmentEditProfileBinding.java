/*
 * Gives typed access to seventeen child views of the fragment_edit_profile layout, with the
 * CoordinatorLayout root kept separately for getRoot. The inflate overloads create the tree and
 * pass it to bind, which looks up each child by id in a fixed order. It builds the holder only
 * when every lookup succeeds and otherwise throws, naming the first id with no view. All state is
 * final and set once in the private constructor, so a new view tree needs a new bind call.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.form.FormDateInput;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.common_ui.widgets.toolbar.ToolbarWithTextButton;
import com.ixtadex.profile.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; getRoot returns it so the caller can display or attach
   * the whole tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and never null once built, since bind constructs the holder
   * only after finding every one of them.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FormTextInput bioInput;

  @NonNull
  public final ImageView bioLock;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FormDateInput dobInput;

  @NonNull
  public final ImageView dobLock;

  @NonNull
  public final CheckBox dobPrivateCheckbox;

  @NonNull
  public final ConstraintLayout editPhotoButton;

  @NonNull
  public final AppCompatTextView editPhotoLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormDateInput startDateInput;

  @NonNull
  public final ImageView startDateLock;

  @NonNull
  public final CheckBox startDatePrivateCheckbox;

  @NonNull
  public final ToolbarWithTextButton toolbar;

  @NonNull
  public final AppCompatTextView viewerGroupLabel;

  @NonNull
  public final ImageView viewerImage;

  @NonNull
  public final AppCompatTextView viewerNameLabel;

  /**
   * The constructor is private so that bind is the only way in, which keeps the non-null guarantee
   * on every field.
   */
  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FormTextInput bioInput, @NonNull ImageView bioLock,
      @NonNull ImageView cameraIcon, @NonNull FormDateInput dobInput, @NonNull ImageView dobLock,
      @NonNull CheckBox dobPrivateCheckbox, @NonNull ConstraintLayout editPhotoButton,
      @NonNull AppCompatTextView editPhotoLabel, @NonNull NestedScrollView scrollView,
      @NonNull FormDateInput startDateInput, @NonNull ImageView startDateLock,
      @NonNull CheckBox startDatePrivateCheckbox, @NonNull ToolbarWithTextButton toolbar,
      @NonNull AppCompatTextView viewerGroupLabel, @NonNull ImageView viewerImage,
      @NonNull AppCompatTextView viewerNameLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bioInput = bioInput;
    this.bioLock = bioLock;
    this.cameraIcon = cameraIcon;
    this.dobInput = dobInput;
    this.dobLock = dobLock;
    this.dobPrivateCheckbox = dobPrivateCheckbox;
    this.editPhotoButton = editPhotoButton;
    this.editPhotoLabel = editPhotoLabel;
    this.scrollView = scrollView;
    this.startDateInput = startDateInput;
    this.startDateLock = startDateLock;
    this.startDatePrivateCheckbox = startDatePrivateCheckbox;
    this.toolbar = toolbar;
    this.viewerGroupLabel = viewerGroupLabel;
    this.viewerImage = viewerImage;
    this.viewerNameLabel = viewerNameLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to build layout params from and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root instead of parent, which bind
    // needs. The manual addView covers attaching and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so after a break it names the failing view. For example,
    // if bio_lock were absent, app_bar and bio_input would be found first, id would hold
    // R.id.bio_lock at the break, and the error would name bio_lock. camera_icon and every later
    // id would never be looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bio_input;
      FormTextInput bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.bio_lock;
      ImageView bioLock = ViewBindings.findChildViewById(rootView, id);
      if (bioLock == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.dob_input;
      FormDateInput dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.dob_lock;
      ImageView dobLock = ViewBindings.findChildViewById(rootView, id);
      if (dobLock == null) {
        break missingId;
      }

      id = R.id.dob_private_checkbox;
      // The result is assigned to a typed local, so a view of a different class under this id
      // fails with ClassCastException rather than the missing-view error; the same holds for every
      // lookup here.
      CheckBox dobPrivateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dobPrivateCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_photo_button;
      ConstraintLayout editPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_photo_label;
      AppCompatTextView editPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_date_input;
      FormDateInput startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      id = R.id.start_date_lock;
      ImageView startDateLock = ViewBindings.findChildViewById(rootView, id);
      if (startDateLock == null) {
        break missingId;
      }

      id = R.id.start_date_private_checkbox;
      CheckBox startDatePrivateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (startDatePrivateCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarWithTextButton toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewer_group_label;
      AppCompatTextView viewerGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewerGroupLabel == null) {
        break missingId;
      }

      id = R.id.viewer_image;
      ImageView viewerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewerImage == null) {
        break missingId;
      }

      id = R.id.viewer_name_label;
      AppCompatTextView viewerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewerNameLabel == null) {
        break missingId;
      }

      // The root cast comes only after all seventeen lookups pass, so a root that is not a
      // CoordinatorLayout is reported here with ClassCastException.
      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, appBar, bioInput, bioLock,
          cameraIcon, dobInput, dobLock, dobPrivateCheckbox, editPhotoButton, editPhotoLabel,
          scrollView, startDateInput, startDateLock, startDatePrivateCheckbox, toolbar,
          viewerGroupLabel, viewerImage, viewerNameLabel);
    }
    // getResourceName converts the stored id into its full package:id/entry name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
