/*
 * Lists the three scopes that a goal's type field can take.
 */
package com.ixtadex.mobile.domain.model.goal

enum class GoalType { COMPANY, DEPARTMENT, INDIVIDUAL }
