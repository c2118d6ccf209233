/*
 * Binds the photo_bottom_sheet layout. inflate builds the tree and bind finds the description
 * label, the photo recycler and the title label by id under a ConstraintLayout root before the
 * constructor stores them. Every field is assigned once, so a binding stays tied to the tree it
 * was given.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.profile.R;

public final class PhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final RecyclerView photoLibraryRecycler;

  @NonNull
  public final AppCompatTextView titleLabel;

  private PhotoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionLabel, @NonNull RecyclerView photoLibraryRecycler,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.photoLibraryRecycler = photoLibraryRecycler;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params of the
    // parent's type while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.photo_bottom_sheet, parent, false);
    // This needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so with the description present and
    // the recycler absent, the message names photo_library_recycler even if the title is also
    // gone.
    missingId: {
      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.photo_library_recycler;
      RecyclerView photoLibraryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoLibraryRecycler == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PhotoBottomSheetBinding((ConstraintLayout) rootView, descriptionLabel,
          photoLibraryRecycler, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
