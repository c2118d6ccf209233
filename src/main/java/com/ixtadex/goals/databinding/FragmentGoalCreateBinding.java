/*
 * Wraps one inflated fragment_goal_create view tree and holds direct references to the root and
 * its twenty-seven required child views. Both inflate overloads end in bind. bind looks up every
 * child by resource ID and builds the instance only once all of them are found; otherwise it
 * throws with the missing ID's resource name. The constructor is private, so bind is the only way
 * an instance is created, and afterwards every public field is final and non-null. The root is
 * exposed only through getRoot and must be a KeyboardAvoidingLayout, since bind casts it just
 * before construction.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.util.KeyboardAvoidingLayout;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.settings.GoalSwitch;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.DateInputWidget;
import com.ixtadex.goals.widgets.FloatingPillSelectorWidget;
import com.ixtadex.goals.widgets.SingleSelectWidget;
import com.ixtadex.goals.widgets.TextInputWidget;
import com.ixtadex.goals.widgets.UserInputWidget;

/**
 * View binding for the fragment_goal_create layout.
 */
public final class FragmentGoalCreateBinding implements ViewBinding {

    /**
     * The top of the inflated tree. It is the same object bind received, cast to
     * KeyboardAvoidingLayout, and it is kept private and handed out only by getRoot.
     */
    @NonNull
    private final KeyboardAvoidingLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods such as visibility, padding and
     * listeners unless they cast. detailsContainer, measurableResultsContainer and
     * settingsContainer are declared the same way.
     */
    @NonNull
    public final View alignmentContainer;

    @NonNull
    public final AppCompatTextView alignmentLabelTextView;

    @NonNull
    public final SingleSelectWidget categoryFloatingLabelForm;

    @NonNull
    public final UserInputWidget collaboratorsUserInput;

    @NonNull
    public final DateInputWidget completeDateInput;

    @NonNull
    public final LoadingButton createButton;

    @NonNull
    public final BasicToolbar createGoalToolbar;

    @NonNull
    public final View detailsContainer;

    @NonNull
    public final AppCompatTextView detailsLabelTextView;

    @NonNull
    public final TextInputWidget goalDescriptionInputText;

    @NonNull
    public final SingleSelectWidget goalFloatingLabelForm;

    @NonNull
    public final ImageView goalIconImageView;

    @NonNull
    public final TextInputWidget goalTitleInputText;

    @NonNull
    public final View measurableResultsContainer;

    @NonNull
    public final AppCompatTextView measurableResultsLabelTextView;

    @NonNull
    public final RecyclerView measurableResultsRecycler;

    /**
     * The field and the ID bind looks it up by share this exact spelling,
     * R.id.meaurableResultDescriptionTextView. Renaming the ID in the layout without changing
     * bind's R.id reference stops compilation, because that constant no longer exists.
     */
    @NonNull
    public final AppCompatTextView meaurableResultDescriptionTextView;

    @NonNull
    public final UserInputWidget ownerUserInput;

    @NonNull
    public final FloatingPillSelectorWidget pillSelectorWidget;

    @NonNull
    public final AppCompatTextView resultActionTextView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View settingsContainer;

    @NonNull
    public final AppCompatTextView settingsLabelTextView;

    @NonNull
    public final GoalSwitch showPrivateSwitch;

    @NonNull
    public final DateInputWidget startDateInput;

    @NonNull
    public final AppCompatTextView titleLabelTextView;

    @NonNull
    public final FrameLayout toolbarContainer;

    private FragmentGoalCreateBinding(@NonNull KeyboardAvoidingLayout rootView,
            @NonNull View alignmentContainer, @NonNull AppCompatTextView alignmentLabelTextView,
            @NonNull SingleSelectWidget categoryFloatingLabelForm,
            @NonNull UserInputWidget collaboratorsUserInput,
            @NonNull DateInputWidget completeDateInput, @NonNull LoadingButton createButton,
            @NonNull BasicToolbar createGoalToolbar, @NonNull View detailsContainer,
            @NonNull AppCompatTextView detailsLabelTextView,
            @NonNull TextInputWidget goalDescriptionInputText,
            @NonNull SingleSelectWidget goalFloatingLabelForm, @NonNull ImageView goalIconImageView,
            @NonNull TextInputWidget goalTitleInputText, @NonNull View measurableResultsContainer,
            @NonNull AppCompatTextView measurableResultsLabelTextView,
            @NonNull RecyclerView measurableResultsRecycler,
            @NonNull AppCompatTextView meaurableResultDescriptionTextView,
            @NonNull UserInputWidget ownerUserInput,
            @NonNull FloatingPillSelectorWidget pillSelectorWidget,
            @NonNull AppCompatTextView resultActionTextView, @NonNull NestedScrollView scrollView,
            @NonNull View settingsContainer, @NonNull AppCompatTextView settingsLabelTextView,
            @NonNull GoalSwitch showPrivateSwitch, @NonNull DateInputWidget startDateInput,
            @NonNull AppCompatTextView titleLabelTextView,
            @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.alignmentContainer = alignmentContainer;
        this.alignmentLabelTextView = alignmentLabelTextView;
        this.categoryFloatingLabelForm = categoryFloatingLabelForm;
        this.collaboratorsUserInput = collaboratorsUserInput;
        this.completeDateInput = completeDateInput;
        this.createButton = createButton;
        this.createGoalToolbar = createGoalToolbar;
        this.detailsContainer = detailsContainer;
        this.detailsLabelTextView = detailsLabelTextView;
        this.goalDescriptionInputText = goalDescriptionInputText;
        this.goalFloatingLabelForm = goalFloatingLabelForm;
        this.goalIconImageView = goalIconImageView;
        this.goalTitleInputText = goalTitleInputText;
        this.measurableResultsContainer = measurableResultsContainer;
        this.measurableResultsLabelTextView = measurableResultsLabelTextView;
        this.measurableResultsRecycler = measurableResultsRecycler;
        this.meaurableResultDescriptionTextView = meaurableResultDescriptionTextView;
        this.ownerUserInput = ownerUserInput;
        this.pillSelectorWidget = pillSelectorWidget;
        this.resultActionTextView = resultActionTextView;
        this.scrollView = scrollView;
        this.settingsContainer = settingsContainer;
        this.settingsLabelTextView = settingsLabelTextView;
        this.showPrivateSwitch = showPrivateSwitch;
        this.startDateInput = startDateInput;
        this.titleLabelTextView = titleLabelTextView;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * @return the root view of this layout.
     */
    @Override
    @NonNull
    public KeyboardAvoidingLayout getRoot() {
        // Returns the very object passed to bind, so its type is fixed by the cast there. Callers
        // can use KeyboardAvoidingLayout methods on it directly.
        return rootView;
    }

    /**
     * Inflates the layout without attaching it to a parent.
     * @param inflater inflater used to create the views.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static FragmentGoalCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams from the root element's
        // layout_ attributes. Whoever later adds getRoot to a container supplies the params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to the given parent.
     * @param inflater inflater used to create the views.
     * @param parent parent used for layout parameters and, if requested, attachment.
     * @param attachToParent whether the inflated root is added to the parent.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static FragmentGoalCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. Inflating straight
        // into the parent would return the parent, but bind needs the inflated root. The parent is
        // still given so the root's layout_ attributes become LayoutParams suited to it, and
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_goal_create, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added before bind runs, so if bind then throws, the view stays
        // attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child view of the given root.
     * @param rootView root view of an inflated fragment_goal_create layout.
     * @return the binding holding the found views.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static FragmentGoalCreateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last assigned value survives a break. The code
        // after the block uses it to tell which lookup failed.
        int id;
        // The labeled block acts as a single failure exit. Any null lookup breaks out to the throw
        // at the end, while full success returns from inside, so the code after the block runs
        // only when a view is missing.
        missingId: {
            // Each step assigns id before searching, so id always names the lookup in progress.
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. Lookups run in field order: if both alignmentContainer
            // and toolbarContainer are absent, only alignmentContainer is reported.
            id = R.id.alignmentContainer;
            View alignmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (alignmentContainer == null) {
                break missingId;
            }

            id = R.id.alignmentLabelTextView;
            // findChildViewById is generic, so its result is cast to the declared local type at
            // this assignment. A view that has this ID but a different class fails with
            // ClassCastException, not with the missing-view error below.
            AppCompatTextView alignmentLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (alignmentLabelTextView == null) {
                break missingId;
            }

            id = R.id.categoryFloatingLabelForm;
            SingleSelectWidget categoryFloatingLabelForm = ViewBindings.findChildViewById(rootView, id);
            if (categoryFloatingLabelForm == null) {
                break missingId;
            }

            id = R.id.collaboratorsUserInput;
            UserInputWidget collaboratorsUserInput = ViewBindings.findChildViewById(rootView, id);
            if (collaboratorsUserInput == null) {
                break missingId;
            }

            // Several children share a type and are told apart only by their IDs:
            // completeDateInput and startDateInput, categoryFloatingLabelForm and
            // goalFloatingLabelForm, collaboratorsUserInput and ownerUserInput. Swapping two such
            // R.id constants compiles and silently swaps the fields.
            id = R.id.completeDateInput;
            DateInputWidget completeDateInput = ViewBindings.findChildViewById(rootView, id);
            if (completeDateInput == null) {
                break missingId;
            }

            id = R.id.createButton;
            LoadingButton createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.createGoalToolbar;
            BasicToolbar createGoalToolbar = ViewBindings.findChildViewById(rootView, id);
            if (createGoalToolbar == null) {
                break missingId;
            }

            id = R.id.detailsContainer;
            View detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.detailsLabelTextView;
            AppCompatTextView detailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsLabelTextView == null) {
                break missingId;
            }

            id = R.id.goalDescriptionInputText;
            TextInputWidget goalDescriptionInputText = ViewBindings.findChildViewById(rootView, id);
            if (goalDescriptionInputText == null) {
                break missingId;
            }

            id = R.id.goalFloatingLabelForm;
            SingleSelectWidget goalFloatingLabelForm = ViewBindings.findChildViewById(rootView, id);
            if (goalFloatingLabelForm == null) {
                break missingId;
            }

            id = R.id.goalIconImageView;
            ImageView goalIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (goalIconImageView == null) {
                break missingId;
            }

            id = R.id.goalTitleInputText;
            TextInputWidget goalTitleInputText = ViewBindings.findChildViewById(rootView, id);
            if (goalTitleInputText == null) {
                break missingId;
            }

            id = R.id.measurableResultsContainer;
            View measurableResultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (measurableResultsContainer == null) {
                break missingId;
            }

            id = R.id.measurableResultsLabelTextView;
            AppCompatTextView measurableResultsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (measurableResultsLabelTextView == null) {
                break missingId;
            }

            id = R.id.measurableResultsRecycler;
            // bind only finds this RecyclerView; it attaches no adapter, so whoever holds the
            // binding must configure it before items can show.
            RecyclerView measurableResultsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (measurableResultsRecycler == null) {
                break missingId;
            }

            id = R.id.meaurableResultDescriptionTextView;
            AppCompatTextView meaurableResultDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (meaurableResultDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.ownerUserInput;
            UserInputWidget ownerUserInput = ViewBindings.findChildViewById(rootView, id);
            if (ownerUserInput == null) {
                break missingId;
            }

            id = R.id.pillSelectorWidget;
            FloatingPillSelectorWidget pillSelectorWidget = ViewBindings.findChildViewById(rootView, id);
            if (pillSelectorWidget == null) {
                break missingId;
            }

            id = R.id.resultActionTextView;
            AppCompatTextView resultActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultActionTextView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The scroll container is looked up like any other child, so it must sit below the
            // root rather than be the root; if the root itself carried this ID, the lookup would
            // return null.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settingsContainer;
            View settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            id = R.id.settingsLabelTextView;
            AppCompatTextView settingsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (settingsLabelTextView == null) {
                break missingId;
            }

            id = R.id.showPrivateSwitch;
            GoalSwitch showPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showPrivateSwitch == null) {
                break missingId;
            }

            id = R.id.startDateInput;
            DateInputWidget startDateInput = ViewBindings.findChildViewById(rootView, id);
            if (startDateInput == null) {
                break missingId;
            }

            id = R.id.titleLabelTextView;
            AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            // The last lookup. Once it passes, every local holds a non-null view of its declared
            // type.
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast of rootView happens
            // here, after them, so a root that is not a KeyboardAvoidingLayout fails with
            // ClassCastException only once every child was found.
            return new FragmentGoalCreateBinding((KeyboardAvoidingLayout) rootView, alignmentContainer,
                    alignmentLabelTextView, categoryFloatingLabelForm, collaboratorsUserInput,
                    completeDateInput, createButton, createGoalToolbar, detailsContainer,
                    detailsLabelTextView, goalDescriptionInputText, goalFloatingLabelForm,
                    goalIconImageView, goalTitleInputText, measurableResultsContainer,
                    measurableResultsLabelTextView, measurableResultsRecycler,
                    meaurableResultDescriptionTextView, ownerUserInput, pillSelectorWidget,
                    resultActionTextView, scrollView, settingsContainer, settingsLabelTextView,
                    showPrivateSwitch, startDateInput, titleLabelTextView, toolbarContainer);
        }
        // Runs only after a break, with id holding the ID that was not found. getResourceName
        // turns that int into its full package:type/entry name; for a missing createButton, the
        // message ends with id/createButton.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
