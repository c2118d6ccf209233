/*
 * Binds the views of the reported-recognition list item layout to typed fields, so callers reach
 * them without looking each one up. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each of the twelve child views by id in a fixed order and stops at the first
 * one that is missing. When every lookup succeeds it builds a holder whose fields are all final.
 * getRoot returns the FrameLayout that must be the layout's top element.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.SelectCircle;
import com.ixtadex.common_ui.widgets.SwipeActionView;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemReportedRecognitionBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, as the interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeActionView dismissView;

  @NonNull
  public final AppCompatTextView hiddenLabel;

  @NonNull
  public final UserImageView instigatorImageView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final Barrier notesBarrier;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView reporterNamesLabel;

  @NonNull
  public final SelectCircle selectCircle;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemReportedRecognitionBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeActionView dismissView, @NonNull AppCompatTextView hiddenLabel,
      @NonNull UserImageView instigatorImageView, @NonNull ConstraintLayout mainView,
      @NonNull AppCompatTextView messageLabel, @NonNull Barrier notesBarrier,
      @NonNull RecyclerView notesRecycler, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView reporterNamesLabel, @NonNull SelectCircle selectCircle,
      @NonNull AppCompatTextView timestampLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.hiddenLabel = hiddenLabel;
    this.instigatorImageView = instigatorImageView;
    this.mainView = mainView;
    this.messageLabel = messageLabel;
    this.notesBarrier = notesBarrier;
    this.notesRecycler = notesRecycler;
    this.pointsLabel = pointsLabel;
    this.reporterNamesLabel = reporterNamesLabel;
    this.selectCircle = selectCircle;
    this.timestampLabel = timestampLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root gets no container layout params
   * and is attached to nothing.
   */
  @NonNull
  public static ItemReportedRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportedRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. With true, the inflater would return parent instead of the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_reported_recognition, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportedRecognitionBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails the error path reports the exact view
    // that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, which skips the
    // constructor and falls through to the exception below. Since the lookups run in this order,
    // only the first missing id is reported when several are absent.
    missingId: {
      id = R.id.dismiss_view;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; null is the only failure checked here.
      SwipeActionView dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.hidden_label;
      AppCompatTextView hiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLabel == null) {
        break missingId;
      }

      id = R.id.instigator_image_view;
      UserImageView instigatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (instigatorImageView == null) {
        break missingId;
      }

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.notes_barrier;
      Barrier notesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (notesBarrier == null) {
        break missingId;
      }

      id = R.id.notes_recycler;
      RecyclerView notesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycler == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.reporter_names_label;
      AppCompatTextView reporterNamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (reporterNamesLabel == null) {
        break missingId;
      }

      id = R.id.select_circle;
      SelectCircle selectCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemReportedRecognitionBinding((FrameLayout) rootView, dismissView, hiddenLabel,
          instigatorImageView, mainView, messageLabel, notesBarrier, notesRecycler, pointsLabel,
          reporterNamesLabel, selectCircle, timestampLabel, titleLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
