/*
 * Inflates loading_button straight into a caller-supplied parent and binds a MaterialButton and a
 * ProgressBar from it. Unlike bindings that create their own root, the binding's root is the
 * parent passed in. bind looks up the button and then the progress bar, and throws if either is
 * missing.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.R;

/**
 * The type Loading button binding.
 */
public final class LoadingButtonBinding implements ViewBinding {
    /**
     * After inflate, this holds the caller's parent ViewGroup rather than a view created from the
     * layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The Button.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * The Progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    private LoadingButtonBinding(@NonNull View rootView, @NonNull MaterialButton button, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate loading button binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the loading button binding
     */
    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Parent cannot be optional here, because the layout's views are added directly into it
        // and it becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so parent, rather than the
        // return value, is what bind searches.
        inflater.inflate(R.layout.loading_button, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadingButtonBinding bind(@NonNull View rootView) {

        // id holds the ID of the current lookup; a failed lookup leaves the block with id naming
        // that view for the error message.
        int id;
        missingId:
        {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    return new LoadingButtonBinding(rootView, button, progressBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
