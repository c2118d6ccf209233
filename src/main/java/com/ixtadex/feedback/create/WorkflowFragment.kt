/*
 * Shows the feedback workflow choices as inflated rows under a toolbar coloured from the branding
 * data. The rows come from the model's workflowActions list, and renderWorkflowActions rebuilds
 * them from scratch. The fragment registers itself as the model's navigation callback, so the
 * model drives navigation by passing action strings back into onNavigateActionCall. Both the
 * system back press and the toolbar back button defer to the model instead of closing the screen
 * directly.
 */
package com.ixtadex.feedback.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.util.withAlpha
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.FragmentWorkflowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class WorkflowFragment : BaseFragment(
    layoutId = R.layout.fragment_workflow,
    statusColorType = StatusBarColorType.CompanyPrimary,
), INavigationCallback {
    private val binding: FragmentWorkflowBinding by viewBinding(FragmentWorkflowBinding::bind)

    /**
     * parametersOf(this) hands this fragment to the model's definition when Koin builds it.
     */
    private val viewModel by viewModel<WorkflowViewModel>(parameters = { parametersOf(this) })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The model outlives a configuration change, while this fragment is made again.
        viewModel.navigationCallback = this
        hideBottomNavigation()
        // System back and toolbar back both call the same model handler, so the two paths cannot
        // diverge.
        onBackPressedCallback { viewModel.onBackPressed() }

        binding.toolbarContainer.run {
            padTopForStatusBar()
            setBackgroundColor(brandingData.primaryColor)
        }

        binding.workflowToolbar.run {
            setTextColor(brandingData.primaryTextColor)
            setOnBackPressedListener { viewModel.onBackPressed() }
        }

        binding.toolbarTitleTextView.run {
            setBackgroundColor(brandingData.primaryColor)
            setTextColor(brandingData.primaryTextColor)
            text = viewModel.customTermFor(R.string.new_custom_term).asString(context)
        }

        renderWorkflowActions(viewModel.workflowActions())
    }

    override fun onNavigateActionCall(action: String) {
        // Any string other than these four matches no branch and has no effect.
        when (action) {
            "workflow_feedback_navigate_to_give_page" -> {
                TODO()
            }
            "workflow_feedback_navigate_to_request_about_myself_page" -> {
                TODO()
            }
            "workflow_feedback_navigate_to_request_about_others_page" -> {
                TODO()
            }
            "workflow_feedback_navigate_back" -> {
                // activity is null once the fragment is detached, in which case nothing is
                // finished.
                activity?.finish()
            }
        }
    }

    private fun renderWorkflowActions(items: List<WorkflowItemData>) {
        binding.workflowActionsLayout.run {
            isVisible = true
            // Clearing first means a second call replaces the rows instead of appending to them.
            removeAllViews()
            items.forEach { itemData ->
                val itemView =
                    LayoutInflater.from(context).inflate(
                        R.layout.item_workflow,
                        this,
                        false,
                    )
                // attachToRoot was false, so the parent only supplied layout params, and addView
                // attaches each bound row exactly once.
                addView(itemView.bindItemView(itemData))
            }
        }
    }

    /**
     * Binds one row in place and returns that same view through also, so the caller can add it
     * directly.
     */
    private fun View.bindItemView(data: WorkflowItemData) =
        also { view ->
            view.setOnClickListener {
                // A row without a primaryClickAction still receives the click but does nothing.
                data.primaryClickAction?.invoke()
            }

            view.findViewById<ImageView>(R.id.icon).run {
                showIf(data.hasIcon) {
                    // The background tint is the icon colour passed through withAlpha(0.2f), and
                    // the image tint is the colour unchanged; a null iconColor leaves both tint
                    // lists null.
                    backgroundTintList = data.iconColor?.withAlpha(0.2f)?.asColorStateList()
                    imageTintList = data.iconColor?.asColorStateList()
                    data.icon?.let { setImageResource(it) }
                }
            }

            view.findViewById<TextView>(R.id.title).run {
                // Title and description are each gated by hasValue on their UiString, checked
                // against the row's context.
                showIf(data.title.hasValue(view.context)) {
                    text = data.title?.asString(context)
                }
            }

            view.findViewById<TextView>(R.id.descriptionTextView).run {
                showIf(data.description.hasValue(view.context)) {
                    text = data.description?.asString(context)
                }
            }
        }
}
