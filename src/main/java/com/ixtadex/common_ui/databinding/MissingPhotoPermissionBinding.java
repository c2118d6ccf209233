/*
 * Binds the LinearLayout from missing_photo_permission, exposing a settings button, a label, and
 * the root a second time as missingPermissionLayout. Either inflate overload passes the new tree
 * to bind, which finds go_to_settings_button and then missing_permission_label by ID. If either is
 * missing, bind throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout for the casts to succeed.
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

import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.R;

/**
 * The type Missing photo permission binding.
 */
public final class MissingPhotoPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Go to settings button.
     */
    @NonNull
    public final MaterialButton goToSettingsButton;

    /**
     * The Missing permission label.
     */
    @NonNull
    public final AppCompatTextView missingPermissionLabel;

    /**
     * The Missing permission layout.
     */
    @NonNull
    public final LinearLayout missingPermissionLayout;

    private MissingPhotoPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton goToSettingsButton, @NonNull AppCompatTextView missingPermissionLabel,
            @NonNull LinearLayout missingPermissionLayout) {
        this.rootView = rootView;
        this.goToSettingsButton = goToSettingsButton;
        this.missingPermissionLabel = missingPermissionLabel;
        this.missingPermissionLayout = missingPermissionLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MissingPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissingPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so bind receives the inflated LinearLayout itself; the addView below
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.missing_photo_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissingPhotoPermissionBinding bind(@NonNull View rootView) {

        // id holds the ID of the current lookup, so the exception after the block names the view
        // that was not found. If the button is missing, the label is never searched and the
        // message names go_to_settings_button.
        int id;
        missingId:
        {
            id = R.id.go_to_settings_button;
            MaterialButton goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (goToSettingsButton != null) {
                id = R.id.missing_permission_label;
                AppCompatTextView missingPermissionLabel = ViewBindings.findChildViewById(rootView, id);
                if (missingPermissionLabel != null) {
                    // missingPermissionLayout is the root cast to LinearLayout, not a child
                    // lookup, so it and rootView are the same object.
                    LinearLayout missingPermissionLayout = (LinearLayout) rootView;

                    return new MissingPhotoPermissionBinding((LinearLayout) rootView, goToSettingsButton,
                            missingPermissionLabel, missingPermissionLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
