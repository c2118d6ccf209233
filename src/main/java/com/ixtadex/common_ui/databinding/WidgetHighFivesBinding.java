/*
 * Binds the widget_high_fives layout to a count text view and a FrameLayout named stackFrame.
 * inflate attaches the layout to the caller's parent and binds the parent. bind throws, naming
 * whichever of count_text_view or stack_frame is missing first.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetHighFivesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final FrameLayout stackFrame;

  private WidgetHighFivesBinding(@NonNull View rootView,
      @NonNull AppCompatTextView countTextView, @NonNull FrameLayout stackFrame) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.stackFrame = stackFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHighFivesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After inflation the parent holds count_text_view and stack_frame, which bind looks up next.
    inflater.inflate(R.layout.widget_high_fives, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHighFivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.count_text_view is the same constant the contributors binding uses. Each binding
      // looks it up only beneath its own root, so the two stay apart as long as their roots
      // differ.
      id = R.id.count_text_view;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.stack_frame;
      FrameLayout stackFrame = ViewBindings.findChildViewById(rootView, id);
      if (stackFrame == null) {
        break missingId;
      }

      return new WidgetHighFivesBinding(rootView, countTextView, stackFrame);
    }
    // This is reached only through a break, after which id is the first missing view. If neither
    // view exists, the message names count_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
