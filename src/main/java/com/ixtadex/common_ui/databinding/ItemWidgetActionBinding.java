/*
 * Binds the LinearLayout from item_widget_action and keeps references to its text view and
 * divider. Either inflate overload creates the tree and passes it to bind, which finds
 * cardItemTextView and then horizontalDivider by ID. If either is missing, bind throws a
 * NullPointerException naming the first ID it failed to find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Item widget action binding.
 */
public final class ItemWidgetActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Card item text view.
     */
    @NonNull
    public final AppCompatTextView cardItemTextView;

    /**
     * The Horizontal divider.
     */
    @NonNull
    public final View horizontalDivider;

    private ItemWidgetActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cardItemTextView,
            @NonNull View horizontalDivider) {
        this.rootView = rootView;
        this.cardItemTextView = cardItemTextView;
        this.horizontalDivider = horizontalDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWidgetActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWidgetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the inflated root afterward,
        // and that step requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_widget_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWidgetActionBinding bind(@NonNull View rootView) {

        // id tracks the current lookup, so breaking out of the labeled block leaves it on the
        // missing view's ID. If cardItemTextView is absent, the divider is never searched for and
        // the error names cardItemTextView.
        int id;
        missingId:
        {
            id = R.id.cardItemTextView;
            AppCompatTextView cardItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardItemTextView != null) {
                id = R.id.horizontalDivider;
                View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
                if (horizontalDivider != null) {
                    // The cast requires the layout root to be a LinearLayout; otherwise a
                    // ClassCastException is thrown instead of the missing-view error.
                    return new ItemWidgetActionBinding((LinearLayout) rootView, cardItemTextView, horizontalDivider);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
