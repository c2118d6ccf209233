/*
 * Binds the fragment_bonus_proof_photo layout, rooted at a ConstraintLayout, to five typed fields:
 * a button, a RecyclerView and three text labels. Both inflate overloads create the tree and pass
 * the new root to bind. bind checks the five ids in order and builds the object only if all of
 * them are found. Otherwise it throws NullPointerException with the resource name of the first
 * missing id.
 */
package com.ixtadex.bonus.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.ixtadex.bonus.R;

public final class FragmentBonusProofPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alternativeButton;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  /**
   * bind only finds this view; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView photoLibraryRecycler;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private FragmentBonusProofPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alternativeButton, @NonNull AppCompatTextView descriptionLabel,
      @NonNull RecyclerView photoLibraryRecycler, @NonNull AppCompatTextView subtitleLabel,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.descriptionLabel = descriptionLabel;
    this.photoLibraryRecycler = photoLibraryRecycler;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProofPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProofPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the layout params; attaching is done by addView, so bind always receives
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_bonus_proof_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProofPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // If alternative_button and title_label are both missing, the message names
    // alternative_button, since it is the first id checked.
    missingId: {
      id = R.id.alternative_button;
      MaterialButton alternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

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

      id = R.id.subtitle_label;
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five views were found, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new FragmentBonusProofPhotoBinding((ConstraintLayout) rootView, alternativeButton,
          descriptionLabel, photoLibraryRecycler, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
