/*
 * Builds the skill picker's view state by combining the caller's selected skills with a one-time
 * list of admin skills and the results for the latest search term. Search results replace the
 * admin list whenever they are non-empty. All suggestions disappear once three skills are
 * selected.
 */
package com.ixtadex.common_ui.skills

import com.ixtadex.common_ui.R
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.model.post.ISkill

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val PAGE_SIZE = 100

class AddSkillsViewModel:KoinComponent {
    private val company by inject<Company>()

    private val searchTextSubject = BehaviorSubject.createDefault("")

    /**
     * Fetch and search errors both become empty lists, so a failure never ends the combined
     * stream.
     */
    private val adminSkills = company.fetchSkills(PAGE_SIZE, 1, true)
        .map { it.items.toMutableList() }
        .onErrorReturn { mutableListOf() }
        .toObservable()

    /**
     * switchMap drops any search still in flight when a new term arrives. A blank term, including
     * the initial empty default, emits an empty list at once, so combineLatest can emit before any
     * search runs.
     */
    private val searchSkills = searchTextSubject.switchMap { searchText ->
        if (searchText.isBlank()) return@switchMap Observable.just(listOf<ISkill>())
        company.searchSkills(PAGE_SIZE, 1, false, searchText)
            .subscribeOn(Schedulers.io())
            .map { it.items.toMutableList() }
            // Offer the typed term as a new skill when no result matches it exactly
            .map { skillList ->
                if (skillList.none { it.name.equals(searchText, ignoreCase = true) })
                    // Example: searching "ktor" with no results yields a list holding only a new
                    // skill built from "ktor". Searching "Kotlin" when "kotlin" comes back adds
                    // nothing.
                    skillList.add(0, ISkill.Model(searchText, searchText, true))
                skillList
            }
            .onErrorReturn { mutableListOf() }
            .toObservable()
    }

    fun search(term: String){
        searchTextSubject.onNext(term)
    }

    fun <T: Collection<ISkill>>  observeViewState(selectedSkills: Observable<T>) = Observable.combineLatest(
        selectedSkills,
        adminSkills,
        searchSkills) { selected, adminSkills, userSkills ->

        val maxReached = selected.size >= 3
        val helperTextId = if(maxReached) R.string.max_skills else  R.string.optional

        // An empty search result, including one from a failed search, falls back to the admin
        // skills.
        val predefinedSkillList = if (maxReached) emptyList() else
            userSkills.ifEmpty { adminSkills }

        val remainingSkills = predefinedSkillList.filterNot { selected.contains(it) }
        val viewModels = selected.map { SkillViewModel(it, true) } + remainingSkills.map { SkillViewModel(it,false) }
        ViewState(!maxReached, selected.isNotEmpty(), helperTextId, viewModels)
    }
}
