/*
 * Binds the bar_graph_section layout, which is inflated straight into a parent the caller
 * supplies, so that parent becomes the binding's root and holds the bar view and its label. bind
 * can also be used on its own, on a view obtained elsewhere.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class BarGraphSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatTextView label;

  private BarGraphSectionBinding(@NonNull View rootView, @NonNull View bar,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.bar = bar;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarGraphSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so bind then searches the
    // parent for bar and label.
    inflater.inflate(R.layout.bar_graph_section, parent);
    return bind(parent);
  }

  @NonNull
  public static BarGraphSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BarGraphSectionBinding(rootView, bar, label);
    }
    // This is reached only through a break, and id still holds the first lookup that returned
    // null. For example, it holds R.id.label when bar exists but label does not, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
