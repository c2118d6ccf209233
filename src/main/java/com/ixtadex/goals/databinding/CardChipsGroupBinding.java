/*
 * Wraps a card's chip row by inflating its views into a caller's parent and then finding each one
 * by id from that parent. The seven fields point to a FlexboxLayout, four LabeledChipWidgets, a
 * FacePileWidget and a plain View. Because bind receives the parent, getRoot returns the caller's
 * container. Any missing or wrongly typed child makes bind throw instead of returning a partly
 * filled object.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.LabeledChipWidget;
import com.ixtadex.goals.R;

public final class CardChipsGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout cardChipGroup;

  @NonNull
  public final LabeledChipWidget category;

  @NonNull
  public final View chipsTopLine;

  @NonNull
  public final FacePileWidget collaborators;

  @NonNull
  public final LabeledChipWidget goalsAligned;

  @NonNull
  public final LabeledChipWidget privacy;

  @NonNull
  public final LabeledChipWidget resultsNum;

  private CardChipsGroupBinding(@NonNull View rootView, @NonNull FlexboxLayout cardChipGroup,
      @NonNull LabeledChipWidget category, @NonNull View chipsTopLine,
      @NonNull FacePileWidget collaborators, @NonNull LabeledChipWidget goalsAligned,
      @NonNull LabeledChipWidget privacy, @NonNull LabeledChipWidget resultsNum) {
    this.rootView = rootView;
    this.cardChipGroup = cardChipGroup;
    this.category = category;
    this.chipsTopLine = chipsTopLine;
    this.collaborators = collaborators;
    this.goalsAligned = goalsAligned;
    this.privacy = privacy;
    this.resultsNum = resultsNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChipsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views would have nowhere to attach and
    // bind would have no tree to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this attaches the views to it. Calling it twice on one parent adds
    // the views twice.
    inflater.inflate(R.layout.card_chips_group, parent);
    return bind(parent);
  }

  @NonNull
  public static CardChipsGroupBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id still set to that lookup. For example, if
    // privacy and results_num are both absent, the message names privacy, because privacy is
    // checked first.
    missingId: {
      id = R.id.card_chip_group;
      // A view found under this id that is not a FlexboxLayout fails here with ClassCastException
      // rather than reaching the missing-id message.
      FlexboxLayout cardChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardChipGroup == null) {
        break missingId;
      }

      id = R.id.category;
      LabeledChipWidget category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.chips_top_line;
      View chipsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chipsTopLine == null) {
        break missingId;
      }

      id = R.id.collaborators;
      FacePileWidget collaborators = ViewBindings.findChildViewById(rootView, id);
      if (collaborators == null) {
        break missingId;
      }

      id = R.id.goals_aligned;
      LabeledChipWidget goalsAligned = ViewBindings.findChildViewById(rootView, id);
      if (goalsAligned == null) {
        break missingId;
      }

      id = R.id.privacy;
      LabeledChipWidget privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.results_num;
      LabeledChipWidget resultsNum = ViewBindings.findChildViewById(rootView, id);
      if (resultsNum == null) {
        break missingId;
      }

      // rootView is not cast: it may be any View, including the parent container passed by
      // inflate.
      return new CardChipsGroupBinding(rootView, cardChipGroup, category, chipsTopLine,
          collaborators, goalsAligned, privacy, resultsNum);
    }
    // getResourceName gives the full resource name for the failed id, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
