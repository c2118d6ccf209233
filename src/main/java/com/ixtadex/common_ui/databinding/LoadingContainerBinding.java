/*
 * Inflates loading_container into a caller-supplied parent and binds its single ProgressBar. The
 * parent becomes the binding's root, and bind searches it for progress_bar. If the ID is not found
 * under the root, bind throws.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * The type Loading container binding.
 */
public final class LoadingContainerBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, not a view created by the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The Progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    private LoadingContainerBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate loading container binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the loading container binding
     */
    @NonNull
    public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Parent is required because it receives the inflated children and is then bound as the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored because the two-argument inflate attaches the views to
        // parent, and parent is what gets searched.
        inflater.inflate(R.layout.loading_container, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadingContainerBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Only one lookup is made, so a failure always reports progress_bar.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {

                return new LoadingContainerBinding(rootView, progressBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
