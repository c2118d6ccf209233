/*
 * Binds the subdomain entry screen: a NestedScrollView root holding a title, a description, a
 * domain label, a domain text field inside its TextInputLayout, a primary button and the included
 * header and footer. An instance is created either through inflate, which inflates and optionally
 * attaches the layout before calling bind, or through bind directly. bind resolves the views in a
 * fixed order, wraps the footer and toolbar views in their own bindings, and throws
 * NullPointerException with the resource name of the first view it cannot find.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.login.R;

public final class FragmentSubdomainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final TextInputEditText domainEditText;

  @NonNull
  public final TextInputLayout domainInput;

  @NonNull
  public final AppCompatTextView domainLabelTextView;

  /**
   * A nested binding whose root is the view found under id footer; the footer's children are
   * reached through it.
   */
  @NonNull
  public final ItemFooterBinding footer;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ItemHeaderBinding toolbar;

  private FragmentSubdomainBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull TextInputEditText domainEditText,
      @NonNull TextInputLayout domainInput, @NonNull AppCompatTextView domainLabelTextView,
      @NonNull ItemFooterBinding footer, @NonNull Button primaryButton,
      @NonNull AppCompatTextView titleTextView, @NonNull ItemHeaderBinding toolbar) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.domainEditText = domainEditText;
    this.domainInput = domainInput;
    this.domainLabelTextView = domainLabelTextView;
    this.footer = footer;
    this.primaryButton = primaryButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubdomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubdomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below and
    // before bind, so a bind failure leaves the root already added to parent.
    View root = inflater.inflate(R.layout.fragment_subdomain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubdomainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run descriptionTextView, domainEditText, domainInput, domainLabelTextView, footer,
    // primaryButton, titleTextView, toolbar; if domainInput and titleTextView are both missing,
    // the message names domainInput because the block is left at the first miss.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.domainEditText;
      TextInputEditText domainEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainEditText == null) {
        break missingId;
      }

      id = R.id.domainInput;
      TextInputLayout domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.domainLabelTextView;
      AppCompatTextView domainLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (domainLabelTextView == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is bound before primaryButton is looked up, so a footer with a missing child
      // throws from ItemFooterBinding.bind even when primaryButton is also absent.
      ItemFooterBinding binding_footer = ItemFooterBinding.bind(footer);

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemHeaderBinding binding_toolbar = ItemHeaderBinding.bind(toolbar);

      // The root must be a NestedScrollView, or the cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentSubdomainBinding((NestedScrollView) rootView, descriptionTextView,
          domainEditText, domainInput, domainLabelTextView, binding_footer, primaryButton,
          titleTextView, binding_toolbar);
    }
    // Reached only through break; getResourceName maps the last assigned id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
