/*
 * Holds typed references to the views of the fragment_find_account layout, so callers can reach
 * them without repeated id lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each required child by id and calls the private constructor only when all
 * nine are present. As a result, an instance always holds every child plus the LinearLayout root,
 * and a layout missing any of them makes bind throw instead of returning a partial binding.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormDateInput;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.login.R;

public final class FragmentFindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormDateInput birthdayInput;

  @NonNull
  public final FrameLayout employeeIdDescriptionButton;

  @NonNull
  public final FormTextInput employeeIdInput;

  @NonNull
  public final AppCompatTextView findAccountPageTitle;

  @NonNull
  public final LoadingButton findMeButton;

  @NonNull
  public final FormTextInput firstNameInput;

  @NonNull
  public final FormTextInput lastNameInput;

  @NonNull
  public final AppCompatTextView notFoundErrorLabel;

  @NonNull
  public final AppCompatTextView stepLabel;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private FragmentFindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FormDateInput birthdayInput, @NonNull FrameLayout employeeIdDescriptionButton,
      @NonNull FormTextInput employeeIdInput, @NonNull AppCompatTextView findAccountPageTitle,
      @NonNull LoadingButton findMeButton, @NonNull FormTextInput firstNameInput,
      @NonNull FormTextInput lastNameInput, @NonNull AppCompatTextView notFoundErrorLabel,
      @NonNull AppCompatTextView stepLabel) {
    this.rootView = rootView;
    this.birthdayInput = birthdayInput;
    this.employeeIdDescriptionButton = employeeIdDescriptionButton;
    this.employeeIdInput = employeeIdInput;
    this.findAccountPageTitle = findAccountPageTitle;
    this.findMeButton = findMeButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.notFoundErrorLabel = notFoundErrorLabel;
    this.stepLabel = stepLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the root stays detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Adding the view to the parent is left to the next step.
    View root = inflater.inflate(R.layout.fragment_find_account, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // that flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both
    // birthday_input and step_label are absent, only birthday_input is named in the error.
    missingId: {
      id = R.id.birthday_input;
      // The found view is cast to the variable's type on assignment. A view with this id but a
      // different class throws ClassCastException here, not the missing-view error.
      FormDateInput birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.employee_id_description_button;
      FrameLayout employeeIdDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdDescriptionButton == null) {
        break missingId;
      }

      id = R.id.employee_id_input;
      FormTextInput employeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdInput == null) {
        break missingId;
      }

      id = R.id.find_account_page_title;
      AppCompatTextView findAccountPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (findAccountPageTitle == null) {
        break missingId;
      }

      id = R.id.find_me_button;
      LoadingButton findMeButton = ViewBindings.findChildViewById(rootView, id);
      if (findMeButton == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      FormTextInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      FormTextInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.not_found_error_label;
      AppCompatTextView notFoundErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (notFoundErrorLabel == null) {
        break missingId;
      }

      id = R.id.step_label;
      AppCompatTextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups succeed. A root of any other
      // type throws ClassCastException at this point.
      return new FragmentFindAccountBinding((LinearLayout) rootView, birthdayInput,
          employeeIdDescriptionButton, employeeIdInput, findAccountPageTitle, findMeButton,
          firstNameInput, lastNameInput, notFoundErrorLabel, stepLabel);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
