/*
 * Wraps the LinearLayout inflated from item_settings_group_header so callers get a typed root
 * view; the binding exposes no child views. Both inflate overloads hand the new view to bind,
 * which only rejects null and casts, so the layout's root must be a LinearLayout or the cast
 * throws.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

/**
 * The type Item settings group header binding.
 */
public final class ItemSettingsGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSettingsGroupHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params and the returned view is the
        // inflated root, not the parent. The explicit addView then attaches it, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_settings_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsGroupHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSettingsGroupHeaderBinding((LinearLayout) rootView);
    }
}
