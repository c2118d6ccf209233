/*
 * Inflates menu_button_large into a caller-supplied parent and binds a badge label, a clickable
 * ConstraintLayout, an icon and a title label from it. The parent becomes the binding's root. bind
 * searches it for the four IDs in a fixed order and throws on the first one that is missing, so a
 * returned binding has every field set.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Menu button large binding.
 */
public final class MenuButtonLargeBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, so getRoot returns that parent rather than a view owned
     * by this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The Badge.
     */
    @NonNull
    public final AppCompatTextView badge;

    /**
     * The Click view.
     */
    @NonNull
    public final ConstraintLayout clickView;

    /**
     * The Icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The Title label.
     */
    @NonNull
    public final AppCompatTextView titleLabel;

    private MenuButtonLargeBinding(@NonNull View rootView, @NonNull AppCompatTextView badge,
            @NonNull ConstraintLayout clickView, @NonNull ImageView icon, @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.badge = badge;
        this.clickView = clickView;
        this.icon = icon;
        this.titleLabel = titleLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuButtonLargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent must exist because the layout's views are inflated directly into it and it is
        // then bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so the returned view is not
        // needed and parent is searched instead.
        inflater.inflate(R.layout.menu_button_large, parent);
        return bind(parent);
    }

    @NonNull
    public static MenuButtonLargeBinding bind(@NonNull View rootView) {

        // Lookups run in the order badge, click_view, icon, titleLabel. id holds the one in
        // progress, so if icon is missing the message names icon and titleLabel is never searched.
        int id;
        missingId:
        {
            id = R.id.badge;
            AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.click_view;
                ConstraintLayout clickView = ViewBindings.findChildViewById(rootView, id);
                if (clickView != null) {
                    id = R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.titleLabel;
                        AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                        if (titleLabel != null) {
                            return new MenuButtonLargeBinding(rootView, badge, clickView, icon, titleLabel);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
