/*
 * Binds the item_reported_bonus layout, a FrameLayout root with a swipe action view, a
 * ConstraintLayout at main_view, image and user-image views, labels, two barriers, a notes list
 * and a selection circle. Unlike the admin bonus and reward rows it does not include
 * ItemAdminItemOrderBinding; it declares its own views under ids such as title_label and
 * notes_recycler, all searched for from the root. inflate builds the tree, and bind resolves
 * fourteen ids in order, throwing on the first one missing.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.SelectCircle;
import com.ixtadex.common_ui.widgets.SwipeActionView;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemReportedBonusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bbImageCard;

  @NonNull
  public final ImageView bonusImage;

  @NonNull
  public final SwipeActionView dismissView;

  @NonNull
  public final AppCompatTextView hiddenLabel;

  @NonNull
  public final UserImageView instigatorImageView;

  /**
   * Found by id beneath the root, so it is never the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final Barrier notesBarrier;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView reporterNamesLabel;

  /**
   * A ConstraintLayout helper bound like any child, so the layout must keep this id or bind fails.
   */
  @NonNull
  public final Barrier reportersBarrier;

  @NonNull
  public final SelectCircle selectCircle;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemReportedBonusBinding(@NonNull FrameLayout rootView, @NonNull CardView bbImageCard,
      @NonNull ImageView bonusImage, @NonNull SwipeActionView dismissView,
      @NonNull AppCompatTextView hiddenLabel, @NonNull UserImageView instigatorImageView,
      @NonNull ConstraintLayout mainView, @NonNull Barrier notesBarrier,
      @NonNull RecyclerView notesRecycler, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView reporterNamesLabel, @NonNull Barrier reportersBarrier,
      @NonNull SelectCircle selectCircle, @NonNull AppCompatTextView timestampLabel,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.bbImageCard = bbImageCard;
    this.bonusImage = bonusImage;
    this.dismissView = dismissView;
    this.hiddenLabel = hiddenLabel;
    this.instigatorImageView = instigatorImageView;
    this.mainView = mainView;
    this.notesBarrier = notesBarrier;
    this.notesRecycler = notesRecycler;
    this.pointsLabel = pointsLabel;
    this.reporterNamesLabel = reporterNamesLabel;
    this.reportersBarrier = reportersBarrier;
    this.selectCircle = selectCircle;
    this.timestampLabel = timestampLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportedBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportedBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root comes back and any parent only sets its
    // layout params.
    View root = inflater.inflate(R.layout.item_reported_bonus, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportedBonusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    // Every lookup sets id and then breaks to the throw on null; only when all fourteen succeed is
    // the instance built.
    missingId: {
      id = R.id.bb_image_card;
      CardView bbImageCard = ViewBindings.findChildViewById(rootView, id);
      if (bbImageCard == null) {
        break missingId;
      }

      id = R.id.bonus_image;
      ImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = R.id.dismiss_view;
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

      // main_view is searched for rather than cast from the root, because the root here is a
      // FrameLayout; a missing main_view is reported by id like any other child.
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Lookups search everything beneath the FrameLayout root, so a view nested inside main_view
      // is still found as long as its id exists in the tree.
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

      id = R.id.reporters_barrier;
      Barrier reportersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reportersBarrier == null) {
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

      // The FrameLayout cast comes only after all lookups succeed, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new ItemReportedBonusBinding((FrameLayout) rootView, bbImageCard, bonusImage,
          dismissView, hiddenLabel, instigatorImageView, mainView, notesBarrier, notesRecycler,
          pointsLabel, reporterNamesLabel, reportersBarrier, selectCircle, timestampLabel,
          titleLabel);
    }
    // Example: if hidden_label is absent, the first three lookups succeed, id is left at
    // R.id.hidden_label, and the message ends with its resource name, such as
    // <package>:id/hidden_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
