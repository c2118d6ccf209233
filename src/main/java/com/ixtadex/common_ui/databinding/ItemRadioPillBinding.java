/*
 * Binds item_radio_pill, a layout inflated directly into a required parent and bound against that
 * parent, so getRoot returns the parent. bind finds a CardView, a ViewStub, a RadioCircle and a
 * text label in that order, and throws on the first one missing. Apart from bind, the only factory
 * is the two-argument inflate, because the content cannot stand without a parent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.RadioCircle;

public final class ItemRadioPillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView clickView;

  /**
   * When this stub's inflate is called, Android replaces the ViewStub in the hierarchy with the
   * inflated layout. The field then still refers to the removed stub, and the inflated view is the
   * one returned by that call.
   */
  @NonNull
  public final ViewStub customInputStub;

  @NonNull
  public final RadioCircle radioCircle;

  @NonNull
  public final AppCompatTextView radioLabel;

  private ItemRadioPillBinding(@NonNull View rootView, @NonNull CardView clickView,
      @NonNull ViewStub customInputStub, @NonNull RadioCircle radioCircle,
      @NonNull AppCompatTextView radioLabel) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.customInputStub = customInputStub;
    this.radioCircle = radioCircle;
    this.radioLabel = radioLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioPillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is attached to it and then bound through it; the
    // check gives a named exception instead of a later failure in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_radio_pill, parent);
    // Binding against the parent means the root is the parent view, and any earlier children with
    // these ids can be found before the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ItemRadioPillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run click_view, custom_input_stub, radio_circle, radio_label. If radio_circle is
    // missing, id is left at R.id.radio_circle and radio_label is never checked.
    missingId: {
      id = R.id.click_view;
      CardView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.custom_input_stub;
      ViewStub customInputStub = ViewBindings.findChildViewById(rootView, id);
      if (customInputStub == null) {
        break missingId;
      }

      id = R.id.radio_circle;
      RadioCircle radioCircle = ViewBindings.findChildViewById(rootView, id);
      if (radioCircle == null) {
        break missingId;
      }

      id = R.id.radio_label;
      AppCompatTextView radioLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioLabel == null) {
        break missingId;
      }

      // No cast is applied to the root, so any parent type works.
      return new ItemRadioPillBinding(rootView, clickView, customInputStub, radioCircle, radioLabel);
    }
    // id here is always the first missing view, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
