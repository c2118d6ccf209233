/*
 * Displays a list of skill strings as chips in a RecyclerView arranged by
 * StandardFlowLayoutManager. Assigning skills stores the list and makes the inner adapter rebind
 * everything. The adapter reads the outer skills property for its count and each bind, which is
 * why it is an inner class. A null list shows no chips.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.databinding.ItemSkillChipBinding
import com.ixtadex.common_ui.util.StandardFlowLayoutManager

class SkillsChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Renamed for the JVM so it does not clash with the setSkills accessor generated for the
     * skills property.
     */
    @JvmName("updateSkills")
    fun setSkills(value: List<String>?) { skills = value }

    var skills: List<String>? = null
        set(value) {
            field = value
            // A full rebind with no diffing, so every chip is rebound on each assignment.
            skillsAdapter.notifyDataSetChanged()
        }

    /**
     * Declared after skills, but the setter never runs during construction because the initial
     * null is a plain field initializer.
     */
    private val skillsAdapter = SkillsAdapter()

    init {
        adapter = skillsAdapter
        layoutManager = StandardFlowLayoutManager(context)
    }

    /**
     * With both touch methods returning false, the list neither scrolls nor handles taps, and
     * touches it gets fall through to its parent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?) = false
    override fun onTouchEvent(e: MotionEvent?) = false

    class SkillViewHolder(val itemBinding: ItemSkillChipBinding) :
        ViewHolder(itemBinding.root) {

        fun bindSkill(skill: String) {
            itemBinding.skillText.text = skill
        }
    }

    inner class SkillsAdapter : Adapter<SkillViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = SkillViewHolder(
            ItemSkillChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun getItemCount() = skills?.size ?: 0

        override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
            // The safe call guards against skills having become null after getItemCount was read.
            skills?.get(position)?.let(holder::bindSkill)
        }
    }
}
