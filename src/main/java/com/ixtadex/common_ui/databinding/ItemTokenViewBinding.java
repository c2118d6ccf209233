/*
 * Binds the ConstraintLayout from item_token_view and holds three of its descendants: a divider
 * and two text views named for a token's name and value. inflate builds the tree, optionally adds
 * it to a parent, and passes it to bind. bind resolves each child by ID in a fixed order and
 * either returns a fully populated binding or throws, so callers can read the fields without
 * searching by ID again.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Item token view binding.
 */
public final class ItemTokenViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Horizontal divider.
     */
    @NonNull
    public final View horizontalDivider;

    /**
     * The Token name text view.
     */
    @NonNull
    public final AppCompatTextView tokenNameTextView;

    /**
     * The Token value text view.
     */
    @NonNull
    public final AppCompatTextView tokenValueTextView;

    private ItemTokenViewBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalDivider,
            @NonNull AppCompatTextView tokenNameTextView, @NonNull AppCompatTextView tokenValueTextView) {
        this.rootView = rootView;
        this.horizontalDivider = horizontalDivider;
        this.tokenNameTextView = tokenNameTextView;
        this.tokenValueTextView = tokenValueTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, bind receives the inflated ConstraintLayout itself; parent is
        // only needed to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_token_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTokenViewBinding bind(@NonNull View rootView) {

        // id always holds the ID being searched for at that moment. When a lookup returns null,
        // control leaves the labeled block with id still naming the missing view. For example, if
        // horizontalDivider is found but tokenNameTextView is not, the message names
        // tokenNameTextView and tokenValueTextView is never searched for.
        int id;
        missingId:
        {
            id = R.id.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider != null) {
                id = R.id.tokenNameTextView;
                AppCompatTextView tokenNameTextView = ViewBindings.findChildViewById(rootView, id);
                if (tokenNameTextView != null) {
                    id = R.id.tokenValueTextView;
                    AppCompatTextView tokenValueTextView = ViewBindings.findChildViewById(rootView, id);
                    if (tokenValueTextView != null) {
                        return new ItemTokenViewBinding((ConstraintLayout) rootView, horizontalDivider, tokenNameTextView,
                                tokenValueTextView);
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the numeric ID into its
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
