/*
 * Binds the FrameLayout from mention_popup_content and exposes its root a second time as
 * popupContainer, along with a CardView and a UserSearchRecyclerView found by ID. Either inflate
 * overload passes the new tree to bind, which looks up popup_card and then popup_recycler. If
 * either lookup fails, bind throws a NullPointerException naming the missing ID.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView;

/**
 * The type Mention popup content binding.
 */
public final class MentionPopupContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Popup card.
     */
    @NonNull
    public final CardView popupCard;

    /**
     * The Popup container.
     */
    @NonNull
    public final FrameLayout popupContainer;

    /**
     * The Popup recycler.
     */
    @NonNull
    public final UserSearchRecyclerView popupRecycler;

    private MentionPopupContentBinding(@NonNull FrameLayout rootView, @NonNull CardView popupCard,
            @NonNull FrameLayout popupContainer, @NonNull UserSearchRecyclerView popupRecycler) {
        this.rootView = rootView;
        this.popupCard = popupCard;
        this.popupContainer = popupContainer;
        this.popupRecycler = popupRecycler;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MentionPopupContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentionPopupContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so bind receives the FrameLayout itself; a non-null parent is needed
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.mention_popup_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentionPopupContentBinding bind(@NonNull View rootView) {

        // id keeps the ID of the lookup in progress, so the error after the labeled block names
        // the view that was not found. For example, a missing popup_recycler yields a message
        // naming popup_recycler.
        int id;
        missingId:
        {
            id = R.id.popup_card;
            CardView popupCard = ViewBindings.findChildViewById(rootView, id);
            if (popupCard != null) {
                // popupContainer is not looked up: it is the root cast to FrameLayout, so it and
                // rootView are the same object, and id does not change for it.
                FrameLayout popupContainer = (FrameLayout) rootView;

                id = R.id.popup_recycler;
                UserSearchRecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
                if (popupRecycler != null) {
                    return new MentionPopupContentBinding((FrameLayout) rootView, popupCard, popupContainer,
                            popupRecycler);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
