/*
 * Holds the AppCompatTextView inflated from list_group_label, which is both the root and the
 * groupLabel field. Both inflate overloads go through bind, which rejects null and casts the root
 * view; nothing is looked up by ID. As a result, the layout's root must itself be an
 * AppCompatTextView.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

/**
 * The type List group label binding.
 */
public final class ListGroupLabelBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The Group label.
     */
    @NonNull
    public final AppCompatTextView groupLabel;

    private ListGroupLabelBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView groupLabel) {
        this.rootView = rootView;
        this.groupLabel = groupLabel;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the label itself, which is what bind expects;
        // the explicit addView needs a non-null parent.
        View root = inflater.inflate(R.layout.list_group_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListGroupLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // groupLabel is the root view under a second name, so both fields refer to one object.
        AppCompatTextView groupLabel = (AppCompatTextView) rootView;

        return new ListGroupLabelBinding((AppCompatTextView) rootView, groupLabel);
    }
}
