/*
 * Binds the fragment_workflow layout. Its LinearLayoutCompat root holds four required views found
 * by id: a toolbar container, a title text view, an actions layout and a toolbar. Both inflate
 * overloads end in bind, which looks the views up in a fixed order. It either returns a complete
 * binding or throws with the name of the first id it could not find.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.ui_feedback.R;

public final class FragmentWorkflowBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's top element must have that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final LinearLayoutCompat workflowActionsLayout;

  @NonNull
  public final BasicToolbar workflowToolbar;

  /**
   * Private, so a binding can be created only through bind, which has already checked every view
   * for null.
   */
  private FragmentWorkflowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout toolbarContainer, @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull LinearLayoutCompat workflowActionsLayout, @NonNull BasicToolbar workflowToolbar) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.workflowActionsLayout = workflowActionsLayout;
    this.workflowToolbar = workflowToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout root rather than parent.
    // parent only supplies layout params; attaching happens manually on the next lines.
    View root = inflater.inflate(R.layout.fragment_workflow, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. If only
    // workflowToolbar is absent, the first three lookups pass and the message names
    // workflowToolbar.
    missingId: {
      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.workflowActionsLayout;
      LinearLayoutCompat workflowActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workflowActionsLayout == null) {
        break missingId;
      }

      id = R.id.workflowToolbar;
      BasicToolbar workflowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workflowToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new FragmentWorkflowBinding((LinearLayoutCompat) rootView, toolbarContainer,
          toolbarTitleTextView, workflowActionsLayout, workflowToolbar);
    }
    // Converts the failing id into its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
