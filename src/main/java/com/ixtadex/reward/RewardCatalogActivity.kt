/*
 * Shows the reward categories as pages in a ViewPager linked to a tab layout, opening on the
 * category whose id came in the launch intent. When a page is selected, the app bar and status bar
 * colors move to that category's background color through the animated toolbarColor setter. The
 * start color is assigned directly during setup. The toolbar buttons log an analytics event and
 * then either go back or open RewardSearchActivity.
 */
package com.ixtadex.reward

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.reward.databinding.ActivityRewardCatalogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCatalogActivity : BaseAuthenticatedActivity() {

    companion object {
        private const val ARG_SELECTED_CATEGORY = "arg_selected_category"

        /**
         * Puts the category id into the extra that onProceedCreate reads to choose the starting
         * page.
         */
        fun newIntent(context: Context, selectedId: String): Intent {
            return Intent(context, RewardCatalogActivity::class.java)
                .putExtra(ARG_SELECTED_CATEGORY, selectedId)
        }
    }

    private val viewModel: RewardCatalogViewModel by viewModel()

    // Animates the app bar and status bar from the old color to the new one
    private var toolbarColor = 0
        set(newColor) {
            // The old color is captured before the field is overwritten so the animator has a
            // start value; the first assignment starts from 0, the field's initial value.
            val oldColor = field
            field = newColor
            ValueAnimator.ofObject(ArgbEvaluator(), oldColor, newColor).apply {
                duration = 250
                // Runs on every animation frame during the 250 ms and applies the interpolated
                // color to both the app bar and the window's status bar.
                addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    findViewById<AppBarLayout>(R.id.app_bar_layout).setBackgroundColor(color)
                    window.statusBarColor = color
                }
                start()
            }
        }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        val binding = ActivityRewardCatalogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            analytics.logButtonClickEvent("RewardCatalogActivity", "back button")
            onBackPressed()
        }

        binding.searchButton.setOnClickListener {
            analytics.logButtonClickEvent("RewardCatalogActivity", "search button")
            navigateToRewardSearch()
        }

        val categories = viewModel.categories
        val adapter = CategoryFragmentPagerAdapter(categories, supportFragmentManager)

        binding.pager.run {
            this.adapter = adapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Looks the color up again by position, so each page selection recolors the
                    // bars to that page's category.
                    toolbarColor = viewModel.categories[position].backgroundColorInt
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // Passing true makes the tabs rebuild themselves when the adapter's data changes.
        binding.categoryTabLayout.setupWithViewPager(binding.pager, true)

        val selectedCategory = intent.getStringExtra(ARG_SELECTED_CATEGORY)
        // indexOfFirst gives -1 when no id matches, including when the extra is missing, and
        // coerceAtLeast turns that into the first page; for example, ids a, b, c with extra "b"
        // give 1, while "z" gives -1 and so 0.
        val selectedPage = categories.indexOfFirst { it.id == selectedCategory }.coerceAtLeast(0)

        // ViewPager does not call onPageSelected for the page it opens on, so the first color is
        // set here directly.
        toolbarColor = viewModel.categories[selectedPage].backgroundColorInt

        // Selecting the tab also moves the linked pager to that page.
        binding.categoryTabLayout.getTabAt(selectedPage)?.select()
    }

    fun navigateToRewardSearch() {
        startActivity(Intent(this, RewardSearchActivity::class.java))
    }
}
