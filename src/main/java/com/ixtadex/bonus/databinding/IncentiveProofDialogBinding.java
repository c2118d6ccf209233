/*
 * Binds the incentive_proof_dialog layout to typed references for its three text views, its image
 * view and its RecyclerView, under a ConstraintLayout root. Instances come only from bind, which
 * inflate calls after building the tree. bind finds each view by id and either passes all five to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The object does not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.bonus.R;

public final class IncentiveProofDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  /**
   * Only the RecyclerView itself is held here; its item rows are not part of this binding.
   */
  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  private IncentiveProofDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView dialogTitleTextView, @NonNull RecyclerView photosRecycler,
      @NonNull ImageView privacyImageView, @NonNull AppCompatTextView subtitleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.photosRecycler = photosRecycler;
    this.privacyImageView = privacyImageView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveProofDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveProofDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // dialog's ConstraintLayout, while still letting a given parent supply its layout params.
    View root = inflater.inflate(R.layout.incentive_proof_dialog, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveProofDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, descriptionTextView first and subtitleTextView last, and the
    // first miss breaks out with id still holding that view's id.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new IncentiveProofDialogBinding((ConstraintLayout) rootView, descriptionTextView,
          dialogTitleTextView, photosRecycler, privacyImageView, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
