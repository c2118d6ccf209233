/*
 * Binds the ten digit buttons and the delete image button of the widget_number_pad layout to
 * public fields. inflate attaches the layout's views to the given parent and passes that parent to
 * bind, so the returned binding's root is the parent. bind resolves eleven ids one after another
 * and only constructs the binding when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetNumberPadBinding implements ViewBinding {
  /**
   * The parent when the instance comes from inflate, otherwise the view passed to bind; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * numPad0 through numPad9 hold the buttons found under ids num_pad_0 through num_pad_9, in that
   * order.
   */
  @NonNull
  public final Button numPad0;

  @NonNull
  public final Button numPad1;

  @NonNull
  public final Button numPad2;

  @NonNull
  public final Button numPad3;

  @NonNull
  public final Button numPad4;

  @NonNull
  public final Button numPad5;

  @NonNull
  public final Button numPad6;

  @NonNull
  public final Button numPad7;

  @NonNull
  public final Button numPad8;

  @NonNull
  public final Button numPad9;

  /**
   * Unlike the digit fields this is an ImageButton, so the view under num_pad_delete must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final ImageButton numPadDelete;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null views, which keeps
   * every public field non-null.
   */
  private WidgetNumberPadBinding(@NonNull View rootView, @NonNull Button numPad0,
      @NonNull Button numPad1, @NonNull Button numPad2, @NonNull Button numPad3,
      @NonNull Button numPad4, @NonNull Button numPad5, @NonNull Button numPad6,
      @NonNull Button numPad7, @NonNull Button numPad8, @NonNull Button numPad9,
      @NonNull ImageButton numPadDelete) {
    this.rootView = rootView;
    this.numPad0 = numPad0;
    this.numPad1 = numPad1;
    this.numPad2 = numPad2;
    this.numPad3 = numPad3;
    this.numPad4 = numPad4;
    this.numPad5 = numPad5;
    this.numPad6 = numPad6;
    this.numPad7 = numPad7;
    this.numPad8 = numPad8;
    this.numPad9 = numPad9;
    this.numPadDelete = numPadDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise reach inflate; this check fails first with the message parent,
    // since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload adds the inflated views to parent, so bind must be given parent rather than a
    // separate returned view.
    inflater.inflate(R.layout.widget_number_pad, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetNumberPadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // The eleven lookups run from num_pad_0 to num_pad_delete, and the first null one breaks out;
    // if num_pad_3 and num_pad_7 are both absent, the error names only num_pad_3 because the loop
    // of checks stops there.
    missingId: {
      id = R.id.num_pad_0;
      // Each result is cast to the declared type when assigned, so a view with a matching id but a
      // different class throws ClassCastException instead of reaching the missing-id path.
      Button numPad0 = ViewBindings.findChildViewById(rootView, id);
      if (numPad0 == null) {
        break missingId;
      }

      id = R.id.num_pad_1;
      Button numPad1 = ViewBindings.findChildViewById(rootView, id);
      if (numPad1 == null) {
        break missingId;
      }

      id = R.id.num_pad_2;
      Button numPad2 = ViewBindings.findChildViewById(rootView, id);
      if (numPad2 == null) {
        break missingId;
      }

      id = R.id.num_pad_3;
      Button numPad3 = ViewBindings.findChildViewById(rootView, id);
      if (numPad3 == null) {
        break missingId;
      }

      id = R.id.num_pad_4;
      Button numPad4 = ViewBindings.findChildViewById(rootView, id);
      if (numPad4 == null) {
        break missingId;
      }

      id = R.id.num_pad_5;
      Button numPad5 = ViewBindings.findChildViewById(rootView, id);
      if (numPad5 == null) {
        break missingId;
      }

      id = R.id.num_pad_6;
      Button numPad6 = ViewBindings.findChildViewById(rootView, id);
      if (numPad6 == null) {
        break missingId;
      }

      id = R.id.num_pad_7;
      Button numPad7 = ViewBindings.findChildViewById(rootView, id);
      if (numPad7 == null) {
        break missingId;
      }

      id = R.id.num_pad_8;
      Button numPad8 = ViewBindings.findChildViewById(rootView, id);
      if (numPad8 == null) {
        break missingId;
      }

      id = R.id.num_pad_9;
      Button numPad9 = ViewBindings.findChildViewById(rootView, id);
      if (numPad9 == null) {
        break missingId;
      }

      // Checked last, so a missing delete button is reported only when all ten digit buttons were
      // found.
      id = R.id.num_pad_delete;
      ImageButton numPadDelete = ViewBindings.findChildViewById(rootView, id);
      if (numPadDelete == null) {
        break missingId;
      }

      return new WidgetNumberPadBinding(rootView, numPad0, numPad1, numPad2, numPad3, numPad4,
          numPad5, numPad6, numPad7, numPad8, numPad9, numPadDelete);
    }
    // Every break leaves id set to the resource that failed, and getResourceName gives its
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
