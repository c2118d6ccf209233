/*
 * Holds only an id and a name and, unlike ISkill, does not extend Identifiable.
 */
package com.ixtadex.mobile.domain.model.post

interface ISkillAttachment {

	val id: String
	val name: String

}
