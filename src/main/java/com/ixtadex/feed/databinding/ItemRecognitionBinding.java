/*
 * Holds typed references to the views of the item_recognition layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from
 * R.layout.item_recognition and hands its root to bind, which can also be used alone on a tree
 * inflated elsewhere. bind looks up each required id in a fixed order and wraps the privacy
 * subtree in its own ItemPrivacyNoteBinding. Only then does it call the private constructor, so
 * every public field of a returned binding refers to a view that was found. A tree lacking any of
 * the ids makes bind throw instead of returning a partial binding.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.StackedUsersWidget;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class ItemRecognitionBinding implements ViewBinding {
  /**
   * Declared as CardView because bind casts the layout root to that type; getRoot hands it out
   * with the same narrowed type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final AppCompatTextView commentsCountTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View footerSpaceView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView giphyTextView;

  @NonNull
  public final LinearLayout headerInfoContainer;

  @NonNull
  public final ImageButton highFiveButton;

  @NonNull
  public final AppCompatTextView highFiveCountTextView;

  @NonNull
  public final FacePileWidget highFivePillWidget;

  @NonNull
  public final TextView multipleUsernamesTextView;

  @NonNull
  public final StackedUsersWidget multipleUsersWidget;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final FlexboxLayout pillsContainer;

  @NonNull
  public final TextView pinDateTextView;

  @NonNull
  public final TextView pinDescriptionTextView;

  @NonNull
  public final LinearLayout pinnedViewContainer;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the view with
   * R.id.privacyContainer and passes it to ItemPrivacyNoteBinding.bind, so that subtree's views
   * are reached through this object.
   */
  @NonNull
  public final ItemPrivacyNoteBinding privacyContainer;

  @NonNull
  public final TextView readMoreTextView;

  @NonNull
  public final TextView recognitionLabelTextView;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView singleUsernameTextView;

  @NonNull
  public final TextView timestampTextView;

  @NonNull
  public final ConstraintLayout userHeaderContainer;

  @NonNull
  public final UserImageView userImageView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor itself checks nothing and only stores what it is given.
   */
  private ItemRecognitionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionsContainer, @NonNull ImageButton commentButton,
      @NonNull AppCompatTextView commentsCountTextView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View footerSpaceView,
      @NonNull ImageView gifImageView, @NonNull TextView giphyTextView,
      @NonNull LinearLayout headerInfoContainer, @NonNull ImageButton highFiveButton,
      @NonNull AppCompatTextView highFiveCountTextView, @NonNull FacePileWidget highFivePillWidget,
      @NonNull TextView multipleUsernamesTextView, @NonNull StackedUsersWidget multipleUsersWidget,
      @NonNull ImageButton optionButton, @NonNull FlexboxLayout pillsContainer,
      @NonNull TextView pinDateTextView, @NonNull TextView pinDescriptionTextView,
      @NonNull LinearLayout pinnedViewContainer, @NonNull ItemPrivacyNoteBinding privacyContainer,
      @NonNull TextView readMoreTextView, @NonNull TextView recognitionLabelTextView,
      @NonNull TextView senderTextView, @NonNull View separatorView,
      @NonNull TextView singleUsernameTextView, @NonNull TextView timestampTextView,
      @NonNull ConstraintLayout userHeaderContainer, @NonNull UserImageView userImageView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.commentButton = commentButton;
    this.commentsCountTextView = commentsCountTextView;
    this.descriptionTextView = descriptionTextView;
    this.footerSpaceView = footerSpaceView;
    this.gifImageView = gifImageView;
    this.giphyTextView = giphyTextView;
    this.headerInfoContainer = headerInfoContainer;
    this.highFiveButton = highFiveButton;
    this.highFiveCountTextView = highFiveCountTextView;
    this.highFivePillWidget = highFivePillWidget;
    this.multipleUsernamesTextView = multipleUsernamesTextView;
    this.multipleUsersWidget = multipleUsersWidget;
    this.optionButton = optionButton;
    this.pillsContainer = pillsContainer;
    this.pinDateTextView = pinDateTextView;
    this.pinDescriptionTextView = pinDescriptionTextView;
    this.pinnedViewContainer = pinnedViewContainer;
    this.privacyContainer = privacyContainer;
    this.readMoreTextView = readMoreTextView;
    this.recognitionLabelTextView = recognitionLabelTextView;
    this.senderTextView = senderTextView;
    this.separatorView = separatorView;
    this.singleUsernameTextView = singleUsernameTextView;
    this.timestampTextView = timestampTextView;
    this.userHeaderContainer = userHeaderContainer;
    this.userImageView = userImageView;
  }

  /**
   * Satisfies ViewBinding with a covariant CardView return, so callers can use card methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without LayoutParams derived from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from that parent, while
    // attachToRoot stays false so the view is not added yet; adding is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_recognition, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup breaks out with id still set to it,
    // and the code after the block turns that id into the error message.
    int id;
    // Labeled block used as the single failure exit: any break jumps past the return to the throw
    // at the end, so all required views share one error path.
    missingId: {
      id = R.id.actionsContainer;
      // ViewBindings.findChildViewById searches the views below rootView for the id and yields
      // null when none matches; the result is assigned to the declared type unchecked, so a view
      // of another class under this id fails with a ClassCastException here.
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the reported one is the
      // first in the sequence; if both commentButton and userImageView are missing, the exception
      // names commentButton and the later lookups never run.
      id = R.id.commentButton;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentsCountTextView;
      AppCompatTextView commentsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.footerSpaceView;
      View footerSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (footerSpaceView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.giphyTextView;
      TextView giphyTextView = ViewBindings.findChildViewById(rootView, id);
      if (giphyTextView == null) {
        break missingId;
      }

      id = R.id.headerInfoContainer;
      LinearLayout headerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoContainer == null) {
        break missingId;
      }

      id = R.id.highFiveButton;
      ImageButton highFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (highFiveButton == null) {
        break missingId;
      }

      id = R.id.highFiveCountTextView;
      AppCompatTextView highFiveCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (highFiveCountTextView == null) {
        break missingId;
      }

      id = R.id.highFivePillWidget;
      FacePileWidget highFivePillWidget = ViewBindings.findChildViewById(rootView, id);
      if (highFivePillWidget == null) {
        break missingId;
      }

      id = R.id.multipleUsernamesTextView;
      TextView multipleUsernamesTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleUsernamesTextView == null) {
        break missingId;
      }

      id = R.id.multipleUsersWidget;
      StackedUsersWidget multipleUsersWidget = ViewBindings.findChildViewById(rootView, id);
      if (multipleUsersWidget == null) {
        break missingId;
      }

      id = R.id.optionButton;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.pillsContainer;
      FlexboxLayout pillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillsContainer == null) {
        break missingId;
      }

      id = R.id.pinDateTextView;
      TextView pinDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinDateTextView == null) {
        break missingId;
      }

      id = R.id.pinDescriptionTextView;
      TextView pinDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pinnedViewContainer;
      LinearLayout pinnedViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedViewContainer == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      // Taken as a plain View rather than a specific widget, because it is only handed to
      // ItemPrivacyNoteBinding.bind, which resolves the views inside it.
      View privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves from here, before readMoreTextView and the
      // ids after it have been checked.
      ItemPrivacyNoteBinding binding_privacyContainer = ItemPrivacyNoteBinding.bind(privacyContainer);

      id = R.id.readMoreTextView;
      TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.recognitionLabelTextView;
      TextView recognitionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionLabelTextView == null) {
        break missingId;
      }

      id = R.id.senderTextView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.singleUsernameTextView;
      TextView singleUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleUsernameTextView == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      TextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      id = R.id.userHeaderContainer;
      ConstraintLayout userHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderContainer == null) {
        break missingId;
      }

      id = R.id.userImageView;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all 27 lookups succeed, so a tree whose root is
      // some other type passes every check and then fails here with a ClassCastException.
      return new ItemRecognitionBinding((CardView) rootView, actionsContainer, commentButton,
          commentsCountTextView, descriptionTextView, footerSpaceView, gifImageView, giphyTextView,
          headerInfoContainer, highFiveButton, highFiveCountTextView, highFivePillWidget,
          multipleUsernamesTextView, multipleUsersWidget, optionButton, pillsContainer,
          pinDateTextView, pinDescriptionTextView, pinnedViewContainer, binding_privacyContainer,
          readMoreTextView, recognitionLabelTextView, senderTextView, separatorView,
          singleUsernameTextView, timestampTextView, userHeaderContainer, userImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the absent view rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and makes a mismatch
    // between layout and binding fail at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
