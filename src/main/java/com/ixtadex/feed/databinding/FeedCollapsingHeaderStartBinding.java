/*
 * Wraps the feed_collapsing_header_start layout, whose root must be a CollapsibleMotionToolbar, in
 * an object of final references to ten child views. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and builds the object
 * only when all ten are present. Otherwise it throws with the resource name of the first absent
 * id. Because the constructor is private and reached only from bind, no field is ever null.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.common_ui.widgets.button.FilterButton;
import com.ixtadex.common_ui.widgets.container.CollapsibleMotionToolbar;
import com.ixtadex.feed.R;
import com.ixtadex.feed.SendRecButtonLarge;

public final class FeedCollapsingHeaderStartBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, which is typed as the toolbar class the layout uses.
   */
  @NonNull
  private final CollapsibleMotionToolbar rootView;

  @NonNull
  public final UserImageView activeUserImage;

  @NonNull
  public final View bottomGrey;

  @NonNull
  public final UserImageView collapcingUserImageView;

  /**
   * A ConstraintLayout positioning helper, not visible content, but it is still required by bind
   * like any other view.
   */
  @NonNull
  public final Guideline endToolbarTopGuide;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final SendRecButtonLarge sendRecButtonFull;

  @NonNull
  public final Guideline startToolbarBottomGuide;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final FilterButton toolbarFiltersButton;

  @NonNull
  public final AppCompatTextView welcomeMessage;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private FeedCollapsingHeaderStartBinding(@NonNull CollapsibleMotionToolbar rootView,
      @NonNull UserImageView activeUserImage, @NonNull View bottomGrey,
      @NonNull UserImageView collapcingUserImageView, @NonNull Guideline endToolbarTopGuide,
      @NonNull LinearLayout logoContainer, @NonNull SendRecButtonLarge sendRecButtonFull,
      @NonNull Guideline startToolbarBottomGuide, @NonNull AppCompatTextView titleTextView,
      @NonNull FilterButton toolbarFiltersButton, @NonNull AppCompatTextView welcomeMessage) {
    this.rootView = rootView;
    this.activeUserImage = activeUserImage;
    this.bottomGrey = bottomGrey;
    this.collapcingUserImageView = collapcingUserImageView;
    this.endToolbarTopGuide = endToolbarTopGuide;
    this.logoContainer = logoContainer;
    this.sendRecButtonFull = sendRecButtonFull;
    this.startToolbarBottomGuide = startToolbarBottomGuide;
    this.titleTextView = titleTextView;
    this.toolbarFiltersButton = toolbarFiltersButton;
    this.welcomeMessage = welcomeMessage;
  }

  /**
   * Returns the CollapsibleMotionToolbar root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public CollapsibleMotionToolbar getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FeedCollapsingHeaderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCollapsingHeaderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.feed_collapsing_header_start, parent, false);
    // A null parent together with attachToParent true fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCollapsingHeaderStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so the block exits with the first missing
    // one; for example, if logo_container is absent, send_rec_button_full and later ids are never
    // checked.
    missingId: {
      // Resource ids here are snake_case while fields are camelCase; collapcingUserImageView is
      // the only id spelled exactly like its field.
      id = R.id.active_user_image;
      UserImageView activeUserImage = ViewBindings.findChildViewById(rootView, id);
      if (activeUserImage == null) {
        break missingId;
      }

      id = R.id.bottom_grey;
      View bottomGrey = ViewBindings.findChildViewById(rootView, id);
      if (bottomGrey == null) {
        break missingId;
      }

      id = R.id.collapcingUserImageView;
      UserImageView collapcingUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapcingUserImageView == null) {
        break missingId;
      }

      id = R.id.end_toolbar_top_guide;
      Guideline endToolbarTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (endToolbarTopGuide == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.send_rec_button_full;
      SendRecButtonLarge sendRecButtonFull = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFull == null) {
        break missingId;
      }

      id = R.id.start_toolbar_bottom_guide;
      Guideline startToolbarBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (startToolbarBottomGuide == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_button;
      FilterButton toolbarFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersButton == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      AppCompatTextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CollapsibleMotionToolbar.
      return new FeedCollapsingHeaderStartBinding((CollapsibleMotionToolbar) rootView,
          activeUserImage, bottomGrey, collapcingUserImageView, endToolbarTopGuide, logoContainer,
          sendRecButtonFull, startToolbarBottomGuide, titleTextView, toolbarFiltersButton,
          welcomeMessage);
    }
    // Converts the integer id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
