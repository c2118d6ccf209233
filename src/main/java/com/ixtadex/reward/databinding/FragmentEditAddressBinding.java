/*
 * Binds fragment_edit_address, an address form in a CoordinatorLayout. It holds text inputs for
 * name, two street lines, city and postal code; pick lists for country and state; a label; a
 * loading button; and a toolbar. inflate builds the tree, and bind resolves all ten children by ID
 * in alphabetical order of their IDs. That order decides which ID the error names when several are
 * missing. The class holds references only and reads or checks no input values.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormPickList;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.reward.R;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FormTextInput cityInput;

  /**
   * Country and state share the FormPickList type, while the free-text fields are FormTextInput.
   */
  @NonNull
  public final FormPickList countryInput;

  @NonNull
  public final LoadingButton deliverHereButton;

  @NonNull
  public final FormTextInput nameInput;

  @NonNull
  public final FormTextInput postalCodeInput;

  /**
   * Typed as AppCompatTextView, so the layout element must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView saveToThisAccountLabel;

  @NonNull
  public final FormPickList stateInput;

  @NonNull
  public final FormTextInput street1Input;

  @NonNull
  public final FormTextInput street2Input;

  @NonNull
  public final BasicToolbar toolbar;

  private FragmentEditAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormTextInput cityInput, @NonNull FormPickList countryInput,
      @NonNull LoadingButton deliverHereButton, @NonNull FormTextInput nameInput,
      @NonNull FormTextInput postalCodeInput,
      @NonNull AppCompatTextView saveToThisAccountLabel, @NonNull FormPickList stateInput,
      @NonNull FormTextInput street1Input, @NonNull FormTextInput street2Input,
      @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.deliverHereButton = deliverHereButton;
    this.nameInput = nameInput;
    this.postalCodeInput = postalCodeInput;
    this.saveToThisAccountLabel = saveToThisAccountLabel;
    this.stateInput = stateInput;
    this.street1Input = street1Input;
    this.street2Input = street2Input;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for that container, while
    // bind still receives the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups share one error path. For example, if only street2_input is absent, the first
    // eight succeed, the break leaves id = R.id.street2_input, and toolbar is never looked up.
    missingId: {
      id = R.id.city_input;
      FormTextInput cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.country_input;
      FormPickList countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.deliver_here_button;
      LoadingButton deliverHereButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverHereButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      FormTextInput nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.postal_code_input;
      FormTextInput postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.save_to_this_account_label;
      AppCompatTextView saveToThisAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveToThisAccountLabel == null) {
        break missingId;
      }

      id = R.id.state_input;
      FormPickList stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.street1_input;
      FormTextInput street1Input = ViewBindings.findChildViewById(rootView, id);
      if (street1Input == null) {
        break missingId;
      }

      id = R.id.street2_input;
      FormTextInput street2Input = ViewBindings.findChildViewById(rootView, id);
      if (street2Input == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all ten children are non-null. The root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new FragmentEditAddressBinding((CoordinatorLayout) rootView, cityInput, countryInput,
          deliverHereButton, nameInput, postalCodeInput, saveToThisAccountLabel, stateInput,
          street1Input, street2Input, toolbar);
    }
    // getResourceName converts the recorded ID into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
