/*
 * Holds the AppCompatTextView inflated from item_skill_chip, which serves as both the root and the
 * skillText field. Inflation goes through bind, which rejects null and casts the root; no child
 * lookup happens, so the layout's root itself must be an AppCompatTextView.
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
 * The type Item skill chip binding.
 */
public final class ItemSkillChipBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The Skill text.
     */
    @NonNull
    public final AppCompatTextView skillText;

    private ItemSkillChipBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView skillText) {
        this.rootView = rootView;
        this.skillText = skillText;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkillChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed here, the returned view is the inflated chip rather than the
        // parent, and the addView below does the attaching. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_skill_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // skillText and rootView are the same object, because the chip's text view is the layout
        // root.
        AppCompatTextView skillText = (AppCompatTextView) rootView;

        return new ItemSkillChipBinding((AppCompatTextView) rootView, skillText);
    }
}
