/*
 * Binds the item_admin_item_order layout, whose root is a ConstraintLayout, to typed fields for
 * its children. It is used on its own through inflate, or as the included content of the admin
 * bonus and reward rows, whose bind methods pass the include's view to bind here. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent; otherwise it
 * builds an instance whose fields never change.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemAdminItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bbImageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final Barrier notesBarrier;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final SelectCircle selectCircle;

  @NonNull
  public final UserImageView senderImageView;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView viewProofButton;

  private ItemAdminItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bbImageCard, @NonNull ImageView itemImage,
      @NonNull ConstraintLayout mainView, @NonNull Barrier notesBarrier,
      @NonNull RecyclerView notesRecycler, @NonNull AppCompatTextView pointsLabel,
      @NonNull SelectCircle selectCircle, @NonNull UserImageView senderImageView,
      @NonNull AppCompatTextView timestampLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView viewProofButton) {
    this.rootView = rootView;
    this.bbImageCard = bbImageCard;
    this.itemImage = itemImage;
    this.mainView = mainView;
    this.notesBarrier = notesBarrier;
    this.notesRecycler = notesRecycler;
    this.pointsLabel = pointsLabel;
    this.selectCircle = selectCircle;
    this.senderImageView = senderImageView;
    this.timestampLabel = timestampLabel;
    this.titleLabel = titleLabel;
    this.viewProofButton = viewProofButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is this layout's root and the optional parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_admin_item_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminItemOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    // Each lookup assigns id first; a null result breaks out of this block to the throw below
    // instead of reaching the return.
    missingId: {
      id = R.id.bb_image_card;
      CardView bbImageCard = ViewBindings.findChildViewById(rootView, id);
      if (bbImageCard == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // mainView is the root itself, cast rather than searched for, so a root of another type
      // throws ClassCastException here and no id is reported.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      // From here on, each lookup again sets id first, so a failure names the view just searched.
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

      id = R.id.select_circle;
      SelectCircle selectCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.sender_image_view;
      UserImageView senderImageView = ViewBindings.findChildViewById(rootView, id);
      if (senderImageView == null) {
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

      id = R.id.view_proof_button;
      AppCompatTextView viewProofButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProofButton == null) {
        break missingId;
      }

      // mainView fills both the root slot and the mainView slot, so getRoot() and mainView return
      // the same ConstraintLayout.
      return new ItemAdminItemOrderBinding(mainView, bbImageCard, itemImage, mainView,
          notesBarrier, notesRecycler, pointsLabel, selectCircle, senderImageView, timestampLabel,
          titleLabel, viewProofButton);
    }
    // Example: a layout without view_proof_button passes the nine earlier lookups, leaves id at
    // R.id.view_proof_button, and the message ends with its resource name, such as
    // <package>:id/view_proof_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
