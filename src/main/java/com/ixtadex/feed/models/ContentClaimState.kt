/*
 * Describes one claim row: display data, flags that choose what it shows, reactive sources for
 * high-five ids and a points flag, and optional click callbacks.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

/**
 * Every field has a default, and an instance built without an explicit id gets a fresh random
 * UUID.
 */
data class ContentClaimState(
        override val id: String = UUID.randomUUID().toString(),
        val viewerId: String = "",
        val imageUrl: String? = null,
        val claimText: UiString? = null,
        val shouldShowAsPrivate: Boolean = false,
        val shouldShowPrimaryAction: Boolean = false,
        val enabledHighFive: Boolean = false,
        val highFivesObservable: Observable<Set<String>> = Observable.empty(),
        val pointsFlagObservable: Observable<Boolean> = Observable.just(true),
        val primaryAction: (() -> Unit)? = null,
        val itemClickAction: (() -> Unit)? = null)
    : Identifiable
