/*
 * Bottom sheet that sends a report for the post held by the shared FeedItemDetailViewModel, along
 * with the optional message typed by the user. A click on the button calls report(). While the
 * request runs, the button is disabled and the sheet cannot be dismissed. On success it shows a
 * confirmation banner and closes; on failure it logs the error, shows an error banner and stays
 * open so the user can retry.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.ixtadex.common_ui.common.BaseBottomSheet
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ReportPostBottomSheet : BaseBottomSheet(R.layout.fragment_report_post) {

    /**
     * These stay null until onViewCreated finds them, so every use goes through a safe call.
     */
    private var messageInput: FormTextInput? = null
    private var reportButton: MaterialButton? = null

    /**
     * sharedViewModel returns the activity-scoped instance, so this is the same view model the
     * detail screen uses.
     */
    val vm by sharedViewModel<FeedItemDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reportButton = view.findViewById(R.id.report_button)
        messageInput = view.findViewById(R.id.message_input)

        reportButton?.setOnClickListener { report() }
    }

    private fun report() {
        autoDispose {
            // A null message is sent if the input view was not found.
            vm.reportPost(messageInput?.valueText?.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The button is disabled as soon as the request is subscribed, which blocks
                    // duplicate reports.
                    reportButton?.isEnabled = false
                    isCancelable = false
                }
                .doFinally {
                    // doFinally runs after success, after an error and after disposal, so the
                    // sheet is never left locked.
                    reportButton?.isEnabled = true
                    isCancelable = true
                }
                .subscribe({
                    // If the fragment is already detached, the banner is skipped but the sheet is
                    // still dismissed.
                    activity?.let {
                        Banner.create(it)
                            .setActionText(null)
                            .setBackgroundColor(ContextCompat.getColor(it, R.color.system_blue))
                            .setMessageGravity(Gravity.CENTER)
                            .setMessage(getString(R.string.post_reported))
                            .show()
                    }
                        dismiss()
                }, {
                    Timber.e(it, "Failed to report post")
                    showBannerError(it.localizedMessage)
                })
        }
    }
}
