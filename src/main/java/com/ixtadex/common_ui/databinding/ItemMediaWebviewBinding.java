/*
 * Binds item_media_webview: a ConstraintLayout root holding a WebView inside a FrameLayout
 * container, a Group, an expand button and a link text view. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the five children in a fixed order: link text,
 * webview, group, expand button, layout. It throws a NullPointerException naming the first ID it
 * cannot find. The binding only stores references; it does not configure the WebView or load any
 * content.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemMediaWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView videoLinkText;

  /**
   * Found by ID below the root like the other children; bind does no WebView setup.
   */
  @NonNull
  public final WebView webview;

  /**
   * A ConstraintLayout Group drives the visibility of all views it references, so one call here
   * shows or hides several views together.
   */
  @NonNull
  public final Group webviewCollapseGroup;

  @NonNull
  public final AppCompatTextView webviewExpandButton;

  /**
   * Looked up last, so when it is the only missing child every other lookup has already run before
   * the exception.
   */
  @NonNull
  public final FrameLayout webviewLayout;

  private ItemMediaWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView videoLinkText, @NonNull WebView webview,
      @NonNull Group webviewCollapseGroup, @NonNull AppCompatTextView webviewExpandButton,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.videoLinkText = videoLinkText;
    this.webview = webview;
    this.webviewCollapseGroup = webviewCollapseGroup;
    this.webviewExpandButton = webviewExpandButton;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; a null parent with
    // attachToParent true makes the addView below throw.
    View root = inflater.inflate(R.layout.item_media_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaWebviewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // A missing child breaks out of this block to the throw; a complete set ends in the return.
    missingId: {
      id = R.id.video_link_text;
      AppCompatTextView videoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkText == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // WebView throws ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_collapse_group;
      Group webviewCollapseGroup = ViewBindings.findChildViewById(rootView, id);
      if (webviewCollapseGroup == null) {
        break missingId;
      }

      id = R.id.webview_expand_button;
      AppCompatTextView webviewExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewExpandButton == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ItemMediaWebviewBinding((ConstraintLayout) rootView, videoLinkText, webview,
          webviewCollapseGroup, webviewExpandButton, webviewLayout);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the name reported in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
