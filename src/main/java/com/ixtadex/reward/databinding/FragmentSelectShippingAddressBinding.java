/*
 * Binds the shipping-address selection screen. `inflate` creates
 * `R.layout.fragment_select_shipping_address`, and `bind` looks up three address selectors, a
 * deliver button and a toolbar. It then builds the binding around the CoordinatorLayout root. A
 * lookup that returns null skips the constructor and throws a NullPointerException naming that id.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.BrandedButton;
import com.ixtadex.common_ui.widgets.form.FormAddressSelector;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.reward.R;

public final class FragmentSelectShippingAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Three fields share the FormAddressSelector type and differ only by id, so each is tied to its
   * own id (`alternate`, `company`, `personal`). Swapping those ids in the layout would swap which
   * field holds which selector.
   */
  @NonNull
  public final FormAddressSelector alternateAddressSelector;

  @NonNull
  public final FormAddressSelector companyAddressSelector;

  @NonNull
  public final BrandedButton deliverHereButton;

  @NonNull
  public final FormAddressSelector personalAddressSelector;

  @NonNull
  public final BasicToolbar toolbar;

  /**
   * Private; only `bind` calls it, and only once all five lookups have returned non-null views.
   */
  private FragmentSelectShippingAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormAddressSelector alternateAddressSelector,
      @NonNull FormAddressSelector companyAddressSelector,
      @NonNull BrandedButton deliverHereButton,
      @NonNull FormAddressSelector personalAddressSelector, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.alternateAddressSelector = alternateAddressSelector;
    this.companyAddressSelector = companyAddressSelector;
    this.deliverHereButton = deliverHereButton;
    this.personalAddressSelector = personalAddressSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_shipping_address, parent, false);
    if (attachToParent) {
      // attachToParent as true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is alternate, company, deliver, personal, toolbar; the first null among
      // them decides which id the message reports.
      id = R.id.alternate_address_selector;
      FormAddressSelector alternateAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (alternateAddressSelector == null) {
        break missingId;
      }

      id = R.id.company_address_selector;
      FormAddressSelector companyAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressSelector == null) {
        break missingId;
      }

      id = R.id.deliver_here_button;
      BrandedButton deliverHereButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverHereButton == null) {
        break missingId;
      }

      id = R.id.personal_address_selector;
      FormAddressSelector personalAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalAddressSelector == null) {
        break missingId;
      }

      // `findChildViewById` searches only under this root, so the same toolbar id used by other
      // layouts does not interfere.
      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new FragmentSelectShippingAddressBinding((CoordinatorLayout) rootView,
          alternateAddressSelector, companyAddressSelector, deliverHereButton,
          personalAddressSelector, toolbar);
    }
    // The failing id is rendered as its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
