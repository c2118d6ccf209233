/*
 * Gives typed access to the sync-up detail screen: its toolbar, its text labels, several lists
 * with their loading containers, the comment input and a nested creator row. inflate builds the
 * tree from R.layout.activity_sync_up_detail and passes its root to bind, which finds each
 * required child by id in a fixed order and throws on the first one absent. The root must be a
 * KeyboardAvoidingLayout and is exposed both through getRoot and as a field. The created-by row is
 * held as its own ItemUserBinding rather than as a plain view.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.util.KeyboardAvoidingLayout;
import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.common_ui.widgets.form.CommentInput;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.syncup.R;

public final class ActivitySyncUpDetailBinding implements ViewBinding {
  /**
   * Same object as keyboardAvoidingLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final KeyboardAvoidingLayout rootView;

  @NonNull
  public final AppCompatTextView agendaItemsLabel;

  @NonNull
  public final RecyclerView agendaItemsList;

  @NonNull
  public final AppCompatTextView attendeesLabel;

  @NonNull
  public final RecyclerView attendeesRecycler;

  @NonNull
  public final CommentInput commentInput;

  @NonNull
  public final AppCompatTextView commentsLabel;

  @NonNull
  public final LoadingContainer commentsLoadingContainer;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final AppCompatTextView createdByLabel;

  /**
   * Holds a nested binding rather than a view, so the children of the creator row are reached
   * through ItemUserBinding, not through this class.
   */
  @NonNull
  public final ItemUserBinding createdByLayout;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final LoadingContainer goalLoadingContainer;

  @NonNull
  public final View goalTopDivider;

  @NonNull
  public final RecyclerView goalsRecycler;

  /**
   * Not looked up by id: it is the argument to bind after a cast, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final KeyboardAvoidingLayout keyboardAvoidingLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Private, so instances come only from bind after it has found every view.
   */
  private ActivitySyncUpDetailBinding(@NonNull KeyboardAvoidingLayout rootView,
      @NonNull AppCompatTextView agendaItemsLabel, @NonNull RecyclerView agendaItemsList,
      @NonNull AppCompatTextView attendeesLabel, @NonNull RecyclerView attendeesRecycler,
      @NonNull CommentInput commentInput, @NonNull AppCompatTextView commentsLabel,
      @NonNull LoadingContainer commentsLoadingContainer, @NonNull RecyclerView commentsRecycler,
      @NonNull AppCompatTextView createdByLabel, @NonNull ItemUserBinding createdByLayout,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView descriptionLabel,
      @NonNull LoadingContainer goalLoadingContainer, @NonNull View goalTopDivider,
      @NonNull RecyclerView goalsRecycler, @NonNull KeyboardAvoidingLayout keyboardAvoidingLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleLabel,
      @NonNull BasicToolbar toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.agendaItemsLabel = agendaItemsLabel;
    this.agendaItemsList = agendaItemsList;
    this.attendeesLabel = attendeesLabel;
    this.attendeesRecycler = attendeesRecycler;
    this.commentInput = commentInput;
    this.commentsLabel = commentsLabel;
    this.commentsLoadingContainer = commentsLoadingContainer;
    this.commentsRecycler = commentsRecycler;
    this.createdByLabel = createdByLabel;
    this.createdByLayout = createdByLayout;
    this.dateLabel = dateLabel;
    this.descriptionLabel = descriptionLabel;
    this.goalLoadingContainer = goalLoadingContainer;
    this.goalTopDivider = goalTopDivider;
    this.goalsRecycler = goalsRecycler;
    this.keyboardAvoidingLayout = keyboardAvoidingLayout;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public KeyboardAvoidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved; attaching happens below,
    // and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_sync_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncUpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child in the
    // order below; for example, if both comments_label and toolbar are absent, comments_label is
    // reported because its check comes first.
    missingId: {
      id = R.id.agenda_items_label;
      AppCompatTextView agendaItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (agendaItemsLabel == null) {
        break missingId;
      }

      id = R.id.agenda_items_list;
      RecyclerView agendaItemsList = ViewBindings.findChildViewById(rootView, id);
      if (agendaItemsList == null) {
        break missingId;
      }

      id = R.id.attendees_label;
      AppCompatTextView attendeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (attendeesLabel == null) {
        break missingId;
      }

      id = R.id.attendees_recycler;
      RecyclerView attendeesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRecycler == null) {
        break missingId;
      }

      id = R.id.comment_input;
      CommentInput commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_label;
      AppCompatTextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.comments_loading_container;
      LoadingContainer commentsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.created_by_label;
      AppCompatTextView createdByLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdByLabel == null) {
        break missingId;
      }

      id = R.id.created_by_layout;
      // Found as a plain View because only its id is checked here; its typed children are resolved
      // by ItemUserBinding.bind on the next line.
      View createdByLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdByLayout == null) {
        break missingId;
      }
      // Any exception this nested bind throws propagates directly instead of going through the
      // missingId break.
      ItemUserBinding bindingCreatedByLayout = ItemUserBinding.bind(createdByLayout);

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.goal_loading_container;
      LoadingContainer goalLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalLoadingContainer == null) {
        break missingId;
      }

      id = R.id.goal_top_divider;
      View goalTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalTopDivider == null) {
        break missingId;
      }

      id = R.id.goals_recycler;
      RecyclerView goalsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecycler == null) {
        break missingId;
      }

      // This cast happens partway through the sequence, before scroll_view is checked, so a root
      // of the wrong type throws ClassCastException even when later children are also missing.
      KeyboardAvoidingLayout keyboardAvoidingLayout = (KeyboardAvoidingLayout) rootView;

      id = R.id.scroll_view;
      // findChildViewById searches below the root through each child's findViewById, so a view is
      // found however deeply it is nested, not only among direct children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Both toolbar and toolbarContainer are required; toolbar is checked first, so its id is the
      // one reported if both are missing.
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivitySyncUpDetailBinding((KeyboardAvoidingLayout) rootView, agendaItemsLabel,
          agendaItemsList, attendeesLabel, attendeesRecycler, commentInput, commentsLabel,
          commentsLoadingContainer, commentsRecycler, createdByLabel, bindingCreatedByLayout,
          dateLabel, descriptionLabel, goalLoadingContainer, goalTopDivider, goalsRecycler,
          keyboardAvoidingLayout, scrollView, titleLabel, toolbar, toolbarContainer);
    }
    // getResourceName turns the saved int id into its package-qualified resource name, so the
    // message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
