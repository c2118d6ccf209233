/*
 * Creates view bindings for fragments, activities and view groups. The activity and view group
 * versions return unsynchronized lazy values that inflate on first access.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
	FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
	lazy(LazyThreadSafetyMode.NONE) {
		bindingInflater.invoke(layoutInflater)
	}

fun <T : ViewBinding> ViewGroup.viewBinding(bindingInflater: (LayoutInflater, ViewGroup) -> T) =
	lazy(LazyThreadSafetyMode.NONE) {
		// The inflater comes from the view's own context, and this group is passed as parent, so
		// the factory decides whether the inflated view is attached.
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		bindingInflater.invoke(inflater, this)
	}
