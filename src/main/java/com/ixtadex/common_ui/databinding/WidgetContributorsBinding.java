/*
 * Binds the widget_contributors layout to a count text view and a StackedUsersWidget. Callers
 * either let inflate attach the layout to a parent, which then serves as root, or call bind on a
 * view that already contains both ids. In both cases bind throws if either view is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.StackedUsersWidget;

/**
 * getRoot returns whichever view was bound; after inflate that is the parent passed in.
 */
public final class WidgetContributorsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final StackedUsersWidget stackedUsersWidget;

  private WidgetContributorsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView countTextView, @NonNull StackedUsersWidget stackedUsersWidget) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.stackedUsersWidget = stackedUsersWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_contributors, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetContributorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text_view;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.stacked_users_widget;
      StackedUsersWidget stackedUsersWidget = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersWidget == null) {
        break missingId;
      }

      return new WidgetContributorsBinding(rootView, countTextView, stackedUsersWidget);
    }
    // Example: a root with count_text_view but no stacked_users_widget passes the first check,
    // breaks at the second, and throws naming stacked_users_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
