/*
 * A named skill with an isNew flag; Model is a data-class implementation with value equality.
 */
package com.ixtadex.mobile.domain.model.post

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface ISkill : Identifiable {

	override val id: String
	val name: String
	val isNew: Boolean

	data class Model(
		override val id: String,
		override val name: String,
		override val isNew: Boolean
	) : ISkill

}
