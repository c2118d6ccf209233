package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_token_and_points_view layout file.
 * This class provides a way to access the root view and child views of the layout.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemTokenAndPointsViewBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  /**
   * The first horizontal divider view.
   */
  public final View firstHorizontalDivider;

  /**
   * This is the same object as the root view, because the card is the layout root rather than a
   * child.
   */
  @NonNull
  /**
   * The card view that displays points and tokens.
   */
  public final CardView itemPointsAndTokenCardView;

  @NonNull
  /**
   * The middle bar view.
   */
  public final View middleBar;

  @NonNull
  /**
   * The label displaying the amount of points earned.
   */
  public final AppCompatTextView pointsEarnedAmountLabel;

  @NonNull
  /**
   * The label displaying the points earned.
   */
  public final AppCompatTextView pointsEarnedLabel;

  @NonNull
  /**
   * The label displaying the amount of points to send.
   */
  public final AppCompatTextView pointsToSendAmountLabel;

  @NonNull
  /**
   * The label displaying the points to send.
   */
  public final AppCompatTextView pointsToSendLabel;

  @NonNull
  /**
   * The text view for the send-before text.
   */
  public final AppCompatTextView sendBeforeTextView;

  @NonNull
  /**
   * The horizontal divider for the token list.
   */
  public final View tokenListHorizontalDivider;

  @NonNull
  /**
   * The space view of the token list.
   */
  public final Space tokenListSpace;

  @NonNull
  /**
   * The recycler view for displaying tokens.
   */
  public final RecyclerView tokenRecycler;

  @NonNull
  /**
   * The text view for the wallet title.
   */
  public final AppCompatTextView yourWalletTitleTextView;

  private ItemTokenAndPointsViewBinding(@NonNull CardView rootView,
      @NonNull View firstHorizontalDivider,
      @NonNull CardView itemPointsAndTokenCardView, @NonNull View middleBar,
      @NonNull AppCompatTextView pointsEarnedAmountLabel,
      @NonNull AppCompatTextView pointsEarnedLabel,
      @NonNull AppCompatTextView pointsToSendAmountLabel,
      @NonNull AppCompatTextView pointsToSendLabel,
      @NonNull AppCompatTextView sendBeforeTextView, @NonNull View tokenListHorizontalDivider,
      @NonNull Space tokenListSpace, @NonNull RecyclerView tokenRecycler,
      @NonNull AppCompatTextView yourWalletTitleTextView) {
    this.rootView = rootView;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.itemPointsAndTokenCardView = itemPointsAndTokenCardView;
    this.middleBar = middleBar;
    this.pointsEarnedAmountLabel = pointsEarnedAmountLabel;
    this.pointsEarnedLabel = pointsEarnedLabel;
    this.pointsToSendAmountLabel = pointsToSendAmountLabel;
    this.pointsToSendLabel = pointsToSendLabel;
    this.sendBeforeTextView = sendBeforeTextView;
    this.tokenListHorizontalDivider = tokenListHorizontalDivider;
    this.tokenListSpace = tokenListSpace;
    this.tokenRecycler = tokenRecycler;
    this.yourWalletTitleTextView = yourWalletTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns an instance of ItemTokenAndPointsViewBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated ItemTokenAndPointsViewBinding instance.
   */
  @NonNull
  public static ItemTokenAndPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns an instance of ItemTokenAndPointsViewBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return The inflated ItemTokenAndPointsViewBinding instance.
   */
  @NonNull
  public static ItemTokenAndPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card, not the parent, is returned. attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_token_and_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to an instance of ItemTokenAndPointsViewBinding.
   *
   * @param rootView The root view of the layout.
   * @return The bound ItemTokenAndPointsViewBinding instance.
   */
  @NonNull
  public static ItemTokenAndPointsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Eleven views are required, looked up in field order, and the first one missing decides the
      // message. A view set to gone is still found; bind fails only when a view is absent from the
      // layout.
      id = R.id.firstHorizontalDivider;
      View firstHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and never the root itself,
      // so the root card is taken by a cast instead. The cast runs after the divider lookup, so a
      // missing divider is reported before a root of the wrong type, which throws
      // ClassCastException.
      CardView itemPointsAndTokenCardView = (CardView) rootView;

      id = R.id.middle_bar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.points_earned_amount_label;
      AppCompatTextView pointsEarnedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedAmountLabel == null) {
        break missingId;
      }

      id = R.id.points_earned_label;
      AppCompatTextView pointsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.points_to_send_amount_label;
      AppCompatTextView pointsToSendAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSendAmountLabel == null) {
        break missingId;
      }

      id = R.id.points_to_send_label;
      AppCompatTextView pointsToSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSendLabel == null) {
        break missingId;
      }

      id = R.id.sendBeforeTextView;
      AppCompatTextView sendBeforeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendBeforeTextView == null) {
        break missingId;
      }

      id = R.id.tokenListHorizontalDivider;
      View tokenListHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (tokenListHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.tokenListSpace;
      // The generic lookup is cast to the declared type at assignment. A view of another class
      // under tokenListSpace throws ClassCastException rather than returning null.
      Space tokenListSpace = ViewBindings.findChildViewById(rootView, id);
      if (tokenListSpace == null) {
        break missingId;
      }

      id = R.id.tokenRecycler;
      RecyclerView tokenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler == null) {
        break missingId;
      }

      id = R.id.yourWalletTitleTextView;
      AppCompatTextView yourWalletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourWalletTitleTextView == null) {
        break missingId;
      }

      // rootView and itemPointsAndTokenCardView are passed as the same instance, so getRoot() and
      // the field return one view.
      return new ItemTokenAndPointsViewBinding((CardView) rootView, firstHorizontalDivider,
          itemPointsAndTokenCardView, middleBar, pointsEarnedAmountLabel, pointsEarnedLabel,
          pointsToSendAmountLabel, pointsToSendLabel, sendBeforeTextView,
          tokenListHorizontalDivider, tokenListSpace, tokenRecycler, yourWalletTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
