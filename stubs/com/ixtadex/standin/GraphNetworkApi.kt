/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)"): the root fields of the GraphQL endpoint that
 * the app's apiEndpointApolloClient calls (operations in com.ixtadex.networkapi; POST {base}/api/graphql):
 * people, goals, feedback, incentives, action items, branding and the company's settings. People are
 * named here by their directory id (kazooId, "k-1001"). Inputs are read under the schema's field names,
 * and under the names the app's callers use where those differ.
 */
package com.ixtadex.standin

import java.time.Instant

class GraphNetworkApi(private val store: Store) {

    fun root(call: Call, name: String): Field? {
        val v = call.viewer
        if (v == null && name != "branding") return Field { throw GraphError("Unauthorized", 33) }
        val company = store.company(v?.str("company") ?: call.company?.str("subdomain"))
        return when (name) {
            "branding" -> Field { a -> branding(store.company(a.str("workspace")) ?: company) }
            "accessCapabilities" -> Field {
                mapOf("__typename" to "AccessCapabilities",
                    "notifications" to mapOf("__typename" to "NotificationsAccessCapabilities",
                        "viewActionItemsForOwners" to Field { company!!.bool("actionItems") }),
                    "settings" to mapOf("__typename" to "SettingsAccessCapabilities",
                        "canCollectSessionsDatadogMonitoring" to company!!.bool("canCollectSessionsDatadogMonitoring")))
            }
            "companyRecognitionInfo" -> Field {
                val g = company!!.obj("giphy") ?: emptyMap<String, Any?>()
                mapOf("__typename" to "CompanyRecognitionInfo", "pointsEnabled" to (company["pointsEnabled"] != false),
                    "allowZeroPointRecognition" to company.bool("allowZeroPointRecognition"), "defaultPoints" to company.long("defaultPoints"),
                    "coreValuesRequired" to company.bool("coreValuesRequired"),
                    "recognitionGiphySettings" to mapOf("__typename" to "RecognitionGiphySettings", "id" to "giphy-" + company.str("id"),
                        "rating" to (g.str("rating") ?: "G"), "defaultSearchTerm" to g.str("defaultSearchTerm"), "enabled" to (g["enabled"] != false)))
            }
            "customTerms" -> Field { a ->
                company!!.recs("customTerms").map { it + mapOf("__typename" to "CustomTerms", "locale" to (a.str("locale") ?: "en"), "maxLength" to it["maxLength"]) }
            }
            "dashboardLinkWidget" -> Field {
                val w = company!!.obj("dashboardLinks") ?: emptyMap<String, Any?>()
                mapOf("__typename" to "DashboardLinkWidget", "title" to (w.str("title") ?: ""),
                    "links" to w.recs("links").map { it + ("__typename" to "DashboardLinkWidgetLink") })
            }
            "dashboardAnnouncementWidget" -> Field {
                company!!.obj("pmAnnouncement")?.let {
                    mapOf("__typename" to "DashboardAnnouncementWidget", "id" to it.str("id"), "title" to it.str("title"),
                        "message" to mapOf("__typename" to "RichTextContent", "html" to it.str("html"), "json" to richText(it.str("text").orEmpty())))
                }
            }
            "departments" -> Field { a ->
                val list = store.of("departments", company!!.str("subdomain"))
                mapOf("__typename" to "DepartmentConnection", "pageInfo" to mapOf("__typename" to "PageInfo", "totalCount" to list.size),
                    "edges" to list.take((a["first"] as? Number)?.toInt() ?: list.size).map { mapOf("__typename" to "DepartmentEdge", "node" to department(it)) })
            }
            "person" -> Field { a -> person(a.obj("identifier"), v!!)?.let(::person) }
            "people" -> Field { a ->
                val found = store.users(v!!.str("company")).filter { u -> a.recs("filters").all { matches(u, it) } }.sortedBy { store.fullName(it) }
                mapOf("__typename" to "PersonConnection", "edges" to found.map { mapOf("__typename" to "PersonEdge", "node" to person(it)) })
            }
            "goals" -> Field { a -> goals(v!!, a) }
            "goal" -> Field { a -> goalOf(a.str("goalId") ?: a.str("id"), v!!)?.takeIf { a["archived"] != false || !it.bool("archived") }?.let { goal(it, v) } }
            "goalsCapabilities" -> Field { capabilities(v!!) }
            "goalCategories" -> Field { a ->
                val archived = a.obj("filter")?.get("archived") as? Boolean
                mapOf("__typename" to "GoalCategoryConnection", "edges" to store.of("goalCategories", v!!.str("company"))
                    .filter { archived == null || it.bool("archived") == archived }
                    .map { mapOf("__typename" to "GoalCategoryEdge", "cursor" to it.str("id"), "node" to category(it)) })
            }
            "searchGoalsForAlignment" -> Field { a ->
                val type = a.obj("input")?.str("type") ?: "INDIVIDUAL"
                val parents = when (type) { "INDIVIDUAL" -> setOf("COMPANY", "DEPARTMENT"); "DEPARTMENT" -> setOf("COMPANY"); else -> emptySet() }
                mapOf("__typename" to "SearchGoalsForAlignmentReturnType", "goals" to liveGoals(v!!)
                    .filter { it.str("type") in parents && it.str("status") !in setOf("CLOSED", "DRAFT") }.map { goal(it, v) })
            }
            "createOrUpdateGoal" -> Field { a -> payload(saveGoal(v!!, a.obj("input") ?: emptyMap()), v) }
            "updateGoalProgress" -> Field { a -> payload(progress(v!!, a.obj("input") ?: emptyMap()), v) }
            "createGoalComment" -> Field { a ->
                val input = a.obj("input") ?: emptyMap()
                val g = goalOf(input.str("id") ?: input.str("goalId"), v!!) ?: throw GraphError("Not Found", 23)
                val text = input.str("comment")?.trim()
                if (text.isNullOrEmpty()) return@Field mapOf("__typename" to "GoalCommentMutationPayload", "errors" to listOf("Comment can't be blank"), "goal" to null)
                history(g, v, "commented", text)
                mapOf("__typename" to "GoalCommentMutationPayload", "errors" to emptyList<String>(), "goal" to goal(g, v))
            }
            "feedbacks" -> Field { a -> feedbacks(v!!, a) }
            "feedback" -> Field { a -> feedbackOf(a.obj("identifier")?.str("id") ?: a.str("id"), v!!)?.let { feedback(it, v) } }
            "respondToFeedback" -> Field { a ->
                val input = a.obj("input") ?: emptyMap()
                val f = feedbackOf(input.str("feedbackId"), v!!) ?: throw GraphError("Not Found", 23)
                mapOf("__typename" to "FeedbackMutationPayload", "errors" to respond(f, v, input.recs("responses"), input["submit"] != false))
            }
            "declineFeedback" -> Field { a ->
                val input = a.obj("input") ?: a
                val f = feedbackOf(input.str("feedbackId") ?: input.str("id"), v!!) ?: throw GraphError("Not Found", 23)
                val r = respondent(f, v) ?: throw GraphError("You are not asked for this feedback", 43)
                if (r.str("status") == "SUBMITTED") throw GraphError("You already answered this feedback", 43)
                r["status"] = "DECLINED"
                r["declineNote"] = input.str("declineNote")
                mapOf("__typename" to "FeedbackMutationPayload", "errors" to emptyList<String>())
            }
            "createOrUpdateFeedback" -> Field { a ->
                val f = saveFeedback(v!!, a.obj("input") ?: emptyMap())
                mapOf("__typename" to "FeedbackMutationPayload", "errors" to emptyList<String>(), "feedback" to feedback(f, v))
            }
            "incentives" -> Field { a -> incentives(v!!, a) }
            "incentiveClaims" -> Field { a -> claims(v!!, a) }
            "claimIncentive" -> Field { a ->
                val c = claim(v!!, a.obj("input") ?: a.obj("claim") ?: emptyMap())
                mapOf("__typename" to "ClaimIncentivePayload", "incentiveClaim" to claimView(c))
            }
            "moderateClaims" -> Field { a -> moderate(v!!, a.obj("input") ?: emptyMap()) }
            "highFive" -> Field { a ->
                val ids = (a.obj("input") ?: emptyMap()).let { it.strs("contentIds").ifEmpty { it.strs("claimIds") } }
                for (id in ids) {
                    val c = store.find("incentiveClaims", id)?.takeIf { it.str("company") == v!!.str("company") }
                    val target = c ?: store.find("posts", id)?.takeIf { it.str("company") == v!!.str("company") && store.canSee(v, it) }
                        ?: throw GraphError("Not Found", 23)
                    try {
                        store.highFive(v!!, target, listOfNotNull(store.user(target.str("claimantId") ?: target.str("from"))))
                    } catch (e: HttpError) {
                        throw GraphError(e.message!!, 43)
                    }
                }
                mapOf("__typename" to "HighFive", "id" to store.newId(), "contentIds" to ids, "createdAt" to Store.now(), "person" to person(v!!))
            }
            "actionItems" -> Field { actions(v!!) }
            "muteActionItem" -> Field { a ->
                val id = (a.obj("input") ?: a).str("actionItemId")
                val item = store.find("actionItems", id)?.takeIf { it.str("userId") == v!!.str("id") } ?: throw GraphError("Not Found", 23)
                if (item["ownerCanMute"] == false) throw GraphError("This action item can not be dismissed", 43)
                item["muted"] = true
                mapOf("__typename" to "ActionItemPayload", "events" to listOf(mapOf("__typename" to "NotificationEvent", "id" to store.newId())))
            }
            "legacyYeiActions" -> Field { legacyActions(v!!) }
            "uploadFile" -> Field { a ->
                val f = upload(call, (a.obj("input") ?: a).str("file"))
                mapOf("__typename" to "UploadFilePayload", "fileUpload" to f + mapOf("owner" to mapOf("__typename" to "Person", "id" to store.kazooId(v!!), "name" to store.fullName(v))))
            }
            "stageAvatar" -> Field { a ->
                val f = upload(call, a.str("file"))
                mapOf("__typename" to "StagedAvatarPayload", "id" to f.str("id"), "raw" to f.str("url"), "avatar" to f.str("url"))
            }
            "updateUserProfile" -> Field { a -> updateProfile(v!!, a.obj("input") ?: emptyMap()) }
            else -> null
        }
    }

    private fun richText(text: String) = mapOf("type" to "doc", "content" to listOf(mapOf("type" to "paragraph",
        "content" to listOf(mapOf("type" to "text", "text" to text)))))

    /** Plain text of a rich text value (the doc/paragraph/text tree), of HTML, or of a string. */
    private fun plain(v: Any?): String? = when (v) {
        null -> null
        is String -> v.replace(Regex("<[^>]*>"), "")
        is Map<*, *> -> (v["text"] as? String) ?: (v["content"] as? List<*>)?.mapNotNull { plain(it) }?.joinToString(" ")
        is List<*> -> v.mapNotNull { plain(it) }.joinToString(" ")
        else -> v.toString()
    }

    private fun branding(c: Map<String, Any?>?): Map<String, Any?> {
        val b = c?.obj("branding") ?: emptyMap<String, Any?>()
        val logo = b.str("logoUrl") ?: c?.str("loginImageUrl") ?: "${store.base}/media/logos/default.png"
        return mapOf("__typename" to "CompanyBranding", "webLogoAltText" to (c?.str("name") ?: ""),
            "siteBackgroundColor" to (b.str("siteBackgroundColor") ?: "#FFFFFF"), "siteBackgroundUrl" to (b.str("siteBackgroundUrl") ?: ""),
            "webLogoUrl" to logo, "overlays" to b.strs("overlays"), "loginLogoUrl" to logo, "iconLogoUrl" to (b.str("iconLogoUrl") ?: logo),
            "primaryColor" to (c?.str("primaryColor") ?: "#2A5CDB"), "secondaryColor" to (c?.str("secondaryColor") ?: "#64E38C"),
            "headerTextAndIconColor" to (b.str("headerTextAndIconColor") ?: "#FFFFFF"),
            "activityFeedBackground" to (b.str("activityFeedBackground") ?: "GRAY"), "overlayBackgroundImage" to (b.str("overlayBackgroundImage") ?: ""))
    }

    // --- People

    private fun department(d: Map<String, Any?>) = mapOf("__typename" to "Department", "id" to d.str("id"), "key" to (d.str("key") ?: d.str("id")),
        "name" to d.str("name"), "active" to (d["active"] != false), "status" to "ACTIVE",
        "parent" to d.str("parentId")?.let { mapOf("__typename" to "Department", "id" to it) }, "legacyRrId" to d.str("id"))

    fun person(u: Map<String, Any?>): Map<String, Any?> = mapOf(
        "__typename" to "Person", "id" to store.kazooId(u), "name" to store.fullName(u), "title" to u.str("jobTitle"),
        "avatarUrl" to Field { store.avatar(u) }, "profileImageUrl" to store.avatar(u),
        "status" to if (u["active"] == false) "ARCHIVED" else "ACTIVE",
        "department" to store.department(u)?.let(::department),
        "identities" to Field { a ->
            val providers = a.obj("filter")?.strs("providers").orEmpty()
            listOf("KAZOO_ID" to store.kazooId(u), "LEGACY_YEI_ID" to u.str("id"), "LEGACY_HIGHGROUND_MEMBER_ID" to store.pmId(u), "EMAIL" to u.str("email"))
                .filter { providers.isEmpty() || it.first in providers }
                .map { mapOf("__typename" to "Identity", "provider" to it.first, "key" to it.second, "active" to true) }
        }
    )

    private fun person(identity: Map<String, Any?>?, v: Map<String, Any?>): Rec? {
        val key = identity?.str("key") ?: return null
        val u = if (identity.str("provider") == "EMAIL") store.users(v.str("company")).firstOrNull { it.str("email").equals(key, true) } else store.user(key)
        return u?.takeIf { it.str("company") == v.str("company") }
    }

    private fun text(search: Map<String, Any?>?, value: String?): Boolean {
        val s = search ?: return true
        val operand = (s.str("value") ?: s.str("operand")).orEmpty().lowercase()
        val v = value.orEmpty().lowercase()
        return when (s.str("operator")) {
            "EQUALS" -> v == operand; "STARTS_WITH" -> v.startsWith(operand); "ENDS_WITH" -> v.endsWith(operand)
            "DOES_NOT_CONTAIN" -> !v.contains(operand); "DOES_NOT_EQUAL" -> v != operand; else -> v.contains(operand)
        }
    }

    private fun matches(u: Rec, f: Map<String, Any?>): Boolean {
        if (!text(f.obj("fullName"), store.fullName(u)) || !text(f.obj("title"), u.str("jobTitle")) ||
            !text(f.obj("email"), u.str("email")) || !text(f.obj("nameOrTitle"), store.fullName(u) + " " + u.str("jobTitle"))) return false
        val status = (f.strs("status") + f.strs("currentPersonStatus")).toSet()
        if (status.isNotEmpty() && (if (u["active"] == false) "ARCHIVED" else "ACTIVE") !in status) return false
        for (h in f.recs("reportsTo") + f.recs("searchInReportingPeople")) {
            val boss = person(h.obj("identifier") ?: h.obj("person"), u) ?: return false
            val direct = (h.str("hierarchyType") ?: h.str("relation")) == "DIRECT"
            if (u !in (if (direct) store.reportsOf(boss) else store.allReportsOf(boss))) return false
        }
        return true
    }

    private fun updateProfile(v: Rec, input: Map<String, Any?>): Map<String, Any?> {
        val u = person(input.obj("identifier"), v) ?: v
        if (u !== v && !store.isAdmin(v)) throw GraphError("You are not authorized to edit this profile", 43)
        input.str("aboutMe")?.let { u["about"] = it }
        input.obj("name")?.str("preferredName")?.let { u["preferredName"] = it }
        input.obj("settings")?.let { s ->
            val settings = u.obj("settings") ?: linkedMapOf<String, Any?>().also { u["settings"] = it }
            (s["showBirthday"] as? Boolean)?.let { settings["displayBirthday"] = it }
            (s["showAnniversary"] as? Boolean)?.let { settings["displayStartDate"] = it }
        }
        input.obj("avatar")?.let { img ->
            u["avatar"] = when (img.str("type")) {
                "NULLIFY" -> null
                "URL" -> img.str("payload")
                else -> store.newId().also { store.files[it] = "image/jpeg" to java.util.Base64.getMimeDecoder().decode(img.str("payload")) }.let { "${store.base}/files/$it" }
            }
            u["imageUpdatedAt"] = Store.now()
        }
        return mapOf("__typename" to "DirectoryEvent", "id" to store.newId(), "clientMutationId" to input.str("clientMutationId"), "timestamp" to Store.now(),
            "relatesToEntityId" to store.kazooId(u), "relatesToEntityType" to "PERSON",
            "events" to listOf(mapOf("__typename" to "DirectoryEvent", "id" to store.newId(), "type" to "PERSON_ABOUT_ME_CHANGED",
                "people" to listOf(mapOf("__typename" to "DirectoryEventPerson", "role" to "SUBJECT",
                    "person" to mapOf("__typename" to "Person", "id" to store.kazooId(u), "avatarUrl" to store.avatar(u)))))))
    }

    /** A file of an Apollo upload (the "upload:N" marker that Call puts at the file's variable). */
    private fun upload(call: Call, marker: String?): Rec {
        val (mime, bytes) = marker?.removePrefix("upload:")?.let { call.files[it] } ?: throw GraphError("A file is required", 43)
        val id = store.newId()
        store.files[id] = mime to bytes
        return linkedMapOf("__typename" to "FileUpload", "id" to id, "fileName" to (call.fields["${marker.removePrefix("upload:")}.filename"] ?: "upload-$id"),
            "mimeType" to mime, "fileSize" to bytes.size.toDouble(), "status" to "ACTIVE", "url" to "${store.base}/files/$id",
            "expiresAt" to null, "principal" to call.viewer?.let { store.kazooId(it) })
    }

    // --- Goals

    private fun liveGoals(v: Map<String, Any?>) = store.of("goals", v.str("company")).filter { !it.bool("deleted") }

    private fun goalOf(id: String?, v: Map<String, Any?>): Rec? = store.find("goals", id)?.takeIf { it.str("company") == v.str("company") && !it.bool("deleted") && canSee(it, v) }

    private fun canSee(g: Map<String, Any?>, v: Map<String, Any?>) = g.str("privacy") != "PRIVATE" || g.str("ownerId") == v.str("id") ||
        g.strs("collaborators").contains(v.str("id")) || store.isAdmin(v) || store.user(g.str("ownerId"))?.str("managerId") == v.str("id")

    private fun canEdit(g: Map<String, Any?>, v: Map<String, Any?>) = g.str("ownerId") == v.str("id") || store.isAdmin(v) ||
        store.user(g.str("ownerId"))?.str("managerId") == v.str("id") ||
        (g.str("type") == "DEPARTMENT" && capabilities(v).let { c -> (c["canCreateDepartmentGoalsFor"] as List<*>).any { (it as Map<*, *>)["id"] == g.str("departmentId") } })

    private fun capabilities(v: Map<String, Any?>): Map<String, Any?> {
        val c = store.company(v.str("company"))!!.obj("goalSettings") ?: emptyMap<String, Any?>()
        val depts = store.of("departments", v.str("company")).filter { store.isAdmin(v) || it.str("managerId") == v.str("id") }
        return mapOf("__typename" to "GoalsCapabilities", "canCreateCompanyGoals" to store.isAdmin(v),
            "canCreateDepartmentGoalsFor" to depts.map { mapOf("__typename" to "Department", "id" to it.str("id"), "key" to (it.str("key") ?: it.str("id")), "name" to it.str("name")) },
            "canCreateIndividualGoals" to true, "defaultPrivacy" to (c.str("defaultPrivacy") ?: "PUBLIC"),
            "requireManagerApproval" to c.bool("requireManagerApproval"))
    }

    private fun category(c: Map<String, Any?>) = mapOf("__typename" to "GoalCategory", "id" to c.str("id"), "archived" to c.bool("archived"),
        "name" to c.str("name"), "description" to c.str("description"))

    private fun percent(r: Map<String, Any?>): Double = when (r.str("type")) {
        "BOOLEAN" -> if (r.long("progress") > 0) 100.0 else 0.0
        else -> if (r.long("target") <= 0) 0.0 else (r.long("progress") * 100.0 / r.long("target")).coerceIn(0.0, 100.0)
    }

    /** Progress in percent: the mean of the key results, or 100 for a goal completed without any. */
    private fun progressOf(g: Map<String, Any?>): Double {
        val results = g.recs("measurableResults")
        return if (results.isEmpty()) (if (g.bool("completed")) 100.0 else 0.0) else results.map(::percent).average()
    }

    private fun goalLite(g: Map<String, Any?>) = mapOf("__typename" to "Goal", "id" to g.str("id"), "name" to g.str("name"), "progress" to progressOf(g),
        "type" to g.str("type"), "isShared" to (g.str("privacy") != "PRIVATE"), "status" to g.str("status"), "dueDate" to g.str("dueDate"),
        "riskStatus" to g.str("riskStatus"), "department" to store.find("departments", g.str("departmentId"))?.let { mapOf("__typename" to "Department", "id" to it.str("id"), "name" to it.str("name")) })

    fun goal(g: Map<String, Any?>, v: Map<String, Any?>): Map<String, Any?> {
        val owner = store.user(g.str("ownerId"))
        val edit = canEdit(g, v)
        val status = g.str("status")!!
        val overdue = status !in setOf("CLOSED") && (Store.instant(g.str("dueDate"))?.isBefore(Instant.now()) == true)
        val dept = store.find("departments", g.str("departmentId"))?.let { mapOf("__typename" to "Department", "id" to it.str("id"), "name" to it.str("name")) }
        return goalLite(g) + mapOf(
            "createdAt" to g.str("createdAt"), "updatedAt" to (g.str("updatedAt") ?: g.str("createdAt")), "description" to g.str("description"),
            "formattedStatus" to label(status), "statusLabel" to if (overdue) "Overdue" else label(status),
            "stateLabel" to label(g.str("riskStatus") ?: "ON_TRACK"),
            "statusVariant" to when { overdue || g.str("riskStatus") == "AT_RISK" -> "danger"; g.str("riskStatus") == "BEHIND" -> "warning"; else -> "success" },
            "privacy" to (g.str("privacy") ?: "PUBLIC"), "startDate" to (g.str("startDate") ?: g.str("createdAt")), "closeDate" to g.str("closeDate"),
            "completed" to g.bool("completed"), "isOverdue" to overdue, "department" to dept,
            "collaborators" to g.strs("collaborators").mapNotNull(store::user).map {
                mapOf("__typename" to "Person", "id" to store.kazooId(it), "name" to store.fullName(it), "profileImageUrl" to store.avatar(it))
            },
            "permissions" to mapOf("__typename" to "GoalPermissions", "approve" to (edit && g.str("ownerId") != v.str("id") && status.startsWith("AWAITING")),
                "delete" to edit, "edit" to (edit && status != "CLOSED"), "reopen" to (edit && status == "CLOSED"),
                "setAwaitingApproval" to edit, "setAwaitingClosure" to edit, "setClosed" to (edit && status != "CLOSED"), "setDraft" to edit,
                "setInProgress" to edit, "updateProgress" to (edit && status != "CLOSED"), "reorder" to edit, "modifyOrphanedGoal" to store.isAdmin(v)),
            "owner" to owner?.let { person(it) + mapOf("department" to store.department(it)?.let { d -> mapOf("__typename" to "Department", "id" to d.str("id"), "name" to d.str("name")) }) },
            "measurableResults" to mapOf("__typename" to "MeasurableResultConnection",
                "pageInfo" to mapOf("__typename" to "PageInfo", "totalCount" to g.recs("measurableResults").size),
                "edges" to g.recs("measurableResults").map { r ->
                    mapOf("__typename" to "MeasurableResultEdge", "cursor" to r.str("id"), "node" to mapOf("__typename" to "MeasurableResult",
                        "id" to r.str("id"), "createdAt" to (r.str("createdAt") ?: g.str("createdAt")), "updatedAt" to (r.str("updatedAt") ?: g.str("createdAt")),
                        "name" to r.str("name"), "description" to r.str("description"), "type" to (r.str("type") ?: "NUMERIC"),
                        "target" to r.long("target"), "progress" to r.long("progress"), "percentageCompleted" to percent(r),
                        "progressText" to if (r.str("type") == "PERCENT") "${r.long("progress")}%" else "${r.long("progress")} / ${r.long("target")}"))
                }),
            "parent" to store.find("goals", g.str("parentGoalId"))?.takeIf { !it.bool("deleted") }?.let(::goalLite),
            "children" to liveGoals(g).filter { it.str("parentGoalId") == g.str("id") && canSee(it, v) }.map(::goalLite),
            "categories" to g.strs("categoryIds").mapNotNull { store.find("goalCategories", it) }.map(::category),
            "history" to g.recs("history").map { h ->
                val who = store.user(h.str("personId"))
                mapOf("__typename" to "GoalHistory", "id" to h.str("id"), "date" to h.str("date"), "historyTranslations" to h.strs("translations"),
                    "person" to who?.let { mapOf("__typename" to "Person", "id" to store.kazooId(it), "avatarUrl" to store.avatar(it), "name" to store.fullName(it)) },
                    "comment" to h.str("comment")?.let { mapOf("__typename" to "Comment", "id" to h.str("id"), "comment" to it) })
            }
        )
    }

    private fun label(s: String) = s.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    private fun payload(g: Map<String, Any?>?, v: Map<String, Any?>) =
        mapOf("__typename" to "GoalMutationPayload", "errors" to emptyList<String>(), "goal" to g?.let { goal(it, v) })

    /** A filter value under the schema's name or the other names the app's callers give it. */
    private fun Map<String, Any?>.any(vararg keys: String): List<String> = keys.flatMap { strs(it) }

    private fun goals(v: Map<String, Any?>, a: Map<String, Any?>): Map<String, Any?> {
        val f = a.obj("filter") ?: a.obj("filters") ?: emptyMap()
        val types = f.any("type", "types")
        val statuses = f.any("goalStatus", "status")
        val owners = f.any("ownerIds", "ownersIds").mapNotNull { store.user(it)?.str("id") }
        val depts = f.any("departmentIds", "departments")
        val archived = f["archived"] as? Boolean
        val name = f.str("name")?.lowercase()
        var list = liveGoals(v).filter { g ->
            canSee(g, v) && (types.isEmpty() || g.str("type") in types) && (statuses.isEmpty() || g.str("status") in statuses) &&
                (owners.isEmpty() || g.str("ownerId") in owners || g.strs("collaborators").any { it in owners }) &&
                (depts.isEmpty() || g.str("departmentId") in depts) && (archived == null || g.bool("archived") == archived) &&
                (name == null || g.str("name")!!.lowercase().contains(name)) &&
                (f.strs("categoryIds").isEmpty() || g.strs("categoryIds").any { it in f.strs("categoryIds") })
        }
        val byDueDate = compareBy<Rec> { it.str("dueDate") }.thenBy { it.str("name") }
        list = list.sortedWith(byDueDate)
        val views = list.map { goal(it, v) }
        val start = pageStart(a.str("after"), views.map { it["id"] }, store.of("goals", v.str("company")).sortedWith(byDueDate).map { it["id"] })
        val page = views.drop(start).take((a["first"] as? Number)?.toInt() ?: views.size)
        return mapOf("__typename" to "GoalConnection",
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < views.size), "hasPreviousPage" to (start > 0),
                "startCursor" to page.firstOrNull()?.get("id"), "endCursor" to page.lastOrNull()?.get("id")),
            "edges" to page.map { mapOf("__typename" to "GoalEdge", "cursor" to it["id"], "node" to it) })
    }

    private fun history(g: Rec, v: Map<String, Any?>, what: String, comment: String? = null) {
        g.recs("history").also { g["history"] = it }.add(linkedMapOf("id" to store.newId(), "personId" to v.str("id"), "date" to Store.now(),
            "translations" to listOf("${store.fullName(v)} $what"), "comment" to comment))
        g["updatedAt"] = Store.now()
    }

    /** createOrUpdateGoal: a new goal without an id; else an update, a status change (close, reopen) or a deletion. */
    private fun saveGoal(v: Rec, input: Map<String, Any?>): Rec? {
        val id = input.str("id") ?: input.str("hgId")
        if (id == null) {
            val name = (input.str("name") ?: input.str("title"))?.trim()
            if (name.isNullOrEmpty()) throw GraphError("Goal name can't be blank", 43)
            val type = input.str("type") ?: "INDIVIDUAL"
            val caps = capabilities(v)
            val dept = input.str("departmentId") ?: input.str("departmentHgId")
            if (type == "COMPANY" && caps["canCreateCompanyGoals"] != true) throw GraphError("You can not create company goals", 43)
            if (type == "DEPARTMENT" && (caps["canCreateDepartmentGoalsFor"] as List<*>).none { (it as Map<*, *>)["id"] == dept }) throw GraphError("You can not create goals for this department", 43)
            val owner = store.user(input.str("ownerId") ?: input.str("ownerHgId")) ?: v
            val g = store.insert("goals", linkedMapOf("company" to v.str("company"), "createdAt" to Store.now(), "ownerId" to owner.str("id"),
                "creatorId" to v.str("id"), "type" to type, "status" to "IN_PROGRESS", "riskStatus" to "ON_TRACK", "archived" to false))
            g["name"] = name
            input.str("status")?.let { g["status"] = it }
            applyGoal(g, input)
            history(g, v, "created the goal")
            return g
        }
        val g = goalOf(id, v) ?: throw GraphError("Not Found", 23)
        if (!canEdit(g, v)) throw GraphError("You are not authorized to change this goal", 43)
        if (input["deleted"] == true) {
            g["deleted"] = true
            return null
        }
        (input.str("name") ?: input.str("title"))?.let { if (it.isBlank()) throw GraphError("Goal name can't be blank", 43); g["name"] = it.trim() }
        applyGoal(g, input)
        val status = input.str("status")
        if (status != null && status != g.str("status")) {
            when (status) {
                "CLOSED", "AWAITING_CLOSURE" -> {
                    g["closeDate"] = Store.now()
                    (input["completed"] ?: input["markGoalCompleted"])?.let { g["completed"] = it == true }
                    (input.str("closeReason"))?.let { g["closeReason"] = it }
                    history(g, v, if (status == "CLOSED") "closed the goal" else "asked to close the goal", input.str("closeReason"))
                }
                else -> {
                    if (g.str("status") == "CLOSED") { g["closeDate"] = null; g["completed"] = false; history(g, v, "reopened the goal") }
                    else history(g, v, "set the status to ${label(status).lowercase()}")
                }
            }
            g["status"] = status
        } else history(g, v, "updated the goal")
        return g
    }

    private fun applyGoal(g: Rec, input: Map<String, Any?>) {
        input.str("description")?.let { g["description"] = it }
        (input.str("dueDate") ?: input.str("endDate"))?.let { g["dueDate"] = Store.instant(it)?.let(Store::iso) ?: it }
        input.str("startDate")?.let { g["startDate"] = Store.instant(it)?.let(Store::iso) ?: it }
        input.str("privacy")?.let { g["privacy"] = it }
        input.str("riskStatus")?.let { g["riskStatus"] = it }
        (input.str("parentGoalId"))?.let { g["parentGoalId"] = it.ifEmpty { null } }
        (input.str("departmentId") ?: input.str("departmentHgId"))?.let { g["departmentId"] = it }
        (input.str("categoryId") ?: input.str("categoryHgId"))?.let { g["categoryIds"] = listOf(it) }
        input.str("categoryName")?.let { n -> store.of("goalCategories", g.str("company")).firstOrNull { it.str("name").equals(n, true) }?.let { g["categoryIds"] = listOf(it.str("id")) } }
        (input["collaboratorsIds"] ?: input["collaboratorHgIds"])?.let { l -> g["collaborators"] = (l as List<*>).mapNotNull { store.user(it?.toString())?.str("id") } }
        input.str("ownerId")?.let { o -> store.user(o)?.let { g["ownerId"] = it.str("id") } }
        (input["archived"] as? Boolean)?.let { g["archived"] = it }
        (input["measurableResults"] ?: input["keyResults"])?.let { l ->
            val old = g.recs("measurableResults")
            g["measurableResults"] = (l as List<*>).filterIsInstance<Map<String, Any?>>().map { r ->
                val kept = old.firstOrNull { it.str("id") == (r.str("id") ?: r.str("hgId")) }
                linkedMapOf("id" to (kept?.str("id") ?: store.newId()), "createdAt" to (kept?.str("createdAt") ?: Store.now()), "updatedAt" to Store.now(),
                    "name" to (r.str("name") ?: kept?.str("name")), "description" to (r.str("description") ?: kept?.str("description")),
                    "type" to (r.str("type") ?: kept?.str("type") ?: "NUMERIC"), "target" to (r["target"] ?: kept?.get("target") ?: 100L),
                    "progress" to (r["progress"] ?: kept?.get("progress") ?: 0L))
            }.toMutableList()
        }
    }

    private fun progress(v: Rec, input: Map<String, Any?>): Rec {
        val g = goalOf(input.str("id") ?: input.str("goalId"), v) ?: throw GraphError("Not Found", 23)
        if (!canEdit(g, v) && !g.strs("collaborators").contains(v.str("id"))) throw GraphError("You are not authorized to update this goal", 43)
        if (g.str("status") == "CLOSED") throw GraphError("A closed goal can not be updated", 43)
        (input.str("riskStatus") ?: input.str("status"))?.let { g["riskStatus"] = it }
        for (r in (input["measurableResults"] ?: input["keyResults"]) as? List<*> ?: emptyList<Any?>()) {
            val m = r as Map<*, *>
            val kr = g.recs("measurableResults").firstOrNull { it.str("id") == (m["id"] ?: m["hgId"])?.toString() } ?: throw GraphError("Unknown key result", 43)
            val p = (m["progress"] as Number).toLong()
            if (p < 0) throw GraphError("Progress can not be negative", 43)
            kr["progress"] = p
            kr["updatedAt"] = Store.now()
        }
        if ((input["completed"] ?: input["attemptToComplete"]) == true) g["completed"] = true
        history(g, v, "updated the progress")
        return g
    }

    // --- Feedback

    private fun respondent(f: Map<String, Any?>, v: Map<String, Any?>) = f.recs("respondents").firstOrNull { it.str("personId") == v.str("id") }

    private fun feedbackOf(id: String?, v: Map<String, Any?>): Rec? = store.find("feedback", id)?.takeIf { f ->
        f.str("company") == v.str("company") && (f.str("initiatorId") == v.str("id") || f.str("subjectId") == v.str("id") || respondent(f, v) != null || store.isAdmin(v))
    }

    /** A person in feedback, by their performance id (the app looks them up there): name(format: SHORT) gives the initials. */
    private fun mini(u: Map<String, Any?>?) = u?.let {
        mapOf("__typename" to "Person", "id" to store.pmId(it), "avatarUrl" to store.avatar(it),
            "name" to Field { a -> if (a.str("format") == "SHORT") store.initials(it) else store.fullName(it) })
    }

    /** Whether [v] sees the answers: the subject once it is complete, the initiator and admins always, each respondent their own. */
    private fun seesAll(f: Map<String, Any?>, v: Map<String, Any?>) = f.str("initiatorId") == v.str("id") || store.isAdmin(v) ||
        (f.str("subjectId") == v.str("id") && (f.str("status") == "COMPLETE" || f.str("type") != "REQUEST_ABOUT_OTHERS"))

    fun feedback(f: Map<String, Any?>, v: Map<String, Any?>): Map<String, Any?> {
        val form = store.find("feedbackForms", f.str("formId")) ?: emptyMap<String, Any?>()
        val subject = store.user(f.str("subjectId"))
        val mine = respondent(f, v)
        val statusOf = { r: Map<String, Any?> -> r.str("status") ?: "NOT_STARTED" }
        val visible = f.recs("respondents").filter { seesAll(f, v) || it === mine }
        fun note(r: Map<String, Any?>) = when (statusOf(r)) { "SUBMITTED" -> "Complete"; "DECLINED" -> "Declined"; else -> "Not started" }
        return mapOf(
            "__typename" to "Feedback", "id" to f.str("id"), "description" to f.str("description"), "dueDate" to f.str("dueDate"),
            "stale" to false, "status" to f.str("status"), "type" to f.str("type"), "completedAt" to f.str("completedAt"),
            "hasVisibleResponses" to visible.any { statusOf(it) == "SUBMITTED" }, "createdAt" to f.str("createdAt"),
            "statusNote" to if (f.str("status") == "COMPLETE") "Complete" else "In progress",
            "form" to mapOf("__typename" to "FeedbackForm", "id" to form.str("id"), "name" to (form.str("name") ?: ""), "description" to (form.str("description") ?: "")),
            "subject" to mapOf("__typename" to "FeedbackSubject", "id" to "s-" + f.str("id"), "statusLabel" to label(f.str("status")!!),
                "variant" to if (f.str("status") == "COMPLETE") "success" else "default", "statusNote" to "", "person" to mini(subject)),
            "initiator" to mini(store.user(f.str("initiatorId"))),
            "facePileTagText" to "${f.recs("respondents").count { statusOf(it) == "SUBMITTED" }}/${f.recs("respondents").size}",
            "respondents" to f.recs("respondents").map { r ->
                mapOf("__typename" to "FeedbackRespondent", "id" to r.str("id"), "statusLabel" to note(r), "variant" to if (statusOf(r) == "SUBMITTED") "success" else "default",
                    "statusNote" to (r.str("declineNote") ?: ""), "respondentStatus" to statusOf(r), "respondentSubmissionDate" to r.str("submittedAt"),
                    "person" to mini(store.user(r.str("personId"))))
            },
            "permissions" to mapOf("__typename" to "FeedbackPermissions", "canMarkAsRead" to true,
                "canRespond" to (mine != null && statusOf(mine) == "NOT_STARTED" && f.str("status") != "COMPLETE"),
                "canSetArchived" to (f.str("initiatorId") == v.str("id")), "canSetComplete" to (f.str("initiatorId") == v.str("id") && f.str("status") != "COMPLETE"),
                "viewAnyFeedbackResponses" to seesAll(f, v)),
            "formElements" to form.recs("elements").sortedBy { it.long("order") }.map { e -> element(e, visible.filter { statusOf(it) == "SUBMITTED" || it === mine }) }
        )
    }

    private fun element(e: Map<String, Any?>, respondents: List<Map<String, Any?>>): Map<String, Any?> {
        val p = e.obj("prompt") ?: emptyMap<String, Any?>()
        val answers = respondents.mapNotNull { r -> r.obj("responses")?.obj(e.str("id")!!)?.let { r to it } }
        fun participant(r: Map<String, Any?>) = mini(store.user(r.str("personId")))
        val typename = when (e.str("promptType")) {
            "PROMPT_SHORT_ANSWER" -> "FeedbackSurveyShortAnswerPrompt"; "PROMPT_MULTIPLE_CHOICE" -> "FeedbackSurveyMultipleChoicePrompt"
            "PROMPT_RATING_SCALE" -> "FeedbackSurveyRatingScalePrompt"; "SECTION" -> "FeedbackSurveySection"; else -> "FeedbackSurveyHeader"
        }
        val prompt = p + mapOf("__typename" to typename, "id" to (p.str("id") ?: e.str("id")),
            "choices" to p.recs("choices").map { it + ("__typename" to "FeedbackSurveyMultipleChoicePromptChoice") },
            "responses" to answers.map { (r, a) ->
                mapOf("__typename" to typename.replace("Prompt", "Response"), "id" to "${r.str("id")}-${e.str("id")}", "participant" to participant(r),
                    "answerText" to a.str("answerText"), "selectedIds" to a.strs("selectedIds"), "answer" to (a["answer"] as? Number)?.toDouble())
            })
        return mapOf("__typename" to "FeedbackSurveyElement", "id" to e.str("id"), "order" to e.long("order"), "promptType" to e.str("promptType"),
            "description" to e.str("description"), "settings" to (e["settings"] ?: emptyMap<String, Any?>()), "prompt" to prompt)
    }

    private fun feedbacks(v: Map<String, Any?>, a: Map<String, Any?>): Map<String, Any?> {
        val f = a.obj("filter") ?: a.obj("filters") ?: emptyMap()
        val role = f.str("currentUserRole")
        val statuses = f.strs("status")
        val list = store.of("feedback", v.str("company")).filter { fb ->
            val me = respondent(fb, v)
            val st = when {
                fb.str("status") == "COMPLETE" -> "COMPLETE"
                me?.str("status") == "DECLINED" -> "DECLINED"
                Store.instant(fb.str("dueDate"))?.isBefore(Instant.now()) == true -> "OVERDUE"
                else -> "IN_PROGRESS"
            }
            val mine = when (role) {
                "INITIATOR" -> fb.str("initiatorId") == v.str("id")
                "RESPONDENT" -> me != null
                "SUBJECT" -> fb.str("subjectId") == v.str("id")
                else -> feedbackOf(fb.str("id"), v) != null
            }
            mine && (f["archived"] == null || fb.bool("archived") == f["archived"]) && (f.str("type") == null || fb.str("type") == f.str("type")) &&
                (statuses.isEmpty() || st in statuses || (st == "OVERDUE" && "IN_PROGRESS" in statuses)) &&
                (f.strs("respondentStatus").isEmpty() || (me?.str("status") ?: "NOT_STARTED") in f.strs("respondentStatus")) &&
                (f.strs("userIds").isEmpty() || f.strs("userIds").mapNotNull { store.user(it)?.str("id") }.any { it == fb.str("subjectId") || it == fb.str("initiatorId") || fb.recs("respondents").any { r -> r.str("personId") == it } }) &&
                (f.recs("users").isEmpty() || f.recs("users").any { u -> val id = store.user(u.str("id"))?.str("id")
                    when (u.str("role")) { "SUBJECT" -> fb.str("subjectId") == id; "INITIATOR" -> fb.str("initiatorId") == id; else -> fb.recs("respondents").any { it.str("personId") == id } } })
        }.sortedByDescending { it.str("createdAt") }
        val views = list.map { feedback(it, v) }
        val start = pageStart(a.str("after"), views.map { it["id"] }, store.of("feedback", v.str("company")).sortedByDescending { it.str("createdAt") }.map { it["id"] })
        val page = views.drop(start).take((a["first"] as? Number)?.toInt() ?: views.size)
        return mapOf("__typename" to "FeedbackConnection",
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < views.size), "hasPreviousPage" to (start > 0),
                "startCursor" to page.firstOrNull()?.get("id"), "endCursor" to page.lastOrNull()?.get("id")),
            "edges" to page.map { mapOf("__typename" to "FeedbackEdge", "cursor" to it["id"], "node" to it) })
    }

    /** Saves answers of [v] to [f]; with submit they are final, and the feedback completes once everyone answered. */
    private fun respond(f: Rec, v: Map<String, Any?>, responses: List<Rec>, submit: Boolean): List<String> {
        val r = respondent(f, v) ?: throw GraphError("You are not asked for this feedback", 43)
        if (r.str("status") == "SUBMITTED") throw GraphError("You already answered this feedback", 43)
        if (f.str("status") == "COMPLETE") throw GraphError("This feedback is complete", 43)
        val elements = store.find("feedbackForms", f.str("formId"))?.recs("elements").orEmpty()
        val saved = r.obj("responses") ?: linkedMapOf<String, Any?>().also { r["responses"] = it }
        for (x in responses) {
            val e = elements.firstOrNull { it.str("id") == x.str("formElementId") } ?: throw GraphError("Unknown question ${x.str("formElementId")}", 43)
            val answer = x.obj("shortAnswerPrompt") ?: x.obj("multipleChoicePrompt") ?: x.obj("ratingScalePrompt") ?: continue
            val choices = e.obj("prompt")?.recs("choices")?.mapNotNull { it.str("id") }.orEmpty()
            if (answer.strs("selectedIds").any { it !in choices }) throw GraphError("Not a choice of this question", 43)
            saved[e.str("id")!!] = answer
        }
        if (!submit) return emptyList()
        val missing = elements.filter { it.obj("settings")?.get("required") == true && saved[it.str("id")] == null }
        if (missing.isNotEmpty()) return missing.map { "Please answer: ${it.obj("prompt")?.str("promptText")}" }
        r["status"] = "SUBMITTED"
        r["submittedAt"] = Store.now()
        if (f.recs("respondents").all { it.str("status") in setOf("SUBMITTED", "DECLINED") }) { f["status"] = "COMPLETE"; f["completedAt"] = Store.now() }
        return emptyList()
    }

    private fun saveFeedback(v: Rec, input: Map<String, Any?>): Rec {
        val f = input.str("id")?.let { feedbackOf(it, v) ?: throw GraphError("Not Found", 23) }
            ?: run {
                val form = store.find("feedbackForms", input.str("formId"))?.takeIf { it.str("company") == v.str("company") } ?: throw GraphError("Please choose a form", 43)
                val people = input.strs("participants").map { store.user(it)?.takeIf { u -> u.str("company") == v.str("company") } ?: throw GraphError("Unknown person $it", 43) }
                if (people.isEmpty()) throw GraphError("Please choose at least one person", 43)
                val subject = store.user(input.str("subjectId")) ?: v
                store.insert("feedback", linkedMapOf("company" to v.str("company"), "formId" to form.str("id"), "initiatorId" to v.str("id"),
                    "subjectId" to subject.str("id"), "type" to if (subject === v) "REQUEST" else "REQUEST_ABOUT_OTHERS", "status" to "IN_PROGRESS",
                    "createdAt" to Store.now(), "dueDate" to (input.str("dueDate") ?: Store.iso(Instant.now().plusSeconds(14 * 86400))),
                    "description" to input.str("description"), "archived" to false,
                    "respondents" to people.map { linkedMapOf<String, Any?>("id" to store.newId(), "personId" to it.str("id"), "status" to "NOT_STARTED") }.toMutableList()))
            }
        if (input.str("id") != null) {
            if (f.str("initiatorId") != v.str("id") && input.keys.any { it in setOf("description", "dueDate", "archived") }) throw GraphError("You can not change this feedback", 43)
            input.str("description")?.let { f["description"] = it }
            input.str("dueDate")?.let { f["dueDate"] = it }
            (input["archived"] as? Boolean)?.let { f["archived"] = it }
        }
        input.obj("response")?.let { resp ->
            when (resp.str("status")) {
                "DECLINED" -> respondent(f, v)?.let { it["status"] = "DECLINED"; it["declineNote"] = resp.str("declineNote") } ?: throw GraphError("You are not asked for this feedback", 43)
                else -> respond(f, v, resp.recs("responses"), resp.str("status") == "SUBMITTED").firstOrNull()?.let { throw GraphError(it, 43) }
            }
        }
        return f
    }

    // --- Incentives

    private fun frequencyMet(inc: Map<String, Any?>, v: Map<String, Any?>): Boolean {
        val freq = inc.obj("maxClaimFrequency") ?: return false
        if (freq.bool("isUnlimited")) return false
        val days = mapOf("DAY" to 1L, "WEEK" to 7L, "MONTH" to 30L, "QUARTER" to 91L, "YEAR" to 365L)[freq.str("timePeriod")]
        val since = days?.let { Instant.now().minusSeconds(it * 86400) }
        val n = store.of("incentiveClaims", v.str("company")).count { c ->
            c.str("incentiveId") == inc.str("id") && c.str("claimantId") == v.str("id") && c.str("status") != "DENIED" &&
                (since == null || Store.instant(c.str("createdAt"))!!.isAfter(since))
        }
        return n >= freq.long("limit").coerceAtLeast(1)
    }

    private fun incentiveView(inc: Map<String, Any?>, v: Map<String, Any?>): Map<String, Any?> {
        val status = inc.str("status").takeIf { it != "ACTIVE" } ?: if (frequencyMet(inc, v)) "FREQUENCY_MET" else "ACTIVE"
        return mapOf("__typename" to "Incentive", "id" to inc.str("id"), "name" to inc.str("name"), "status" to status,
            "promotion" to (inc.str("promotion") ?: "STANDARD"), "isBookmarked" to inc.bool("isBookmarked"), "claimRestrictions" to inc.strs("claimRestrictions"),
            "claimType" to inc.strs("claimType").ifEmpty { listOf("MANUAL") }, "startsAt" to inc.str("startsAt"), "endsAt" to inc.str("endsAt"),
            "maxClaimFrequency" to (inc.obj("maxClaimFrequency") ?: mapOf("isUnlimited" to true)) + ("__typename" to "IncentiveFrequency"),
            "pointValue" to inc.long("pointValue"), "description" to (inc.str("description") ?: ""), "proofTypes" to inc.strs("proofTypes"),
            "image" to (inc.str("image") ?: "${store.base}/media/incentives/${inc.str("id")}.png"), "autoClaimAction" to inc.str("autoClaimAction"),
            "autoClaimCriteriaType" to inc.str("autoClaimCriteriaType"), "autoClaimCriteriaNumericThreshold" to inc["autoClaimCriteriaNumericThreshold"],
            "access" to mapOf("__typename" to "IncentiveAccess", "participants" to mapOf("__typename" to "PersonConnection",
                "pageInfo" to mapOf("__typename" to "PageInfo", "totalCount" to store.users(v.str("company")).size))))
    }

    /** A page of [views] after the cursor, a position in [order] (the ids of everything the query orders, see pageStart). */
    private fun page(views: List<Map<String, Any?>>, a: Map<String, Any?>, typename: String, order: List<Any?> = views.map { it["id"] }): Map<String, Any?> {
        val start = pageStart(a.str("after"), views.map { it["id"] }, order)
        val page = views.drop(start).take((a["first"] as? Number)?.toInt() ?: views.size)
        return mapOf("__typename" to typename,
            "pageInfo" to mapOf("__typename" to "PageInfo", "totalCount" to views.size, "hasNextPage" to (start + page.size < views.size),
                "hasPreviousPage" to (start > 0), "startCursor" to page.firstOrNull()?.get("id"), "endCursor" to page.lastOrNull()?.get("id")),
            "edges" to page.map { mapOf("__typename" to typename.removeSuffix("Connection") + "Edge", "cursor" to it["id"], "node" to it) })
    }

    private fun incentives(v: Map<String, Any?>, a: Map<String, Any?>): Map<String, Any?> {
        val f = a.obj("filter") ?: a.obj("filters") ?: emptyMap()
        val now = Store.now()
        val order = store.of("incentives", v.str("company")).sortedWith(compareBy<Rec> { it.str("promotion") != "FEATURED" }.thenBy { it.str("name") })
        val views = order
            .filter { (it.str("startsAt") ?: "") <= now && (it.str("endsAt") ?: "9") >= now }
            .filter { f.strs("ids").isEmpty() || it.str("id") in f.strs("ids") }
            .filter { f.str("name") == null || it.str("name")!!.lowercase().contains(f.str("name")!!.lowercase()) }
            .map { incentiveView(it, v) }
            .filter { f.strs("status").isEmpty() || it["status"] in f.strs("status") }
        return page(views, a, "IncentivesConnection", order.map { it["id"] })
    }

    private fun claimView(c: Map<String, Any?>): Map<String, Any?> {
        val inc = store.find("incentives", c.str("incentiveId")) ?: emptyMap<String, Any?>()
        val claimant = store.user(c.str("claimantId"))
        val moderator = store.user(c.str("moderatorId"))?.let { mapOf("__typename" to "IncentiveClaimModerator", "robot" to null,
            "person" to mapOf("__typename" to "Person", "id" to store.kazooId(it), "name" to store.fullName(it))) }
            ?: mapOf("__typename" to "IncentiveClaimModerator", "person" to null, "robot" to "auto-approval")
        return mapOf("__typename" to "IncentiveClaim", "id" to c.str("id"), "status" to c.str("status"), "createdAt" to c.str("createdAt"),
            "updatedAt" to (c.str("updatedAt") ?: c.str("createdAt")), "incentive" to claimant?.let { incentiveView(inc, it) },
            "claimant" to claimant?.let { mapOf("__typename" to "Person", "id" to store.kazooId(it), "name" to store.fullName(it)) },
            "proofReference" to c.str("id")?.let { mapOf("__typename" to "ClaimProofsPayload", "id" to "proofs-$it") },
            "proofs" to c.recs("proofs").map { p ->
                when (p.str("type")) {
                    "URL" -> mapOf("__typename" to "UrlProofPayload", "type" to "URL", "value" to p.str("value"))
                    "TEXT" -> mapOf("__typename" to "TextProofPayload", "type" to "TEXT", "claimantResponse" to mapOf("__typename" to "RichTextContent",
                        "json" to richText(p.str("value").orEmpty()), "html" to "<p>${p.str("value")}</p>"))
                    else -> mapOf("__typename" to "FileProofPayload", "id" to p.str("fileId"), "claimId" to c.str("id"), "type" to "FILE",
                        "fileUpload" to mapOf("__typename" to "FileUpload", "id" to p.str("fileId"), "fileName" to "proof-${p.str("fileId")}",
                            "fileSize" to (store.files[p.str("fileId")]?.second?.size ?: 0).toDouble(), "url" to "${store.base}/files/${p.str("fileId")}",
                            "mimeType" to (store.files[p.str("fileId")]?.first ?: "image/jpeg"),
                            "owner" to claimant?.let { mapOf("__typename" to "Person", "name" to store.fullName(it)) }))
                }
            },
            "disposition" to when (c.str("status")) {
                "APPROVED" -> mapOf("__typename" to "IncentiveClaimApproval", "moderator" to moderator)
                "DENIED" -> mapOf("__typename" to "IncentiveClaimDenial", "moderator" to moderator, "reason" to (c.str("denyReason") ?: ""))
                else -> null
            })
    }

    private fun claims(v: Map<String, Any?>, a: Map<String, Any?>): Map<String, Any?> {
        val f = a.obj("filter") ?: a.obj("filters") ?: emptyMap()
        val claimant = (f.str("claimantId") ?: f.str("gtvId"))?.let { store.user(it)?.str("id") ?: "-" }
        if (claimant != v.str("id") && !store.isAdmin(v)) throw GraphError("You are not authorized to moderate claims", 43)
        var order = store.of("incentiveClaims", v.str("company")).sortedByDescending { it.str("createdAt") }
        if ((a["sort"] as? List<*>)?.firstOrNull()?.let { (it as Map<*, *>)["direction"] } == "ASC") order = order.reversed()
        val list = order
            .filter { (claimant == null || it.str("claimantId") == claimant) && (f.strs("status").isEmpty() || it.str("status") in f.strs("status")) }
            .filter { f.str("incentiveId") == null || it.str("incentiveId") == f.str("incentiveId") }
        return page(list.map(::claimView), a, "IncentiveClaimConnection", order.map { it["id"] })
    }

    private fun claim(v: Rec, input: Map<String, Any?>): Rec {
        val inc = store.find("incentives", input.str("incentiveId") ?: input.str("idempotencyKey"))?.takeIf { it.str("company") == v.str("company") }
            ?: throw GraphError("Not Found", 23)
        if (incentiveView(inc, v)["status"] != "ACTIVE") throw GraphError("You can not claim this incentive now", 43)
        val proof = input.obj("proof") ?: input.obj("claimantProof") ?: emptyMap()
        val proofs = mutableListOf<Rec>()
        plain((proof.obj("claimantResponse") ?: proof.obj("personProofContentInput"))?.let { it["json"] ?: it["rawContent"] ?: it["html"] })
            ?.takeIf { it.isNotBlank() }?.let { proofs += linkedMapOf("type" to "TEXT", "value" to it) }
        (proof.str("claimantUrl") ?: proof.str("linkProof"))?.let { proofs += linkedMapOf("type" to "URL", "value" to it) }
        (listOf("uploadId", "mediaIds").flatMap { k -> proof.strs(k).ifEmpty { listOfNotNull(proof.str(k)) } }).forEach {
            if (it !in store.files) throw GraphError("Unknown upload $it", 43)
            proofs += linkedMapOf("type" to "FILE", "fileId" to it)
        }
        if (inc.strs("claimRestrictions").contains("PROOF_REQUIRED") && proofs.isEmpty()) throw GraphError("Proof is required for this incentive", 43)
        val c = store.insert("incentiveClaims", linkedMapOf("company" to v.str("company"), "incentiveId" to inc.str("id"), "claimantId" to v.str("id"),
            "status" to "PENDING_APPROVAL", "createdAt" to Store.now(), "proofs" to proofs, "highFives" to mutableListOf<Any?>(),
            "visibleOnActivityFeed" to ((input["visibleOnActivityFeed"] ?: input["idempotencyKeyType"]) != false)))
        if (!inc.strs("claimRestrictions").contains("APPROVAL_REQUIRED")) setClaim(c, "APPROVED", null, null)
        return c
    }

    private fun setClaim(c: Rec, status: String, moderator: Map<String, Any?>?, reason: String?) {
        val claimant = store.user(c.str("claimantId"))!!
        val inc = store.find("incentives", c.str("incentiveId"))!!
        if (status == "APPROVED" && c.str("status") != "APPROVED") claimant["redemptionBalance"] = claimant.long("redemptionBalance") + inc.long("pointValue")
        if (status == "DENIED" && c.str("status") == "APPROVED") claimant["redemptionBalance"] = claimant.long("redemptionBalance") - inc.long("pointValue")
        c["status"] = status
        c["moderatorId"] = moderator?.str("id")
        c["denyReason"] = reason
        c["updatedAt"] = Store.now()
        if (moderator != null) store.notify(claimant, if (status == "APPROVED") "approve_redemption" else "disapprove_redemption", moderator, null,
            "Your claim of ${inc.str("name")} was ${status.lowercase()}", reason, inc.long("pointValue"))
    }

    private fun moderate(v: Rec, input: Map<String, Any?>): Map<String, Any?> {
        if (!store.isAdmin(v)) throw GraphError("You are not authorized to moderate claims", 43)
        val status = input.str("status") ?: throw GraphError("status is required", 43)
        val reason = input.str("denyReason") ?: input.str("reason")
        if (status == "DENIED" && reason.isNullOrBlank()) throw GraphError("Please give a reason", 43)
        val errors = mutableListOf<Map<String, Any?>>()
        val done = mutableListOf<Rec>()
        for (id in input.strs("ids").ifEmpty { input.strs("claimIds") }) {
            val c = store.find("incentiveClaims", id)?.takeIf { it.str("company") == v.str("company") } ?: throw GraphError("Not Found", 23)
            val inc = store.find("incentives", c.str("incentiveId"))!!
            val cap = inc.obj("maxClaimFrequency")?.takeIf { !it.bool("isUnlimited") }?.long("limit")
            val approved = store.of("incentiveClaims", v.str("company")).count { it.str("incentiveId") == inc.str("id") && it.str("claimantId") == c.str("claimantId") && it.str("status") == "APPROVED" }
            if (status == "APPROVED" && cap != null && approved >= cap && input["overrideCaps"] != true) {
                errors += mapOf("__typename" to "ModerateClaimError", "incentiveName" to inc.str("name"), "incentiveClaimCap" to cap, "surpassClaimCount" to approved + 1 - cap)
                continue
            }
            setClaim(c, status, v, reason)
            done += c
        }
        return mapOf("__typename" to "ModerateClaimsPayload", "errors" to errors,
            "claims" to done.map { mapOf("__typename" to "ModeratedClaimPayload", "id" to it.str("id"), "status" to it.str("status")) })
    }

    // --- Action items

    private fun actions(v: Map<String, Any?>): Map<String, Any?> {
        val now = Store.now()
        val list = store.table("actionItems").filter { it.str("userId") == v.str("id") && !it.bool("muted") && (it.str("expirationDate") ?: "9") > now }
        return mapOf("__typename" to "ActionItemConnection", "edges" to list.map { a ->
            fun translatable(t: Map<String, Any?>?) = mapOf("__typename" to "TranslatableObject", "key" to (t?.str("key") ?: ""),
                "variables" to t?.recs("variables")?.map { it + mapOf("__typename" to "TranslationVariable", "translationLink" to null) })
            mapOf("__typename" to "ActionItemEdge", "node" to mapOf("__typename" to "ActionItem", "id" to a.str("id"), "ownerCanMute" to (a["ownerCanMute"] != false),
                "actionLinkUrl" to a.str("actionLinkUrl"), "expirationDate" to a.str("expirationDate"), "icon" to (a.str("icon") ?: "task"),
                "owner" to if (a.str("role") == "ADMINISTRATOR") mapOf("__typename" to "ActionItemOwnerWithoutKey", "role" to "ADMINISTRATOR")
                else mapOf("__typename" to "ActionItemOwnerWithKey", "key" to store.kazooId(v), "roleWithKey" to "PERSON", "role" to "PERSON"),
                "module" to a.str("module"), "actionItemName" to a.str("name"), "actionLinkText" to translatable(a.obj("linkText")),
                "bodyText" to translatable(a.obj("bodyText"))))
        })
    }

    /** The older list of to-dos, worked out from what waits for the viewer. */
    private fun legacyActions(v: Map<String, Any?>): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        fun add(type: String, role: String, title: String, count: Int, url: String, button: String) {
            if (count > 0) out += mapOf("__typename" to "LegacyActionItem", "avatar" to null, "buttonText" to button, "buttonUrl" to url, "count" to count,
                "dueDate" to null, "icon" to type.lowercase(), "role" to role, "title" to title, "type" to type)
        }
        val c = v.str("company")
        val base = "${store.base}/$c"
        if (store.isAdmin(v)) {
            val posts = store.posts(c)
            add("RECOGNITION_POST_REPORTED", "ADMIN", "Reported posts", posts.count { it.recs("flags").isNotEmpty() }, "$base/admin/posts", "Review")
            add("BEHAVIOR_BONUS_PENDING", "ADMIN", "Bonuses to approve", posts.count { it.str("kind") == "bonus" && it.str("status") == "pending" }, "$base/admin/bonuses", "Review")
            add("REWARD_REDEMPTION_PENDING", "ADMIN", "Rewards to approve", posts.count { it.str("kind") == "reward" && it.str("status") == "pending" }, "$base/admin/rewards", "Review")
            add("REWARD_AWAITING_COMPLETION", "ADMIN", "Rewards to fulfil", posts.count { it.str("kind") == "reward" && it.str("status") == "approved" }, "$base/admin/rewards", "Fulfil")
        }
        val surveys = store.of("surveys", c).count { s -> s["active"] != false && s.str("endDate")!! > Store.now() &&
            (s.strs("invited").isEmpty() || v.str("id") in s.strs("invited")) && s.recs("responses").none { it.str("userId") == v.str("id") } }
        add("UNANSWERED_CUSTOM_SURVEY", "EMPLOYEE", "Surveys to answer", surveys, "$base/surveys", "Answer")
        val feedback = store.of("feedback", c).count { f -> f.str("status") != "COMPLETE" && respondent(f, v)?.str("status") == "NOT_STARTED" }
        add("FEEDBACK_REQUESTED", "EMPLOYEE", "Feedback requested from you", feedback, "$base/feedback", "Respond")
        return out
    }
}
