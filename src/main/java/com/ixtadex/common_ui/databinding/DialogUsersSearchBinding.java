/*
 * Binds the dialog_users_search layout, whose root is a CoordinatorLayout, to typed final fields
 * covering an app bar, header, text inputs, a chip button, two lists and a toolbar. inflate builds
 * the tree and passes the root to bind. bind resolves each child by id in a fixed order, nests an
 * ItemBottomSheetHeaderBinding for the included header, and throws naming the first missing id.
 * Unlike the other fields, swipeRefreshContainer is not searched for: it is the root itself, so it
 * and getRoot return the same object.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView;

public final class DialogUsersSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appBarContainer;

  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final TextInputEditText pointsInputEditText;

  @NonNull
  public final Chip primaryButton;

  @NonNull
  public final TextInputLayout queryInput;

  @NonNull
  public final RecyclerView recipientsRecyclerView;

  /**
   * Holds the root view, so padding, listeners or other changes made through this field apply to
   * the whole dialog tree.
   */
  @NonNull
  public final CoordinatorLayout swipeRefreshContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Typed as UserSearchRecyclerView from the widgets package. findChildViewById's generic result
   * is cast at the assignment, so a plain RecyclerView under this id would fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final UserSearchRecyclerView usersRecyclerView;

  private DialogUsersSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout appBarContainer,
      @NonNull ItemBottomSheetHeaderBinding headerLayout, @NonNull ImageView navigationImageView,
      @NonNull TextInputEditText pointsInputEditText, @NonNull Chip primaryButton,
      @NonNull TextInputLayout queryInput, @NonNull RecyclerView recipientsRecyclerView,
      @NonNull CoordinatorLayout swipeRefreshContainer,
      @NonNull AppCompatTextView titleTextView, @NonNull ConstraintLayout toolbarContainer,
      @NonNull UserSearchRecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContainer = appBarContainer;
    this.headerLayout = headerLayout;
    this.navigationImageView = navigationImageView;
    this.pointsInputEditText = pointsInputEditText;
    this.primaryButton = primaryButton;
    this.queryInput = queryInput;
    this.recipientsRecyclerView = recipientsRecyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.titleTextView = titleTextView;
    this.toolbarContainer = toolbarContainer;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams, so its layout_ attributes apply only once it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new CoordinatorLayout root, which bind needs.
    // The optional attach is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_users_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsersSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups follow field order, so only the first missing id is reported: if appBar and
    // toolbarContainer were both absent, the message would name appBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContainer;
      LinearLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before navigationImageView and the later ids are checked, so
      // any error it raises comes first.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.navigationImageView;
      ImageView navigationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.pointsInputEditText;
      TextInputEditText pointsInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (pointsInputEditText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Chip primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.queryInput;
      TextInputLayout queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.recipientsRecyclerView;
      RecyclerView recipientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsRecyclerView == null) {
        break missingId;
      }

      // This cast sits mid-sequence: a root that is not a CoordinatorLayout fails here with
      // ClassCastException after the first eight lookups succeed and before titleTextView is
      // checked.
      CoordinatorLayout swipeRefreshContainer = (CoordinatorLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      UserSearchRecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // swipeRefreshContainer.
      return new DialogUsersSearchBinding((CoordinatorLayout) rootView, appBar, appBarContainer,
          binding_headerLayout, navigationImageView, pointsInputEditText, primaryButton, queryInput,
          recipientsRecyclerView, swipeRefreshContainer, titleTextView, toolbarContainer,
          usersRecyclerView);
    }
    // Reached only through a break. getResourceName yields a package:type/entry name, which concat
    // appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
