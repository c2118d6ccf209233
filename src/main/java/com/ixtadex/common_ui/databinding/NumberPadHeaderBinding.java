/*
 * Binds the ConstraintLayout from number_pad_header and keeps references to an action label, a
 * close icon, and two point-balance labels. Either inflate overload creates the tree and passes it
 * to bind. bind resolves the four IDs in a fixed order and either returns a binding with every
 * field set or throws naming the first ID it could not find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Number pad header binding.
 */
public final class NumberPadHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Action button.
     */
    @NonNull
    public final AppCompatTextView actionButton;

    /**
     * The Close button.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * The Point balance amount label.
     */
    @NonNull
    public final AppCompatTextView pointBalanceAmountLabel;

    /**
     * The Point balance label.
     */
    @NonNull
    public final AppCompatTextView pointBalanceLabel;

    /**
     * Only reachable through bind, which guarantees every argument was found before it is called.
     */
    private NumberPadHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView actionButton,
            @NonNull ImageView closeButton, @NonNull AppCompatTextView pointBalanceAmountLabel,
            @NonNull AppCompatTextView pointBalanceLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.pointBalanceAmountLabel = pointBalanceAmountLabel;
        this.pointBalanceLabel = pointBalanceLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so bind receives the header's ConstraintLayout itself rather than the
        // parent. The explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.number_pad_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberPadHeaderBinding bind(@NonNull View rootView) {

        // Lookups run in the order action_button, close_button, point_balance_amount_label,
        // point_balance_label. id holds the one in progress, so a failure leaves the block with id
        // naming that view. For example, if close_button is absent, neither balance label is
        // searched and the message names close_button.
        int id;
        missingId:
        {
            id = R.id.action_button;
            AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.close_button;
                ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.point_balance_amount_label;
                    AppCompatTextView pointBalanceAmountLabel = ViewBindings.findChildViewById(rootView, id);
                    if (pointBalanceAmountLabel != null) {
                        id = R.id.point_balance_label;
                        AppCompatTextView pointBalanceLabel = ViewBindings.findChildViewById(rootView, id);
                        if (pointBalanceLabel != null) {
                            // The cast requires the header's root to be a ConstraintLayout;
                            // otherwise a ClassCastException is thrown even though all four
                            // children were found.
                            return new NumberPadHeaderBinding((ConstraintLayout) rootView, actionButton,
                                    closeButton, pointBalanceAmountLabel, pointBalanceLabel);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
