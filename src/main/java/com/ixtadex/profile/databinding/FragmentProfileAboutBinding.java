/*
 * Binds the fragment_profile_about layout, whose root is a LoadingContainer, to eighteen typed
 * view fields. The inflate overloads build the tree and pass it to bind. bind first takes the root
 * itself as one field, then looks up seventeen children by id in a fixed order and builds the
 * holder only if every one is found. Both rootView and aboutUserLoadingContainer end up referring
 * to the same root object, so a change made through either one is seen through the other.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.profile.R;

public final class FragmentProfileAboutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as aboutUserLoadingContainer.
   */
  @NonNull
  private final LoadingContainer rootView;

  /**
   * This field is never found by id. bind assigns it the root view itself, so it can never be the
   * missing id in an error.
   */
  @NonNull
  public final LoadingContainer aboutUserLoadingContainer;

  /**
   * This divider is typed as a plain View, so any view class under bio_divider is accepted;
   * datesDivider works the same way.
   */
  @NonNull
  public final View bioDivider;

  @NonNull
  public final AppCompatTextView bioText;

  @NonNull
  public final AppCompatTextView bioTitle;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final AppCompatTextView birthdayTitle;

  @NonNull
  public final ConstraintLayout datesContainer;

  @NonNull
  public final View datesDivider;

  @NonNull
  public final AppCompatTextView reportsToText;

  @NonNull
  public final AppCompatTextView reportsToTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Exposed like any other child; its class must be Barrier for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final Barrier startedEndBarrier;

  @NonNull
  public final AppCompatTextView startedText;

  @NonNull
  public final AppCompatTextView startedTitle;

  /**
   * Only the RecyclerView instances are exposed; nothing in this class sets an adapter or layout
   * manager on either recycler.
   */
  @NonNull
  public final RecyclerView topCoreValuesRecycler;

  @NonNull
  public final AppCompatTextView topCoreValuesTitle;

  @NonNull
  public final RecyclerView topSkillsRecycler;

  @NonNull
  public final AppCompatTextView topSkillsTitle;

  /**
   * This is the only constructor and it is private, so every instance comes from bind with all
   * eighteen views already checked as non-null.
   */
  private FragmentProfileAboutBinding(@NonNull LoadingContainer rootView,
      @NonNull LoadingContainer aboutUserLoadingContainer, @NonNull View bioDivider,
      @NonNull AppCompatTextView bioText, @NonNull AppCompatTextView bioTitle,
      @NonNull AppCompatTextView birthdayText, @NonNull AppCompatTextView birthdayTitle,
      @NonNull ConstraintLayout datesContainer, @NonNull View datesDivider,
      @NonNull AppCompatTextView reportsToText, @NonNull AppCompatTextView reportsToTitle,
      @NonNull NestedScrollView scrollView, @NonNull Barrier startedEndBarrier,
      @NonNull AppCompatTextView startedText, @NonNull AppCompatTextView startedTitle,
      @NonNull RecyclerView topCoreValuesRecycler, @NonNull AppCompatTextView topCoreValuesTitle,
      @NonNull RecyclerView topSkillsRecycler, @NonNull AppCompatTextView topSkillsTitle) {
    this.rootView = rootView;
    this.aboutUserLoadingContainer = aboutUserLoadingContainer;
    this.bioDivider = bioDivider;
    this.bioText = bioText;
    this.bioTitle = bioTitle;
    this.birthdayText = birthdayText;
    this.birthdayTitle = birthdayTitle;
    this.datesContainer = datesContainer;
    this.datesDivider = datesDivider;
    this.reportsToText = reportsToText;
    this.reportsToTitle = reportsToTitle;
    this.scrollView = scrollView;
    this.startedEndBarrier = startedEndBarrier;
    this.startedText = startedText;
    this.startedTitle = startedTitle;
    this.topCoreValuesRecycler = topCoreValuesRecycler;
    this.topCoreValuesTitle = topCoreValuesTitle;
    this.topSkillsRecycler = topSkillsRecycler;
    this.topSkillsTitle = topSkillsTitle;
  }

  @Override
  @NonNull
  public LoadingContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the LoadingContainer root
    // rather than parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LoadingContainer therefore fails
      // with ClassCastException even when all children exist.
      LoadingContainer aboutUserLoadingContainer = (LoadingContainer) rootView;
      // Each lookup stores its id first, so the break keeps the failing one. For example, if
      // dates_container is absent, the five lookups before it succeed, id holds
      // R.id.dates_container when the error is raised, and dates_divider and later ids are never
      // tried.
      id = R.id.bio_divider;
      View bioDivider = ViewBindings.findChildViewById(rootView, id);
      if (bioDivider == null) {
        break missingId;
      }

      id = R.id.bio_text;
      AppCompatTextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.bio_title;
      AppCompatTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      AppCompatTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      AppCompatTextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.dates_container;
      ConstraintLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.dates_divider;
      View datesDivider = ViewBindings.findChildViewById(rootView, id);
      if (datesDivider == null) {
        break missingId;
      }

      id = R.id.reports_to_text;
      AppCompatTextView reportsToText = ViewBindings.findChildViewById(rootView, id);
      if (reportsToText == null) {
        break missingId;
      }

      id = R.id.reports_to_title;
      AppCompatTextView reportsToTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportsToTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.started_end_barrier;
      // A Barrier is found by id like any visible view, so the layout must keep an element with
      // this id and class or binding fails.
      Barrier startedEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startedEndBarrier == null) {
        break missingId;
      }

      id = R.id.started_text;
      AppCompatTextView startedText = ViewBindings.findChildViewById(rootView, id);
      if (startedText == null) {
        break missingId;
      }

      id = R.id.started_title;
      AppCompatTextView startedTitle = ViewBindings.findChildViewById(rootView, id);
      if (startedTitle == null) {
        break missingId;
      }

      id = R.id.top_core_values_recycler;
      RecyclerView topCoreValuesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topCoreValuesRecycler == null) {
        break missingId;
      }

      id = R.id.top_core_values_title;
      AppCompatTextView topCoreValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topCoreValuesTitle == null) {
        break missingId;
      }

      id = R.id.top_skills_recycler;
      RecyclerView topSkillsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsRecycler == null) {
        break missingId;
      }

      id = R.id.top_skills_title;
      AppCompatTextView topSkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsTitle == null) {
        break missingId;
      }

      // rootView was already cast successfully at the top, so this cast cannot fail, and both
      // leading arguments are the same object.
      return new FragmentProfileAboutBinding((LoadingContainer) rootView,
          aboutUserLoadingContainer, bioDivider, bioText, bioTitle, birthdayText, birthdayTitle,
          datesContainer, datesDivider, reportsToText, reportsToTitle, scrollView, startedEndBarrier,
          startedText, startedTitle, topCoreValuesRecycler, topCoreValuesTitle, topSkillsRecycler,
          topSkillsTitle);
    }
    // The message carries the id's full resource name from getResourceName, not its raw number, so
    // logs show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
