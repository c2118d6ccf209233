/*
 * Binds two child views, fill and outline, of the widget_radio_circle layout. inflate attaches the
 * layout's views to the given parent and then binds that parent, so getRoot returns it. bind finds
 * fill and then outline and throws, naming the first one absent, if either cannot be found.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetRadioCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View fill;

  @NonNull
  public final View outline;

  private WidgetRadioCircleBinding(@NonNull View rootView, @NonNull View fill,
      @NonNull View outline) {
    this.rootView = rootView;
    this.fill = fill;
    this.outline = outline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before inflating, since the annotation is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_radio_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRadioCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // If fill is absent the block ends at once, so the error names fill and outline is never
    // looked up.
    missingId: {
      id = R.id.fill;
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.outline;
      View outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      return new WidgetRadioCircleBinding(rootView, fill, outline);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
