/*
 * Binds the my-nominations screen layout, rooted at a LinearLayout, to typed fields for its two
 * labels, app bar, recycler and toolbar. The inflate overloads hand the inflated root to bind.
 * bind resolves the five children by id in declaration order and throws a NullPointerException
 * naming the first one it cannot find. On success, every field holds a view that is non-null.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;

public final class FragmentMyNominationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView awardDateRangeLabel;

  @NonNull
  public final AppCompatTextView awardTitleLabel;

  @NonNull
  public final AppBarLayout myNominationsAppBar;

  @NonNull
  public final RecyclerView myNominationsRecycler;

  @NonNull
  public final BasicToolbar myNominationsToolbar;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every view has been
   * found.
   */
  private FragmentMyNominationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView awardDateRangeLabel,
      @NonNull AppCompatTextView awardTitleLabel,
      @NonNull AppBarLayout myNominationsAppBar,
      @NonNull RecyclerView myNominationsRecycler,
      @NonNull BasicToolbar myNominationsToolbar) {
    this.rootView = rootView;
    this.awardDateRangeLabel = awardDateRangeLabel;
    this.awardTitleLabel = awardTitleLabel;
    this.myNominationsAppBar = myNominationsAppBar;
    this.myNominationsRecycler = myNominationsRecycler;
    this.myNominationsToolbar = myNominationsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNominationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNominationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_nominations, parent, false);
    // Adding the view here, rather than letting the inflater do it, keeps the return value as the
    // layout root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNominationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the remaining lookups and
    // the constructor are skipped.
    missingId: {
      id = R.id.award_date_range_label;
      // findChildViewById searches the whole subtree of rootView, so labels nested inside the app
      // bar are also found.
      AppCompatTextView awardDateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardDateRangeLabel == null) {
        break missingId;
      }

      id = R.id.award_title_label;
      AppCompatTextView awardTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardTitleLabel == null) {
        break missingId;
      }

      id = R.id.my_nominations_app_bar;
      // The app bar is looked up independently of the toolbar; either one missing ends binding
      // with its own id in the message.
      AppBarLayout myNominationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myNominationsAppBar == null) {
        break missingId;
      }

      id = R.id.my_nominations_recycler;
      RecyclerView myNominationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myNominationsRecycler == null) {
        break missingId;
      }

      id = R.id.my_nominations_toolbar;
      BasicToolbar myNominationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myNominationsToolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other top
      // element.
      return new FragmentMyNominationsBinding((LinearLayout) rootView, awardDateRangeLabel,
          awardTitleLabel, myNominationsAppBar, myNominationsRecycler, myNominationsToolbar);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
