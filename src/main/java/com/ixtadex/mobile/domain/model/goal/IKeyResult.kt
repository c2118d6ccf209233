/*
 * Key result contract holding raw progress and target integers, whose meaning depends on
 * measureType.
 */
package com.ixtadex.mobile.domain.model.goal

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

interface IKeyResult : Identifiable {
    override val id: String
    val name: String
    val description: String?
    val dueDate: Date?
    val measureType: MeasureType
    val progress: Int
    val target: Int
}
