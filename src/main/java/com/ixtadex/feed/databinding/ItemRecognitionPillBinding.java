/*
 * Wraps the item_recognition_pill layout, whose root is a single Chip, in a binding; inflate
 * creates the Chip and bind exposes it both as the root and as pillChip.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixtadex.feed.R;

public final class ItemRecognitionPillBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip pillChip;

  /**
   * rootView and pillChip receive the same Chip object, so changes made through either reference
   * affect the one view.
   */
  private ItemRecognitionPillBinding(@NonNull Chip rootView, @NonNull Chip pillChip) {
    this.rootView = rootView;
    this.pillChip = pillChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognitionPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recognition_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionPillBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts, since casting null succeeds, and the
    // binding would hold null fields despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the layout root itself is the pill; a root that is not a
    // Chip fails here with a ClassCastException.
    Chip pillChip = (Chip) rootView;

    return new ItemRecognitionPillBinding((Chip) rootView, pillChip);
  }
}
