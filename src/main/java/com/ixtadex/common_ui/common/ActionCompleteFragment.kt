/*
 * Shows a one-off success screen built from its navigation args, whose colours come from the
 * company branding. A confetti burst starts as the view is created. The host activity finishes
 * either on a tap or once the delay passes, whichever comes first. The timed close is cancelled
 * when the view is destroyed.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FragmentActionCompleteBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showAndSetTextIfNotBlank
import com.ixtadex.common_ui.util.viewBinding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/**
 * The celebration that a finished action leads to: a check mark, the title and message, and a
 * burst of confetti in the company's colours. A tap, or a few seconds, close the flow's screen.
 * reverseColors draws it on white with the company colour on the check mark.
 */
class ActionCompleteFragment : BaseFragment(R.layout.fragment_action_complete) {

    private val args: ActionCompleteFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentActionCompleteBinding::bind)
    /**
     * Both the tap and the timer run this one Runnable, so the pending one can be removed by
     * identity. If the fragment has no activity, it does nothing.
     */
    private val close = Runnable { activity?.finish() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val branding = getBrandingData()
        val white = requireContext().getResColor(R.color.white)
        // With reverseColors false, the screen is brand primary, the text is primaryTextColor, the
        // check card is white and the check icon is primary. With true, the screen is white, the
        // text is Night, the card is primary and the icon is white.
        val background = if (args.reverseColors) white else branding.primaryColor
        val textColor = if (args.reverseColors) requireContext().getResColor(R.color.Night) else branding.primaryTextColor
        val checkColor = if (args.reverseColors) branding.primaryColor else white

        with(binding) {
            containerLayout.setBackgroundColor(background)
            checkmark.setCardBackgroundColor(checkColor)
            checkImageView.setImageResource(R.drawable.icn_check)
            checkImageView.imageTintList = (if (args.reverseColors) white else branding.primaryColor).asColorStateList()
            titleLabel.text = args.title
            titleLabel.setTextColor(textColor)
            messageLabel.showAndSetTextIfNotBlank(args.message)
            messageLabel.setTextColor(textColor)
            // Particles leave from the horizontal centre, 30% down the view, in every direction
            // (spread 360). They are emitted for 200 ms, at most 100 of them, and use the three
            // brand colours plus white.
            konfetti.start(
                Party(
                    speed = 10f,
                    maxSpeed = 30f,
                    damping = 0.9f,
                    spread = 360,
                    colors = listOf(branding.primaryColor, branding.secondaryColor, branding.primaryLighterColor, white),
                    position = Position.Relative(0.5, 0.3),
                    emitter = Emitter(duration = 200, TimeUnit.MILLISECONDS).max(100)
                )
            )
            containerLayout.setOnClickListener { close.run() }
            // Finishes after 3 s unless a tap has already closed the screen.
            containerLayout.postDelayed(close, CLOSE_DELAY_MS)
        }
    }

    override fun onDestroyView() {
        // Drops the pending close so it does not run after the view is torn down.
        view?.removeCallbacks(close)
        super.onDestroyView()
    }

    companion object {
        private const val CLOSE_DELAY_MS = 3000L
    }
}
