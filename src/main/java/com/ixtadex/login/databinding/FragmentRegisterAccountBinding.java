/*
 * Binds fragment_register_account: a LinearLayout root holding email and password inputs, a terms
 * checkbox, two labels, a MaterialButton and a LoadingButton. inflate builds the tree, and bind
 * resolves the seven children by id in field order. It constructs the binding only when all seven
 * are found and otherwise throws with the first missing id. The ids find_account_page_title and
 * step_label also appear in the find-account binding, but each lookup searches only under the root
 * it is given.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormSimpleCheckbox;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.login.R;

public final class FragmentRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextInput emailInput;

  @NonNull
  public final AppCompatTextView findAccountPageTitle;

  /**
   * Typed MaterialButton, while registerButton is a LoadingButton. The layout must place those
   * classes, or subclasses of them, at each id; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton noUserEmailButton;

  @NonNull
  public final FormTextInput passwordInput;

  @NonNull
  public final LoadingButton registerButton;

  @NonNull
  public final AppCompatTextView stepLabel;

  @NonNull
  public final FormSimpleCheckbox termsCheckBox;

  private FragmentRegisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextInput emailInput, @NonNull AppCompatTextView findAccountPageTitle,
      @NonNull MaterialButton noUserEmailButton, @NonNull FormTextInput passwordInput,
      @NonNull LoadingButton registerButton, @NonNull AppCompatTextView stepLabel,
      @NonNull FormSimpleCheckbox termsCheckBox) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.findAccountPageTitle = findAccountPageTitle;
    this.noUserEmailButton = noUserEmailButton;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.stepLabel = stepLabel;
    this.termsCheckBox = termsCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout attributes are not turned into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // The order of lookups decides which id is reported. For example, if both password_input and
    // terms_check_box are missing, password_input (tried fourth) is named, not terms_check_box
    // (tried seventh).
    missingId: {
      id = R.id.email_input;
      FormTextInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.find_account_page_title;
      AppCompatTextView findAccountPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (findAccountPageTitle == null) {
        break missingId;
      }

      id = R.id.no_user_email_button;
      MaterialButton noUserEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (noUserEmailButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      FormTextInput passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.register_button;
      LoadingButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.step_label;
      AppCompatTextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      FormSimpleCheckbox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      // The cast runs after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentRegisterAccountBinding((LinearLayout) rootView, emailInput,
          findAccountPageTitle, noUserEmailButton, passwordInput, registerButton, stepLabel,
          termsCheckBox);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
