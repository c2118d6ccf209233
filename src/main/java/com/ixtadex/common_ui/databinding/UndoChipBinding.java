/*
 * Binds an undo chip layout inflated into a caller's parent: a countdown ProgressBar, a CardView
 * under undo_button and the label text. inflate attaches the children to the parent and binds the
 * parent. bind checks countdown_progress, undo_button and undo_label in that order.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class UndoChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar countdownProgress;

  @NonNull
  public final CardView undoButton;

  @NonNull
  public final AppCompatTextView undoLabel;

  /**
   * Stores references only and sets no listener or progress value, so callers configure those
   * after binding.
   */
  private UndoChipBinding(@NonNull View rootView, @NonNull ProgressBar countdownProgress,
      @NonNull CardView undoButton, @NonNull AppCompatTextView undoLabel) {
    this.rootView = rootView;
    this.countdownProgress = countdownProgress;
    this.undoButton = undoButton;
    this.undoLabel = undoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.undo_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static UndoChipBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // findChildViewById searches below rootView, so undo_label may sit inside the CardView and
    // still be found. Each lookup is independent of the ones before it.
    missingId: {
      id = R.id.countdown_progress;
      ProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.undo_button;
      CardView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.undo_label;
      AppCompatTextView undoLabel = ViewBindings.findChildViewById(rootView, id);
      if (undoLabel == null) {
        break missingId;
      }

      return new UndoChipBinding(rootView, countdownProgress, undoButton, undoLabel);
    }
    // Reached only through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
