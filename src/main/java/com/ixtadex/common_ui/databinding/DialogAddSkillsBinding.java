/*
 * Binds the dialog_add_skills layout: a LinearLayout root with a toolbar and its container, a
 * search row with an edit text and a clear button, a helper label, and a RecyclerView. inflate
 * builds the tree and passes its root to bind, which finds the seven children by id in the order
 * below. bind returns a binding only when every one is present; the first absent id stops the
 * search and is named in the thrown NullPointerException. Fields are final and set once, so the
 * binding keeps the views found at that moment.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.toolbar.ToolbarWithTextButton;

public final class DialogAddSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to this module's ToolbarWithTextButton. A different view type with this id makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ToolbarWithTextButton addSkillsToolbar;

  @NonNull
  public final LinearLayout addSkillsToolbarContainer;

  /**
   * Looked up as a RecyclerView; bind does no other setup on it.
   */
  @NonNull
  public final RecyclerView allSkillsRecycler;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatEditText skillSearchEt;

  @NonNull
  public final AppCompatTextView skillsHelperLabel;

  private DialogAddSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWithTextButton addSkillsToolbar,
      @NonNull LinearLayout addSkillsToolbarContainer, @NonNull RecyclerView allSkillsRecycler,
      @NonNull ImageButton clearSearchButton, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatEditText skillSearchEt, @NonNull AppCompatTextView skillsHelperLabel) {
    this.rootView = rootView;
    this.addSkillsToolbar = addSkillsToolbar;
    this.addSkillsToolbarContainer = addSkillsToolbarContainer;
    this.allSkillsRecycler = allSkillsRecycler;
    this.clearSearchButton = clearSearchButton;
    this.searchLayout = searchLayout;
    this.skillSearchEt = skillSearchEt;
    this.skillsHelperLabel = skillsHelperLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params for it. Attaching is done by addView
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSkillsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides the error. If search_layout and skill_search_et are both absent, the
      // four earlier lookups succeed, search_layout returns null, and the message names
      // search_layout; skill_search_et is never looked up.
      id = R.id.add_skills_toolbar;
      ToolbarWithTextButton addSkillsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addSkillsToolbar == null) {
        break missingId;
      }

      id = R.id.add_skills_toolbar_container;
      LinearLayout addSkillsToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSkillsToolbarContainer == null) {
        break missingId;
      }

      id = R.id.all_skills_recycler;
      RecyclerView allSkillsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allSkillsRecycler == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.skill_search_et;
      AppCompatEditText skillSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (skillSearchEt == null) {
        break missingId;
      }

      id = R.id.skills_helper_label;
      AppCompatTextView skillsHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillsHelperLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException only once every child was found.
      return new DialogAddSkillsBinding((LinearLayout) rootView, addSkillsToolbar,
          addSkillsToolbarContainer, allSkillsRecycler, clearSearchButton, searchLayout,
          skillSearchEt, skillsHelperLabel);
    }
    // Reached only by a break, with id still holding the id of the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
