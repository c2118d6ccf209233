/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)"): the root fields of the GraphQL endpoint that
 * the app's apolloClient calls (operations in com.ixtadex.network; POST {base}/graphql). Each resolver
 * works on the Store and hands back objects that GraphQl shapes by the operation document; the
 * __typename values are the schema's, as the operations' fragments need them.
 */
package com.ixtadex.standin

class GraphNetwork(private val store: Store) {

    private val public = setOf("isAuthenticated", "yeiApi_companyLoginInfo", "yeiApi_registrationAvailability",
        "yeiApi_registerAccount", "yeiApi_requestPasswordReset", "yeiApi_resetPassword", "yeiApi_sendDomainReminder")

    fun root(call: Call, name: String): Field? {
        val v = call.viewer
        if (v == null && name !in public) return Field { throw GraphError("Unauthorized", 33) }
        return when (name) {
            "isAuthenticated" -> Field { v != null }
            "yeiApi_companyLoginInfo" -> Field { a ->
                client(a.str("accessToken"))
                store.company(a.str("subdomain"))?.let { c ->
                    mapOf("__typename" to "yeiApi_CompanyLoginInfo", "authType" to c.str("authType"), "id" to c.str("id"), "name" to c.str("name"),
                        "samlSignonUrl" to c.str("samlSignonUrl"), "samlSignoutUrl" to c.str("samlSignoutUrl"), "subdomain" to c.str("subdomain"))
                }
            }
            "yeiApi_company" -> Field { company(store.company(v!!.str("company"))!!) }
            "yeiApi_viewer" -> Field { yeiUser(v!!) }
            "directory_me" -> Field { me(v!!) }
            "profile_user" -> Field { a -> store.user(a.str("id") ?: v!!.str("id"))?.takeIf { it.str("company") == v!!.str("company") }?.let(::profile) }
            "profile_userPointsBalance" -> Field { a ->
                // A person of the performance modules only has no recognition id, and the app sends it empty.
                val u = store.user(a.str("userId")?.ifBlank { null } ?: v!!.str("id"))?.takeIf { it.str("company") == v!!.str("company") } ?: throw GraphError("Not Found", 23)
                if (u !== v && !store.isAdmin(v!!)) throw GraphError("You are not authorized to see this balance", 43)
                balance(u)
            }
            "directory_people" -> Field { a ->
                val found = store.users(v!!.str("company")).filter { store.matchesName(it, a.str("term")) }.sortedBy { store.fullName(it) }
                mapOf("__typename" to "directory_PersonConnection", "totalCount" to found.size, "nodes" to found.map { u ->
                    mapOf("__typename" to "directory_User", "id" to u.str("id"), "avatar" to store.avatar(u), "image70" to store.avatar(u),
                        "profileUrl" to "${store.base}/${u.str("company")}/users/${u.str("id")}", "initials" to store.initials(u),
                        "jobTitle" to u.str("jobTitle"), "name" to store.fullName(u), "department" to store.department(u)?.str("name"),
                        "group" to store.groupNames(u).firstOrNull())
                })
            }
            "activityFeed_activities" -> Field { a -> activities(v!!, a) }
            "activityFeed_pinnedRecognitions" -> Field {
                visiblePosts(v!!).filter { it["pinned"] != null }.map { p ->
                    mapOf("__typename" to "activityFeed_PinnedRecognitionActivity", "pinMessage" to p.obj("pinned")?.str("message"),
                        "pinDate" to (p.obj("pinned")?.str("date") ?: p.str("createdAt")), "activity" to recognition(p))
                }
            }
            "dashboard_yeiSettings" -> Field { mapOf("__typename" to "dashboard_YeiSettings", "showMedia" to (store.company(v!!.str("company"))!!["showMedia"] != false)) }
            "dashboard_announcements" -> Field {
                store.of("announcements", v!!.str("company")).filter { it.str("publishDate")!! <= Store.now() && !it.strs("dismissedBy").contains(v.str("id")) }
                    .sortedByDescending { it.str("publishDate") }
                    .map { mapOf("__typename" to "dashboard_Announcement", "id" to it.str("id"), "message" to it.str("message"), "publishDate" to it.str("publishDate")) }
            }
            "dashboard_dismissAnnouncement" -> Field { a ->
                val an = store.find("announcements", a.str("id"))?.takeIf { it.str("company") == v!!.str("company") } ?: throw GraphError("Not Found", 23)
                an["dismissedBy"] = (an.strs("dismissedBy") + v!!.str("id")!!).distinct()
                mapOf("__typename" to "dashboard_DismissAnnouncement", "status" to true)
            }
            "dashboard_celebrations" -> Field {
                mapOf("__typename" to "dashboard_Celebrations", "birthdays" to store.celebrating(v!!.str("company")!!, true).size,
                    "anniversaries" to store.celebrating(v.str("company")!!, false).size)
            }
            "yeiApi_awards" -> Field { a ->
                val order = store.of("awards", v!!.str("company")).sortedBy { it.str("closesAt") }
                val all = order.filter { aw ->
                    val answered = nominations(aw).any { it.str("by") == v.str("id") }
                    (a.str("status") == null || status(aw) == a.str("status")) &&
                        (a["answered"] == null || a["answered"] == answered) && (a["unanswered"] != true || !answered)
                }
                connection(all.map { award(it, v) }, a, order)
            }
            "yeiApi_award" -> Field { a -> store.find("awards", a.str("id"))?.takeIf { it.str("company") == v!!.str("company") }?.let { award(it, v!!) } }
            "yeiApi_createNomination" -> Field { a -> nominate(v!!, a.obj("input") ?: a) }
            "yeiApi_rewardRedemptions" -> Field { a ->
                admin(v!!)
                val order = orders(v, "reward")
                val list = order.filter { o ->
                    a.str("status")?.let { o.str("status") == it } ?: (a["needing_moderation"] != true || o.str("status") == "pending")
                }
                connection(list.map { o ->
                    val r = store.item(o)
                    order(o, "yeiApi_RewardRedemption") + mapOf("reward" to r?.let {
                        mapOf("__typename" to "yeiApi_Reward", "id" to it.str("id"), "name" to it.str("name"),
                            "imageUrl" to (it.str("image") ?: "${store.base}/media/rewards/${it.str("id")}.png"), "points" to o.long("points"))
                    })
                }, a, order)
            }
            "yeiApi_behaviorBonusRedemptions" -> Field { a ->
                admin(v!!)
                val order = orders(v, "bonus")
                val list = order.filter { a["needing_moderation"] != true || it.str("status") == "pending" }
                connection(list.map { o ->
                    val b = store.item(o)
                    order(o, "yeiApi_BehaviorBonusRedemption") + mapOf(
                        "documentationFile" to o.str("documentationFile"), "documentingUrl" to o.str("documentationUrl"),
                        "behaviorBonus" to b?.let {
                            mapOf("__typename" to "yeiApi_BehaviorBonus", "id" to it.str("id"), "name" to it.str("name"),
                                "imageMediumUrl" to (it.str("image") ?: "${store.base}/media/bonuses/${it.str("id")}.png"), "points" to it.long("points"))
                        })
                }, a, order)
            }
            "yeiApi_createAdminNote" -> Field { a ->
                admin(v!!)
                val input = a.obj("input") ?: throw GraphError("input is required")
                val o = store.find("posts", input.str("itemOrderId"))?.takeIf { it.str("company") == v.str("company") && store.isRedemption(it) }
                    ?: throw GraphError("Not Found", 23)
                val text = (input.obj("adminNote") ?: input.obj("note"))?.str("rawContent")?.trim()
                if (text.isNullOrEmpty()) return@Field mapOf("__typename" to "yeiApi_CreateAdminNotePayload", "adminNote" to null, "errorMessages" to listOf("Note can't be blank"))
                val note = linkedMapOf<String, Any?>("id" to store.newId(), "userId" to v.str("id"), "message" to text, "createdAt" to Store.now())
                o.recs("adminNotes").also { o["adminNotes"] = it }.add(note)
                mapOf("__typename" to "yeiApi_CreateAdminNotePayload", "adminNote" to adminNote(note), "errorMessages" to emptyList<String>())
            }
            "yeiApi_moderationCounts" -> Field {
                admin(v!!)
                val posts = store.posts(v.str("company"))
                mapOf("__typename" to "yeiApi_ModerationCounts",
                    "postsCount" to posts.count { it.recs("flags").isNotEmpty() },
                    "pendingBonuses" to posts.count { it.str("kind") == "bonus" && it.str("status") == "pending" },
                    "rewardsToFulfill" to posts.count { it.str("kind") == "reward" && it.str("status") == "approved" },
                    "pendingRewards" to posts.count { it.str("kind") == "reward" && it.str("status") == "pending" })
            }
            "yeiApi_loginToGrs" -> Field {
                val c = store.company(v!!.str("company"))!!
                if (!c.strs("features").contains("grs_poc")) throw GraphError("The global catalogue is not enabled", 43)
                mapOf("__typename" to "yeiApi_LoginToGRSPayload", "grsUrl" to "${store.base}/${c.str("subdomain")}/catalogue?member=${v.str("id")}&session=${store.newId()}")
            }
            "yeiApi_registrationAvailability" -> Field { a ->
                client(a.str("access_token"))
                val (status, _) = registration(a.str("subdomain"), a.str("first_name"), a.str("last_name"), a.str("dob_month"), a.str("dob_day"), a.str("employee_id"))
                mapOf("__typename" to "yeiApi_RegistrationAvailability", "status" to status, "errorMessages" to errors(status))
            }
            "yeiApi_registerAccount" -> Field { a -> register(a.obj("input") ?: a) }
            "yeiApi_requestPasswordReset" -> Field { a ->
                val input = a.obj("input") ?: a
                val c = store.company(input.str("subdomain")) ?: throw GraphError("Not Found", 23)
                store.users(c.str("subdomain")).firstOrNull { it.str("email").equals(input.str("email"), true) }?.let { u ->
                    val token = "reset-" + store.newId()
                    u["resetToken"] = token
                    store.outbox += linkedMapOf("to" to u.str("email"), "subject" to "Reset your password", "token" to token)
                }
                mapOf("__typename" to "yeiApi_RequestPasswordResetPayload", "ok" to true)
            }
            "yeiApi_resetPassword" -> Field { a ->
                val input = a.obj("input") ?: a
                val u = store.table("users").firstOrNull { it.str("resetToken") != null && it.str("resetToken") == input.str("token") }
                val password = input.str("newPassword").orEmpty()
                val problems = when {
                    u == null -> listOf("This reset link is no longer valid")
                    password.length < 8 -> listOf("Password is too short (minimum is 8 characters)")
                    else -> emptyList()
                }
                if (problems.isEmpty()) { u!!["password"] = password; u.remove("resetToken") }
                mapOf("__typename" to "yeiApi_ResetPasswordPayload", "errorMessages" to problems)
            }
            "yeiApi_sendDomainReminder" -> Field { a ->
                val email = (a.obj("input") ?: a).str("email")
                val workspaces = store.table("users").filter { it.str("email").equals(email, true) }.mapNotNull { it.str("company") }
                if (workspaces.isNotEmpty()) store.outbox += linkedMapOf("to" to email, "subject" to "Your workspaces", "workspaces" to workspaces)
                mapOf("__typename" to "yeiApi_SendDomainReminderPayload", "ok" to true)
            }
            else -> null
        }
    }

    private fun client(secret: String?) {
        if (store.table("oauthClients").none { it.str("clientSecret") == secret }) throw GraphError("Unauthorized client", 33)
    }

    private fun admin(v: Rec) {
        if (!store.isAdmin(v)) throw GraphError("You are not authorized to moderate", 43)
    }

    /**
     * A Relay connection of [items] (objects with an id), paged by first/after (or pageSize/cursor); cursors are the ids, and
     * name positions in [order] (everything the query orders, see pageStart).
     */
    private fun connection(items: List<Map<String, Any?>>, a: Map<String, Any?>, order: List<Map<String, Any?>> = items): Map<String, Any?> {
        val after = a.str("after") ?: a.str("cursor")
        val first = (a["first"] ?: a["pageSize"])?.let { (it as Number).toInt() } ?: items.size
        val start = pageStart(after, items.map { it.str("id") }, order.map { it.str("id") })
        val page = items.drop(start).take(first)
        return mapOf("edges" to page.map { mapOf("cursor" to it.str("id"), "node" to it) }, "totalCount" to items.size,
            "pageInfo" to mapOf("startCursor" to page.firstOrNull()?.str("id"), "endCursor" to page.lastOrNull()?.str("id"),
                "hasNextPage" to (start + page.size < items.size), "hasPreviousPage" to (start > 0)))
    }

    // --- Company and people

    private fun company(c: Map<String, Any?>) = mapOf(
        "__typename" to "yeiApi_Company", "id" to c.str("id"), "name" to c.str("name"), "subdomain" to c.str("subdomain"),
        "authType" to c.str("authType"), "primaryColor" to c.str("primaryColor"), "secondaryColor" to c.str("secondaryColor"),
        "loginImageUrl" to c.str("loginImageUrl"), "features" to c.strs("features"), "sfdcAccountId" to c.str("sfdcAccountId"),
        "companyFeed" to (c["companyFeed"] != false), "defaultPoints" to c.long("defaultPoints"),
        "allowZeroPointRecognition" to c.bool("allowZeroPointRecognition"), "allowUsersToShareInfo" to (c["allowUsersToShareInfo"] != false),
        "allowProfilePictureUploads" to (c["allowProfilePictureUploads"] != false),
        "coreValues" to store.of("coreValues", c.str("subdomain")).map {
            mapOf("__typename" to "yeiApi_CoreValue", "id" to it.str("id"), "name" to it.str("name"), "description" to (it.str("description") ?: ""))
        },
        "customCoreValueSynonym" to c.str("customCoreValueSynonym"), "customCoreValuesSynonym" to c.str("customCoreValuesSynonym")
    )

    private fun address(a: Map<String, Any?>?) = a?.let {
        mapOf("__typename" to "yeiApi_Address", "name" to it.str("name"), "phone" to it.str("phone"), "street1" to (it.str("street1") ?: ""),
            "street2" to it.str("street2"), "city" to (it.str("city") ?: ""), "state" to it.str("state"), "zip" to (it.str("zip") ?: ""),
            "country" to (it.str("country") ?: ""))
    }

    fun yeiUser(u: Map<String, Any?>) = mapOf(
        "__typename" to "yeiApi_User", "id" to u.str("id"), "firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
        "name" to store.fullName(u), "initials" to store.initials(u), "jobTitle" to u.str("jobTitle"),
        "primaryGroup" to (store.department(u)?.str("name") ?: store.groupNames(u).firstOrNull()),
        "image30" to store.avatar(u), "image50" to store.avatar(u), "image70" to store.avatar(u), "image160" to store.avatar(u),
        "imageUpdatedAt" to u.str("imageUpdatedAt"), "startDate" to u.str("startDate"), "birthDay" to u["birthDay"], "birthMonth" to u["birthMonth"],
        "roles" to u.strs("roles"), "isManager" to store.isManager(u), "shippingAddress" to address(u.obj("shippingAddress")),
        "lockedFields" to u.strs("lockedFields"), "givingBalance" to u.long("givingBalance"), "redemptionBalance" to u.long("redemptionBalance")
    )

    private fun ids(u: Map<String, Any?>) = mapOf("__typename" to "profile_UserIds", "kazooId" to store.kazooId(u), "pmMemberId" to store.pmId(u),
        "pmUserId" to store.pmId(u), "rrId" to u.str("id").takeUnless { u.bool("pmOnly") })

    private fun me(u: Map<String, Any?>): Map<String, Any?> {
        val c = store.company(u.str("company"))!!
        val dept = store.department(u)
        return mapOf(
            "__typename" to "directory_User", "avatar" to store.avatar(u), "ids" to ids(u) + ("__typename" to "directory_UserIds"),
            "departmentInfo" to mapOf("__typename" to "directory_DepartmentInfo", "id" to dept?.str("id"), "name" to (dept?.str("name") ?: "")),
            "groupFeatureFlags" to mapOf("__typename" to "directory_GroupFeatureFlags",
                "recognition" to c.strs("recognitionFlags") + listOfNotNull("pm_only_yei_auth".takeIf { u.bool("pmOnly") }),
                "performance" to (c.obj("performance") ?: emptyMap<String, Any?>()) + ("__typename" to "directory_HighGroundFeatureFlags")),
            "enabledModules" to c.strs("enabledModules"),
            "points" to mapOf("__typename" to "directory_Points", "givingBalance" to u.long("givingBalance"), "redemptionBalance" to u.long("redemptionBalance"))
        )
    }

    private fun profile(u: Map<String, Any?>): Map<String, Any?> {
        val manager = store.user(u.str("managerId"))
        val s = u.obj("settings")
        return mapOf(
            "__typename" to "profile_UserProfile", "id" to store.pmId(u), "ids" to ids(u), "about" to u.str("about"), "avatar" to store.avatar(u),
            "email" to u.str("email"), "location" to u.str("location"), "name" to store.fullName(u), "initials" to store.initials(u),
            "department" to store.department(u)?.str("name"), "title" to u.str("jobTitle"),
            "startDate" to u.str("startDate")?.takeIf { s?.get("displayStartDate") != false }, "preferredName" to u.str("preferredName"),
            "birthday" to (if (s?.get("displayBirthday") == false) null else mapOf("__typename" to "profile_Birthdate", "day" to u["birthDay"], "month" to u["birthMonth"])),
            "settings" to mapOf("__typename" to "profile_UserSettings", "displayBirthday" to (s?.get("displayBirthday") != false),
                "displayStartDate" to (s?.get("displayStartDate") != false)),
            "manager" to manager?.let {
                mapOf("__typename" to "profile_Manager", "id" to it.str("id"), "name" to store.fullName(it), "initials" to store.initials(it), "avatarUrl" to store.avatar(it))
            }
        )
    }

    private fun balance(u: Map<String, Any?>): Map<String, Any?> {
        val c = store.company(u.str("company"))!!
        return mapOf("__typename" to "profile_PointsBalance", "nextRefreshDate" to c.str("nextRefreshDate"),
            "redemptionBalance" to u.long("redemptionBalance"), "givingBalance" to u.long("givingBalance"),
            "pointBalanceLink" to "${store.base}/${c.str("subdomain")}/points", "tokenBalances" to u.recs("tokenBalances").map {
                mapOf("__typename" to "profile_TokenBalance", "id" to it.str("id"), "name" to it.str("name"), "balance" to it.long("balance"))
            })
    }

    // --- Activity feed

    private fun visiblePosts(v: Map<String, Any?>) =
        store.posts(v.str("company")).filter { store.canSee(v, it) && !it.bool("hidden") }

    private fun conn(userId: String?): Map<String, Any?> {
        val u = store.user(userId)
        return mapOf("__typename" to "activityFeed_LegacyUserConnection", "id" to (u?.str("id") ?: userId ?: ""), "user" to u?.let {
            mapOf("__typename" to "activityFeed_LegacyUser", "id" to it.str("id"), "fullName" to store.fullName(it), "title" to it.str("jobTitle"),
                "image30" to store.avatar(it), "image50" to store.avatar(it), "image70" to store.avatar(it), "initials" to store.initials(it),
                "profileUrl" to "${store.base}/${it.str("company")}/users/${it.str("id")}")
        })
    }

    private fun permalink(p: Map<String, Any?>) = "${store.base}/${p.str("company")}/posts/${p.str("id")}"

    private fun recognition(p: Map<String, Any?>) = mapOf(
        "__typename" to "activityFeed_RecognitionActivity", "id" to "post_" + p.str("id"), "type" to p.str("kind")!!.uppercase(),
        "timestamp" to p.str("createdAt"), "message" to p.str("message"), "points" to p.long("points"),
        "tokenTypeName" to store.company(p.str("company"))?.str("pointsName"), "flaggedBy" to p.recs("flags").map { it.str("message") },
        "isPrivate" to (p.str("privacy") == "private"), "isPinned" to (p["pinned"] != null), "permalink" to permalink(p),
        "coreValue" to store.find("coreValues", p.str("coreValue"))?.let { mapOf("__typename" to "activityFeed_RecognitionTag", "id" to it.str("id"), "name" to it.str("name")) },
        "skills" to p.strs("skills").mapNotNull { store.find("skills", it) }.map { mapOf("__typename" to "activityFeed_RecognitionTag", "id" to it.str("id"), "name" to it.str("name")) },
        "sender" to conn(p.str("from")), "recipients" to p.strs("to").map(::conn), "highFives" to p.strs("highFives").map(::conn),
        "comments" to p.recs("comments").filter { !it.bool("hidden") }.map {
            mapOf("__typename" to "activityFeed_Comment", "id" to it.str("id"), "timestamp" to it.str("createdAt"), "message" to it.str("message"), "from" to conn(it.str("from")))
        }
    )

    private fun rollup(typename: String, type: String, id: String, time: String?, activities: List<Map<String, Any?>>, url: String) = mapOf(
        "__typename" to typename, "id" to id, "type" to type, "timestamp" to time, "activities" to activities,
        "rolledUpIds" to activities.map { it.str("id") }, "rollupUrl" to url)

    private fun bonusActivity(id: String, time: String?, by: String?, fives: List<String>, private: Boolean, item: Map<String, Any?>, points: Long, caption: String?, url: String) = mapOf(
        "__typename" to "activityFeed_BehaviorBonusActivity", "id" to id, "timestamp" to time, "earnedBy" to conn(by),
        "highFives" to fives.map(::conn), "isPrivate" to private, "selfReportingComment" to (caption ?: ""), "permalink" to url,
        "item" to mapOf("__typename" to "activityFeed_BehaviorBonusItem", "id" to item.str("id"), "name" to item.str("name"), "points" to points,
            "image" to (item.str("image") ?: "${store.base}/media/bonuses/${item.str("id")}.png"))
    )

    private fun activities(v: Rec, a: Map<String, Any?>): List<Map<String, Any?>> {
        val types = a.strs("activityTypes").toSet()
        fun wanted(t: String) = types.isEmpty() || t in types || (t == "RECOGNITION" && types.any { it.endsWith("_RECOGNITION") && it != "SPECIAL_RECOGNITION" })
        val people: Set<String>? = when (a.str("relationshipType")) {
            "DIRECT_REPORTS" -> store.reportsOf(v).mapNotNull { it.str("id") }.toSet()
            "FULL_REPORTS" -> store.allReportsOf(v).mapNotNull { it.str("id") }.toSet()
            "FOLLOWING" -> v.strs("follows").toSet()
            "FOLLOWERS" -> store.users(v.str("company")).filter { it.strs("follows").contains(v.str("id")) }.mapNotNull { it.str("id") }.toSet()
            "SELF" -> setOf(v.str("id")!!)
            else -> null
        }
        val groups = a.strs("groupIds")
        fun about(ids: List<String>) = (people == null || ids.any { it in people }) &&
            (groups.isEmpty() || ids.any { id -> store.user(id)?.let { u -> u.strs("groups").any { it in groups } || u.str("department") in groups } == true })
        val olderThan = a.str("olderThan")
        val items = mutableListOf<Pair<String, Map<String, Any?>>>()
        for (p in visiblePosts(v)) {
            val ids = listOfNotNull(p.str("from")) + p.strs("to")
            if (!about(ids)) continue
            val t = p.str("createdAt")!!
            when (p.str("kind")) {
                "recognition", "special_recognition" -> if (wanted(p.str("kind")!!.uppercase())) items += t to recognition(p)
                "bonus" -> if (wanted("BEHAVIOR_BONUS") && p.str("status") != "disapproved") store.item(p)?.let { b ->
                    items += t to rollup("activityFeed_BehaviorBonusRollup", "BEHAVIOR_BONUS", "post_" + p.str("id"), t,
                        listOf(bonusActivity("post_" + p.str("id"), t, p.str("from"), p.strs("highFives"), p.str("privacy") == "private", b,
                            p.long("points"), p.str("caption"), permalink(p))), permalink(p))
                }
                "reward" -> if (wanted("REDEMPTION") && p.str("status") !in setOf("disapproved", "canceled")) store.item(p)?.let { r ->
                    items += t to rollup("activityFeed_RedemptionRollup", "REDEMPTION", "post_" + p.str("id"), t, listOf(mapOf(
                        "__typename" to "activityFeed_RedemptionActivity", "id" to "post_" + p.str("id"), "timestamp" to t, "points" to p.long("points"),
                        "isPrivate" to (p.str("privacy") == "private"), "redeemedBy" to conn(p.str("from")),
                        "item" to mapOf("__typename" to "activityFeed_RedemptionItem", "id" to r.str("id"), "name" to r.str("name"), "pooling" to r.bool("pooling"),
                            "image" to (r.str("image") ?: "${store.base}/media/rewards/${r.str("id")}.png"))
                    )), permalink(p))
                }
            }
        }
        // The approved claims of one incentive roll up into one item, as the feed groups similar claims.
        if (wanted("BEHAVIOR_BONUS")) store.of("incentiveClaims", v.str("company")).filter { c ->
            val inc = store.find("incentives", c.str("incentiveId"))
            inc != null && c.str("status") == "APPROVED" && !inc.strs("claimRestrictions").contains("CLAIM_VISIBILITY_HIDDEN") &&
                c["visibleOnActivityFeed"] != false && about(listOfNotNull(c.str("claimantId")))
        }.sortedByDescending { it.str("createdAt") }.groupBy { it.str("incentiveId") }.forEach { (incId, claims) ->
            val inc = store.find("incentives", incId)!!
            val t = claims.first().str("createdAt")!!
            val url = "${store.base}/${v.str("company")}/claims/${claims.first().str("id")}"
            items += t to rollup("activityFeed_BehaviorBonusRollup", "BEHAVIOR_BONUS", "claims_" + claims.first().str("id"), t, claims.map { c ->
                bonusActivity(c.str("id")!!, c.str("createdAt"), c.str("claimantId"), c.strs("highFives"), false, inc, inc.long("pointValue"), null,
                    "${store.base}/${c.str("company")}/claims/${c.str("id")}")
            }, url)
        }
        return items.filter { olderThan == null || it.first < olderThan }.sortedByDescending { it.first }
            .take((a["first"] as? Number)?.toInt() ?: Int.MAX_VALUE).map { it.second }
    }

    // --- Awards

    private fun status(aw: Map<String, Any?>): String {
        val now = Store.now()
        return aw.str("status") ?: when {
            aw.str("opensAt")!! > now -> "SCHEDULED"
            aw.str("closesAt")!! < now -> "ENDED"
            else -> "LIVE"
        }
    }

    private fun nominations(aw: Map<String, Any?>) = store.table("nominations").filter { it.str("awardId") == aw.str("id") }

    private fun award(aw: Map<String, Any?>, v: Map<String, Any?>): Map<String, Any?> = aw.filterKeys { it !in setOf("company", "eligible") } + mapOf(
        "__typename" to "yeiApi_Award", "status" to status(aw), "description" to aw.str("description"),
        "hasCoreValueQuestion" to aw.bool("hasCoreValueQuestion"), "hasSkillsQuestion" to aw.bool("hasSkillsQuestion"),
        "hasNominationLimit" to (aw["nominationLimit"] != null), "nominationLimit" to aw["nominationLimit"],
        "nominations" to Field { a ->
            val list = nominations(aw).filter { a["byMe"] != true || it.str("by") == v.str("id") }.sortedByDescending { it.str("createdAt") }
            connection(list.map { n ->
                mapOf("__typename" to "yeiApi_Nomination", "id" to n.str("id"), "createdAt" to n.str("createdAt"),
                    "coreValue" to store.find("coreValues", n.str("coreValueId"))?.str("name"), "rationale" to n.str("rationale"),
                    "skills" to n.strs("skills"), "nominee" to store.user(n.str("nomineeId"))?.let(::yeiUser))
            }, a) + ("__typename" to "yeiApi_NominationConnection")
        },
        "eligibleNominees" to Field { a ->
            val list = store.users(v.str("company")).filter { it.str("id") != v.str("id") && store.matchesName(it, a.str("search")) }
                .filter { u -> aw.strs("eligible").let { it.isEmpty() || u.str("id") in it } }.sortedBy { store.fullName(it) }
            connection(list.map(::yeiUser), a) + ("__typename" to "yeiApi_UserConnection")
        }
    )

    private fun nominate(v: Rec, input: Map<String, Any?>): Map<String, Any?> {
        val aw = store.find("awards", input.str("awardId"))?.takeIf { it.str("company") == v.str("company") } ?: throw GraphError("Not Found", 23)
        val nominee = store.user(input.str("nomineeId"))?.takeIf { it.str("company") == v.str("company") } ?: throw GraphError("Unknown nominee", 43)
        val problems = mutableListOf<String>()
        if (status(aw) != "LIVE") problems += "This award is not open for nominations"
        if (nominee.str("id") == v.str("id")) problems += "You can not nominate yourself"
        if (input.str("rationale").isNullOrBlank()) problems += "Please give a reason"
        if (aw.strs("eligible").isNotEmpty() && nominee.str("id") !in aw.strs("eligible")) problems += "This person can not be nominated for this award"
        val mine = nominations(aw).filter { it.str("by") == v.str("id") }
        aw["nominationLimit"]?.let { limit -> if (mine.size >= (limit as Number).toInt()) problems += "You have reached the nomination limit" }
        if (mine.any { it.str("nomineeId") == nominee.str("id") }) problems += "You already nominated this person"
        if (problems.isNotEmpty()) throw GraphError(problems.joinToString(", "), 43)
        store.insert("nominations", linkedMapOf("awardId" to aw.str("id"), "by" to v.str("id"), "nomineeId" to nominee.str("id"),
            "rationale" to input.str("rationale"), "coreValueId" to input.str("coreValueId"), "skills" to input.strs("skills"), "createdAt" to Store.now()))
        return mapOf("__typename" to "yeiApi_CreateNominationPayload", "errorMessages" to emptyList<String>())
    }

    // --- Moderation queues

    private fun orders(v: Map<String, Any?>, kind: String) =
        store.posts(v.str("company")).filter { it.str("kind") == kind }.sortedByDescending { it.str("createdAt") }

    private fun adminNote(n: Map<String, Any?>) = mapOf("__typename" to "yeiApi_AdminNote", "id" to n.str("id"), "createdAt" to n.str("createdAt"),
        "message" to n.str("message"), "user" to mapOf("__typename" to "yeiApi_User", "id" to n.str("userId")))

    private fun order(o: Map<String, Any?>, typename: String) = mapOf(
        "__typename" to typename, "id" to o.str("id"), "status" to o.str("status"), "createdAt" to o.str("createdAt"),
        "user" to mapOf("__typename" to "yeiApi_User", "id" to o.str("from")), "adminNotes" to o.recs("adminNotes").map(::adminNote))

    // --- Registration

    /** Whether someone matching these details exists and may register: (status, the matched person). */
    private fun registration(subdomain: String?, first: String?, last: String?, month: String?, day: String?, employeeId: String?): Pair<String, Rec?> {
        if (listOf(subdomain, first, last, month, day, employeeId).any { it.isNullOrBlank() }) return "BAD_FORM_DATA" to null
        val u = store.company(subdomain)?.let { c -> store.users(c.str("subdomain")) }.orEmpty().firstOrNull {
            it.str("firstName").equals(first!!.trim(), true) && it.str("lastName").equals(last!!.trim(), true) &&
                it.long("birthMonth").toString() == month!!.trim().trimStart('0') && it.long("birthDay").toString() == day!!.trim().trimStart('0') &&
                it.str("employeeId") == employeeId!!.trim()
        } ?: return "NO_MATCH" to null
        return (if (u.str("password") != null) "ALREADY_REGISTERED" else "SUCCESS") to u
    }

    private fun errors(status: String) = when (status) {
        "NO_MATCH" -> listOf("We could not find an account with these details")
        "ALREADY_REGISTERED" -> listOf("This account is already registered")
        "BAD_FORM_DATA" -> listOf("Please fill in every field")
        "EMAIL_TAKEN" -> listOf("This e-mail is already in use")
        else -> emptyList()
    }

    private fun register(input: Map<String, Any?>): Map<String, Any?> {
        client(input.str("accessToken"))
        var (status, u) = registration(input.str("subdomain"), input.str("firstName"), input.str("lastName"), input.str("dobMonth"), input.str("dobDay"), input.str("employeeId"))
        val email = input.str("email")?.trim().orEmpty()
        if (status == "SUCCESS") status = when {
            input["termsAndConditions"] != true || !email.contains('@') || input.str("password").orEmpty().length < 8 -> "BAD_FORM_DATA"
            store.users(u!!.str("company")).any { it !== u && it.str("email").equals(email, true) } -> "EMAIL_TAKEN"
            else -> { u["email"] = email; u["password"] = input.str("password"); "SUCCESS" }
        }
        return mapOf("__typename" to "yeiApi_RegisterAccountPayload", "status" to status, "errorMessages" to errors(status))
    }
}
