/*
 * A two-option toggle that lets the user pick the employee or admin role. The selected label takes
 * the branding primary color and the other label is white. Tapping a button animates the
 * MotionLayout and sets role. The role setter publishes the value to a BehaviorSubject and
 * recolors the labels. While the animation runs, the progress callbacks blend the two colors.
 * Subscribers to observeRole get the current role as soon as they subscribe.
 */
package com.ixtadex.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.ColorUtils
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getMockBrandingProvider
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.menu.databinding.MenuRoleSwitchBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MenuRoleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    MotionLayout.TransitionListener {
    /**
     * The binding is inflated on first access, which happens in init through syncState.
     * LazyThreadSafetyMode.NONE skips synchronization, so it must only be touched from the view's
     * own thread.
     */
    private val viewBinding: MenuRoleSwitchBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        MenuRoleSwitchBinding.inflate(inflater, this)
    }
    private val selectedTextColor: Int
    private val unselectedTextColor: Int

    /**
     * The initializer writes the backing field directly and does not run the setter. Every later
     * assignment emits, even when the value has not changed.
     */
    var role = Role.EMPLOYEE
        set(value) {
            field = value
            roleSubject.onNext(value)
            syncState()
        }

    /**
     * It starts at EMPLOYEE to match role's initial value, so an early subscriber receives
     * EMPLOYEE.
     */
    private val roleSubject = BehaviorSubject.createDefault(Role.EMPLOYEE)

    init {
        // Both colors must be assigned before syncState runs, because syncState reads them.
        @Suppress("KotlinConstantConditions")
        selectedTextColor =
            if (this.isInEditMode) getMockBrandingProvider().getBrandingData().primaryColor
            else getBrandingData().primaryColor
        unselectedTextColor = getResColor(R.color.white)

        syncState()

        with(viewBinding) {
            switchMotionLayout.setTransitionListener(this@MenuRoleSwitch)
            // The role setter applies the final colors at once, then onTransitionChange overwrites
            // them with blended colors as the animation advances.
            employeeButton.setOnClickListener {
                switchMotionLayout.transitionToStart()
                role = Role.EMPLOYEE
            }
            adminButton.setOnClickListener {
                switchMotionLayout.transitionToEnd()
                role = Role.ADMIN
            }
        }
    }

    enum class Role {
        EMPLOYEE,
        ADMIN,
    }

    /**
     * The subject is exposed as a plain Observable, so callers can only subscribe and cannot push
     * roles.
     */
    fun observeRole() = roleSubject as Observable<Role>


    var showAdminBadge = false
        set(value) {
            field = value
            viewBinding.adminBadgeLayout.setShowBadge(value)
        }

    private fun syncState() = viewBinding.apply {
        when (role) {
            Role.EMPLOYEE -> {
                employeeLabel.setTextColor(selectedTextColor)
                adminLabel.setTextColor(unselectedTextColor)
            }
            Role.ADMIN -> {
                employeeLabel.setTextColor(unselectedTextColor)
                adminLabel.setTextColor(selectedTextColor)
            }
        }
    }

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(
        layout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // Progress 0 is the employee state and 1 is the admin state. At 0 the employee label shows
        // selectedTextColor, at 1 it is white, and at 0.5 it is an even mix.
        viewBinding.employeeLabel.setTextColor(
            ColorUtils.blendARGB(selectedTextColor, unselectedTextColor, progress)
        )
        viewBinding.adminLabel.setTextColor(
            ColorUtils.blendARGB(unselectedTextColor, selectedTextColor, progress)
        )
    }

    override fun onTransitionCompleted(layout: MotionLayout, endId: Int) {
    }

    override fun onTransitionTrigger(
        layout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }
}
