/*
 * Inflates menu_button_small into a caller-supplied parent and binds a badge, a CardView, a
 * clickable ConstraintLayout, an icon and a title label. The parent becomes the binding's root.
 * bind looks up the five IDs one after another and throws on the first that is missing, so the
 * constructor only runs when all five views are present. The fields keep those references so
 * callers do not need to search by ID again.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Menu button small binding.
 */
public final class MenuButtonSmallBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, so getRoot returns the caller's container.
     */
    @NonNull
    private final View rootView;

    /**
     * The Badge.
     */
    @NonNull
    public final AppCompatTextView badge;

    /**
     * The Card view.
     */
    @NonNull
    public final CardView cardView;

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

    private MenuButtonSmallBinding(@NonNull View rootView, @NonNull AppCompatTextView badge,
            @NonNull CardView cardView, @NonNull ConstraintLayout clickView, @NonNull ImageView icon,
            @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.badge = badge;
        this.cardView = cardView;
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
    public static MenuButtonSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Parent is required because the layout's views are added directly into it and it is then
        // searched as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so parent, rather than the
        // ignored return value, is what gets bound.
        inflater.inflate(R.layout.menu_button_small, parent);
        return bind(parent);
    }

    @NonNull
    public static MenuButtonSmallBinding bind(@NonNull View rootView) {

        // Lookups run in the order badge, card_view, click_view, icon, titleLabel, and each one
        // runs only if the previous one succeeded. id holds the current ID, so breaking out of the
        // labeled block leaves it naming the missing view. For example, a missing click_view is
        // reported by name, and icon and titleLabel are never searched.
        int id;
        missingId:
        {
            id = R.id.badge;
            AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.card_view;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.click_view;
                    ConstraintLayout clickView = ViewBindings.findChildViewById(rootView, id);
                    if (clickView != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.titleLabel;
                            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                            if (titleLabel != null) {
                                return new MenuButtonSmallBinding(rootView, badge, cardView, clickView, icon,
                                        titleLabel);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the numeric ID is turned into a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
