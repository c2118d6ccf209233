/*
 * Binds the fragment_report_post layout: a form input, a MaterialButton and two text labels under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind looks the four children up
 * in a fixed order and passes them to the private constructor, so a binding exists only when all
 * four are present.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.feed.R;

public final class FragmentReportPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FormTextInput from the shared widgets module; bind fails with a ClassCastException if the
   * view with message_input has another class.
   */
  @NonNull
  public final FormTextInput messageInput;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Stores the four views without checking them; bind has already ensured none is null.
   */
  private FragmentReportPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextInput messageInput, @NonNull MaterialButton reportButton,
      @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.reportButton = reportButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters, and
    // bind still gets the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // message_input is checked first, so it is the id named when every child is missing.
      id = R.id.message_input;
      FormTextInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.report_button;
      MaterialButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new FragmentReportPostBinding((ConstraintLayout) rootView, messageInput, reportButton,
          subtitleLabel, titleLabel);
    }
    // Builds the error from the id of the last failed lookup, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
