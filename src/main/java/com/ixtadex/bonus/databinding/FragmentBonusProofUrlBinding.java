/*
 * Binds the fragment_bonus_proof_url layout, rooted at a ConstraintLayout, to six typed fields: a
 * back image, a save button, two labels, and a text field with its TextInputLayout wrapper. bind
 * looks the ids up in a fixed order and builds the object once all six resolve; the first absent
 * id is named in a NullPointerException. The ids back_button, title_label and subtitle_label also
 * appear in the other bindings here. Each lookup searches only below the given root, so the shared
 * names do not clash.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.bonus.R;

public final class FragmentBonusProofUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TextInputEditText urlEditText;

  /**
   * Both the edit text and its wrapping layout are exposed, so callers reach either one directly
   * instead of walking from one to the other.
   */
  @NonNull
  public final TextInputLayout urlTil;

  private FragmentBonusProofUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialButton saveButton,
      @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull TextInputEditText urlEditText, @NonNull TextInputLayout urlTil) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.urlEditText = urlEditText;
    this.urlTil = urlTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProofUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProofUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call accepts a null parent, but attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_bonus_proof_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProofUrlBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // With back_button present but url_edit_text and url_til missing, id holds url_edit_text when
    // the block exits, since that lookup fails first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.url_edit_text;
      TextInputEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.url_til;
      TextInputLayout urlTil = ViewBindings.findChildViewById(rootView, id);
      if (urlTil == null) {
        break missingId;
      }

      // The arguments follow constructor order. subtitleLabel and titleLabel share a type, so
      // swapping them would compile and silently bind each field to the other view.
      return new FragmentBonusProofUrlBinding((ConstraintLayout) rootView, backButton, saveButton,
          subtitleLabel, titleLabel, urlEditText, urlTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
