/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)"): the REST endpoints of RR_ApiService, answered
 * from the Store in the JSON of the app's Moshi models (in mobile/network/model). Paths are those of
 * RR_ApiService after the company segment, e.g. GET api/v3/posts.
 */
package com.ixtadex.standin

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

class RestApi(private val store: Store) {

    fun handle(call: Call): Reply {
        val p = call.path
        val viewer = call.viewer!!
        val company = store.company(viewer.str("company"))!!
        fun at(vararg parts: String) = p.size == parts.size && parts.indices.all { parts[it] == "*" || parts[it] == p[it] }
        val m = call.method
        val body: Any? = when {
            m == "GET" && at("api", "v3", "posts") -> posts(call, viewer)
            m == "POST" && at("api", "v3", "posts") -> post(store.recognize(viewer, call.fields), viewer)
            m == "PATCH" && at("api", "v3", "posts", "bulk_set_hidden") -> {
                admin(viewer)
                call.fields.strs("ids").forEach { postOf(it, viewer)["hidden"] = true }
                null
            }
            m == "PATCH" && at("api", "v3", "posts", "*") -> post(editPost(postOf(p[3], viewer), viewer, call.fields), viewer)
            m == "POST" && at("api", "v3", "posts", "*", "high_fives") -> {
                val target = postOf(p[3], viewer)
                store.highFive(viewer, target, if (target.str("kind")!!.endsWith("recognition")) target.strs("to").mapNotNull(store::user) else listOfNotNull(store.user(target.str("from"))))
                mapOf("from" to mapOf("giving_balance" to viewer.long("givingBalance")), "high_five_ids" to target.list("highFives"))
            }
            m == "POST" && at("api", "v3", "posts", "*", "comments") -> comment(addComment(postOf(p[3], viewer), viewer, call.fields.str("message")))
            m == "PATCH" && at("api", "v3", "posts", "*", "comments", "*") -> comment(editComment(postOf(p[3], viewer), p[5], viewer, call.fields))
            m == "DELETE" && at("api", "v3", "posts", "*", "comments", "*") -> {
                val post = postOf(p[3], viewer)
                val c = commentOf(post, p[5])
                if (c.str("from") != viewer.str("id") && !store.isAdmin(viewer)) throw HttpError(403, "You can not delete this comment")
                post.recs("comments").remove(c)
                null
            }
            m == "POST" && at("api", "v3", "posts", "*", "flags") -> {
                val post = postOf(p[3], viewer)
                post.recs("flags").also { post["flags"] = it }.add(linkedMapOf<String, Any?>("id" to store.newId(), "userId" to viewer.str("id"),
                    "message" to (call.fields.str("message") ?: ""), "createdAt" to Store.now()))
                for (a in store.users(company.str("subdomain")).filter(store::isAdmin))
                    store.notify(a, "flag_content", viewer, post, "${store.fullName(viewer)} reported a post", call.fields.str("message"), null)
                null
            }
            m == "PATCH" && at("api", "v3", "posts", "*", "flags", "dismiss") -> {
                admin(viewer)
                postOf(p[3], viewer)["flags"] = mutableListOf<Any?>()
                null
            }
            m == "GET" && at("api", "v3", "filter_groups", "user") -> remainingFilters(call, company)
            m == "GET" && at("api", "v3", "group_types") -> store.of("groupTypes", company.str("subdomain")).map(::groupType)
            m == "GET" && at("api", "v3", "country_subregions") -> store.table("countries").associate { c ->
                c.str("code") to mapOf("name" to c.str("name"), "subregions" to c.recs("subregions"))
            }
            m == "GET" && at("api", "v3", "notifications") -> notifications(call, viewer)
            m == "PUT" && at("api", "v3", "notifications", "update_all") -> {
                store.table("notifications").filter { it.str("userId") == viewer.str("id") && it["seenAt"] == null }
                    .forEach { it["seenAt"] = call.q("seen_at") ?: Store.now() }
                null
            }
            m == "PUT" && at("api", "v3", "notifications", "*") -> {
                val n = store.find("notifications", p[3])?.takeIf { it.str("userId") == viewer.str("id") } ?: throw HttpError(404, "Notification not found")
                n["seenAt"] = call.q("seen_at") ?: Store.now()
                null
            }
            m == "GET" && at("api", "v3", "users") -> users(call, viewer)
            m == "GET" && at("api", "v3", "users", "search") -> {
                val found = store.users(company.str("subdomain")).filter { store.matchesName(it, call.q("term")) }.sortedBy { store.fullName(it) }
                page(found, call, 20).let { (items, meta) -> mapOf("users" to items.map(::user), "meta" to meta) }
            }
            m == "GET" && at("api", "v3", "users", "*") -> user(userOf(p[3], viewer))
            m == "PATCH" && at("api", "v3", "users", "*") -> { updateProfile(userOf(p[3], viewer), viewer, call.fields); null }
            m == "GET" && at("api", "v3", "special_events", "birthdays") -> celebrations(call, viewer, birthdays = true)
            m == "GET" && at("api", "v3", "special_events", "anniversaries") -> celebrations(call, viewer, birthdays = false)
            m == "GET" && at("api", "v3", "user_settings") -> settings(viewer)
            m == "PATCH" && at("api", "v3", "user_settings") -> { saveSettings(viewer, call.fields); null }
            m == "GET" && at("api", "v3", "companies", "*") -> {
                if (p[3] != company.str("id") && p[3] != company.str("subdomain")) throw HttpError(404, "Company not found")
                mapOf("shipping_address" to company.obj("shippingAddress")?.let(::address))
            }
            m == "GET" && at("api", "v3", "mobile_registrations") -> mapOf("mobile_registrations" to
                store.table("mobileRegistrations").filter { it.str("userId") == viewer.str("id") }
                    .map { mapOf("id" to it.str("id"), "registration_ids" to it.strs("registrationIds")) })
            m == "POST" && at("api", "v3", "mobile_registrations") -> {
                store.insert("mobileRegistrations", linkedMapOf("userId" to viewer.str("id"), "registrationIds" to call.qs("registration_ids[]")))
                null
            }
            m == "PATCH" && at("api", "v3", "mobile_registrations", "*") -> {
                val r = store.find("mobileRegistrations", p[3])?.takeIf { it.str("userId") == viewer.str("id") } ?: throw HttpError(404, "Registration not found")
                r["registrationIds"] = (r.strs("registrationIds") + call.qs("registration_ids[]")).distinct()
                null
            }
            m == "GET" && at("api", "v3", "categories") -> mapOf("categories" to
                store.of("rewardCategories", company.str("subdomain")).filter { c ->
                    call.q("only_associated") == "false" || store.of("rewards", company.str("subdomain")).any { it.strs("categoryIds").contains(c.str("id")) }
                }.map { mapOf("id" to it.str("id"), "name" to it.str("name"), "description" to it.str("description")) })
            m == "GET" && at("api", "v3", "behavior_bonus_categories") -> mapOf("behavior_bonus_categories" to
                store.of("bonusCategories", company.str("subdomain")).filter { c ->
                    call.q("only_associated") == "false" || store.of("bonuses", company.str("subdomain")).any { it.strs("categoryIds").contains(c.str("id")) }
                }.map { mapOf("id" to it.str("id"), "name" to it.str("name"), "description" to it.str("description")) })
            m == "GET" && at("api", "v3", "items") -> catalogue(call, store.of("rewards", company.str("subdomain"))).let { (items, meta) ->
                mapOf("items" to items.map(::reward), "meta" to meta)
            }
            m == "GET" && at("api", "v3", "behavior_bonuses") -> catalogue(call, store.of("bonuses", company.str("subdomain"))).let { (items, meta) ->
                mapOf("behavior_bonuses" to items.map(::bonus), "meta" to meta)
            }
            m == "POST" && at("api", "v3", "item_orders") -> {
                val order = if (call.files.isNotEmpty() || call.fields.containsKey("item_id") && store.find("bonuses", call.fields.str("item_id")) != null) {
                    val file = call.files["documentation_file"]?.let { (mime, bytes) ->
                        store.newId().also { id -> store.files[id] = mime to bytes }.let { "${store.base}/files/$it" }
                    }
                    store.earnBonus(viewer, call.fields, file)
                } else store.orderReward(viewer, call.fields)
                return Reply(201, post(order, viewer))
            }
            m == "GET" && at("api", "v3", "skills") -> {
                val term = call.q("search")?.trim()?.lowercase()
                val found = store.of("skills", company.str("subdomain"))
                    .filter { call.q("admin_created") != "true" || it["adminCreated"] != false }
                    .filter { term.isNullOrEmpty() || it.str("name")!!.lowercase().contains(term) }
                page(found, call, 100).let { (items, meta) -> mapOf("skills" to items.map(::skill), "meta" to meta) }
            }
            at("users", "*", "toggle_follow.json") -> {
                val other = userOf(p[1], viewer)
                if (other.str("id") == viewer.str("id")) throw HttpError(422, "You can not follow yourself")
                val follows = viewer.strs("follows").toMutableList()
                if (!follows.remove(other.str("id"))) follows += other.str("id")!!
                viewer["follows"] = follows
                mapOf("following" to follows.contains(other.str("id")))
            }
            m == "POST" && at("api", "2", "process_redemption", "*") -> {
                admin(viewer)
                val status = mapOf("approve" to "approved", "deny" to "disapproved", "cancel" to "canceled", "complete" to "delivered")[p[3]]
                    ?: throw HttpError(404, "Unknown action ${p[3]}")
                val ids = call.fields.strs("ids").ifEmpty { listOfNotNull(call.fields.str("ids")) }
                val orders = ids.map { id -> postOf(id, viewer).takeIf(store::isRedemption) ?: throw HttpError(404, "Order $id not found") }
                for (o in orders) store.setOrderStatus(o, status, viewer, call.fields.str("message"))
                null
            }
            m == "GET" && at("api", "v3r1", "surveys") -> surveys(call, viewer)
            m == "POST" && at("api", "v3r1", "surveys", "*", "answers") -> survey(answerSurvey(p[3], viewer, call.fields), viewer)
            else -> throw HttpError(404, "No route for $m /${p.joinToString("/")}")
        }
        return if (body == null) Reply(204, null) else Reply(200, body)
    }

    private fun admin(viewer: Rec) {
        if (!store.isAdmin(viewer)) throw HttpError(403, "You are not authorized to moderate")
    }

    private fun postOf(id: String, viewer: Rec): Rec =
        store.find("posts", id)?.takeIf { it.str("company") == viewer.str("company") && store.canSee(viewer, it) }
            ?: throw HttpError(404, "Post not found")

    private fun userOf(id: String, viewer: Rec): Rec =
        store.user(id)?.takeIf { it.str("company") == viewer.str("company") } ?: throw HttpError(404, "User not found")

    private fun commentOf(post: Rec, id: String) = post.recs("comments").firstOrNull { it.str("id") == id } ?: throw HttpError(404, "Comment not found")

    /** Pages a list by page and per_page; the meta is RequestMetaData. */
    private fun <T> page(all: List<T>, call: Call, defaultSize: Int): Pair<List<T>, Map<String, Any?>> {
        val size = call.q("per_page")?.toIntOrNull() ?: defaultSize
        val number = (call.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val pages = if (size <= 0) 0 else (all.size + size - 1) / size
        return all.drop((number - 1) * size.coerceAtLeast(0)).take(size.coerceAtLeast(0)) to mapOf("pagination" to mapOf(
            "current_page" to number, "next_page" to (number + 1).takeIf { it <= pages }, "prev_page" to (number - 1).takeIf { it >= 1 },
            "total_pages" to pages, "total_count" to all.size))
    }

    // --- Posts

    private fun posts(call: Call, viewer: Rec): Map<String, Any?> {
        val ids = call.qs("ids[]")
        val forReview = call.q("for_review") == "true"
        if (forReview) admin(viewer)
        var list = store.posts(viewer.str("company")).filter { store.canSee(viewer, it) }
            .sortedByDescending { it.str("createdAt") }
        list = when {
            ids.isNotEmpty() -> list.filter { it.str("id") in ids }
            forReview -> list.filter { it.recs("flags").isNotEmpty() || it.bool("hidden") }
            else -> list.filter { !it.bool("hidden") }
        }
        val types = call.qs("post_type_filters[]").map { it.lowercase() }
        val redemptionTypes = call.qs("redemption_type_filters[]")
        if (types.isNotEmpty()) list = list.filter { p ->
            val kind = p.str("kind")
            types.any { t ->
                when (t) {
                    "recognition", "milestone_recognition", "bulk_recognition" -> kind == "recognition"
                    "special_recognition" -> kind == "special_recognition"
                    "behavior_bonus" -> kind == "bonus"
                    "redemption" -> kind == "reward"
                    "redeem_points" -> (kind == "reward" && (redemptionTypes.isEmpty() || "rewards" in redemptionTypes)) ||
                        (kind == "bonus" && (redemptionTypes.isEmpty() || "behavior_bonus" in redemptionTypes))
                    else -> false
                }
            }
        }
        call.q("user_id_filter")?.let { store.user(it) }?.str("id")?.let { uid ->
            val me = viewer.str("id")
            list = list.filter { p ->
                val sent = p.str("from") == uid
                val received = p.strs("to").contains(uid)
                when (call.q("user_post_relation_filter")) {
                    "sent" -> sent
                    "received" -> received
                    "with_you" -> (sent && p.strs("to").contains(me)) || (received && p.str("from") == me)
                    else -> sent || received
                }
            }
        }
        val groups = call.qs("group_filters[]")
        if (groups.isNotEmpty()) list = list.filter { p -> involved(p).any { u -> store.user(u)?.strs("groups")?.any { it in groups } == true } }
        when (call.q("reports_filter")) {
            "DIRECT_REPORTS", "direct_reports" -> store.reportsOf(viewer).map { it.str("id") }
            "FULL_REPORTS", "full_reports" -> store.allReportsOf(viewer).map { it.str("id") }
            "FOLLOWING" -> viewer.strs("follows")
            else -> if (call.q("following_filter") == "true") viewer.strs("follows") else null
        }?.let { people -> list = list.filter { p -> involved(p).any { it in people } } }
        call.q("older_than")?.let { store.find("posts", it) }?.let { cursor -> list = list.filter { it.str("createdAt")!! < cursor.str("createdAt")!! } }
        val size = call.q("per_page")?.toIntOrNull() ?: 20
        val number = call.q("page")?.toIntOrNull() ?: 1
        val shown = list.drop((number - 1) * size).take(size)
        return mapOf("posts" to shown.map { post(it, viewer) }, "rollups" to null, "pinnedRecognitions" to null,
            "rollup_older_than" to shown.lastOrNull()?.str("createdAt"))
    }

    private fun involved(p: Map<String, Any?>) = listOfNotNull(p.str("from")) + p.strs("to")

    private fun editPost(post: Rec, viewer: Rec, f: Map<String, Any?>): Rec {
        val own = post.str("from") == viewer.str("id")
        if (!own && !store.isAdmin(viewer)) throw HttpError(403, "You are not authorized to edit this post")
        f.str("message")?.let { if (!own) throw HttpError(403, "You are not authorized to edit this post"); post["message"] = it }
        f.str("privacy")?.let { post["privacy"] = it }
        f.str("hidden")?.let { admin(viewer); post["hidden"] = it == "true" }
        f.str("needs_review")?.let { if (it == "false") post["flags"] = mutableListOf<Any?>() }
        return post
    }

    private fun addComment(post: Rec, viewer: Rec, message: String?): Rec {
        if (message.isNullOrBlank()) throw HttpError(422, "Message can't be blank")
        val c = linkedMapOf<String, Any?>("id" to store.newId(), "from" to viewer.str("id"), "message" to store.renderMentions(message.trim()),
            "createdAt" to Store.now(), "hidden" to false)
        post.recs("comments").also { post["comments"] = it }.add(c)
        for (uid in (involved(post) + post.recs("comments").mapNotNull { it.str("from") }).distinct().filter { it != viewer.str("id") })
            store.user(uid)?.let { store.notify(it, "comment", viewer, post, "${store.fullName(viewer)} commented", c.str("message"), null) }
        for (u in store.mentioned(viewer.str("company"), message)) store.notify(u, "mention", viewer, post, "${store.fullName(viewer)} mentioned you", c.str("message"), null)
        return c
    }

    private fun editComment(post: Rec, id: String, viewer: Rec, f: Map<String, Any?>): Rec {
        val c = commentOf(post, id)
        f.str("hidden")?.let { admin(viewer); c["hidden"] = it == "true" }
        f.str("message")?.let {
            if (c.str("from") != viewer.str("id")) throw HttpError(403, "You can not edit this comment")
            if (it.isBlank()) throw HttpError(422, "Message can't be blank")
            c["message"] = it
        }
        return c
    }

    fun post(p: Map<String, Any?>, viewer: Map<String, Any?>): Map<String, Any?> {
        val admin = store.isAdmin(viewer)
        val common = linkedMapOf<String, Any?>(
            "id" to p.str("id"), "created_at" to p.str("createdAt"), "from_id" to p.str("from"), "from" to mapOf("id" to p.str("from")),
            "privacy" to (p.str("privacy") ?: "public"), "hidden" to p.bool("hidden"), "points" to p.long("points"),
            "flags" to p.recs("flags").map { mapOf("id" to it.str("id"), "created_at" to it.str("createdAt"), "user_id" to it.str("userId"), "message" to it.str("message")) },
            "comments" to p.recs("comments").filter { admin || !it.bool("hidden") }.map(::comment),
            "high_five_ids" to p.strs("highFives"), "tokenTypeName" to store.company(p.str("company"))?.str("pointsName")
        )
        return when (p.str("kind")) {
            "bonus", "reward" -> common + mapOf(
                "type" to "redeem_points", "is_behavior_bonus" to (p.str("kind") == "bonus"),
                "self_reporting_comment" to p.str("caption"), "item" to store.item(p)?.let { if (p.str("kind") == "bonus") bonus(it) else reward(it) },
                "item_order" to order(p)
            )
            else -> common + mapOf(
                "type" to p.str("kind"), "to_ids" to p.strs("to"), "message" to p.str("message"),
                "company_tag" to store.find("coreValues", p.str("coreValue"))?.let { mapOf("id" to it.str("id"), "name" to it.str("name"), "description" to it.str("description")) },
                "skills" to p.strs("skills").mapNotNull { store.find("skills", it) }.map(::skill),
                "isSpecialRecognition" to (p.str("kind") == "special_recognition"), "isPinned" to (p["pinned"] != null),
                "properties" to null
            )
        }
    }

    private fun order(p: Map<String, Any?>) = linkedMapOf(
        "id" to p.str("id"), "created_at" to p.str("createdAt"), "status" to p.str("status"), "status_set_by" to p.str("statusSetBy"),
        "status_set_on" to p.str("statusSetOn"), "admin_activity_message" to p.str("adminMessage"),
        "order_details" to linkedMapOf<String, Any?>().apply {
            store.item(p)?.recs("variants")?.firstOrNull { it.str("id") == p.str("variant") }?.let { put("variant", it.str("name")) }
            p.obj("address")?.let { put("address", it) }
        },
        "documentation_url" to p.str("documentationUrl"), "documentation_file" to p.str("documentationFile")
    )

    private fun comment(c: Map<String, Any?>) = mapOf("id" to c.str("id"), "created_at" to c.str("createdAt"), "from_id" to c.str("from"),
        "message" to c.str("message"), "hidden" to c.bool("hidden"))

    private fun skill(s: Map<String, Any?>) = mapOf("id" to s.str("id"), "name" to s.str("name"))

    private fun image(kind: String, r: Map<String, Any?>) = r.str("image") ?: "${store.base}/media/$kind/${r.str("id")}.png"

    fun reward(r: Map<String, Any?>): Map<String, Any?> {
        val img = image("rewards", r)
        return linkedMapOf(
            "id" to r.str("id"), "name" to r.str("name"), "imageTinyUrl" to img, "image_small_url" to img, "image_medium_url" to img,
            "image_large_url" to img, "description" to (r.str("description") ?: ""), "points" to r.long("points"),
            "self_reporting" to false, "default_privacy" to (r.str("defaultPrivacy") ?: "public"), "auto_approve" to r.bool("autoApprove"),
            "give_back" to r.bool("giveBack"), "give_back_bonus" to r["giveBackBonus"], "shipping_required" to r.bool("shippingRequired"),
            "tax_liability_message" to r.str("taxLiabilityMessage"), "pooling" to r.bool("pooling"),
            "pooling_contributing_user_ids" to r.strs("poolingContributingUserIds"), "pooling_end_time" to r.str("poolingEndTime"),
            "pooling_minimum_contribution" to r.long("poolingMinimumContribution"), "pooling_points_cum" to r.long("poolingPointsCum"),
            "quantity" to r.long("quantity"), "unlimited_quantity" to (r["unlimitedQuantity"] != false),
            "variants" to r.recs("variants").map {
                mapOf("id" to it.str("id"), "created_at" to (it.str("createdAt") ?: r.str("createdAt")), "name" to it.str("name"),
                    "times_redeemed" to it.long("timesRedeemed"), "point_cost" to it.long("pointCost"),
                    "original_inventory" to it.long("originalInventory"), "current_inventory" to it.long("currentInventory"))
            },
            "imageUpdatedAt" to r.str("createdAt"), "category_ids" to r.strs("categoryIds")
        )
    }

    fun bonus(b: Map<String, Any?>): Map<String, Any?> {
        val img = image("bonuses", b)
        return linkedMapOf(
            "id" to b.str("id"), "created_at" to b.str("createdAt"), "name" to b.str("name"), "imageTinyUrl" to img,
            "image_small_url" to img, "image_medium_url" to img, "image_large_url" to img, "description" to (b.str("description") ?: ""),
            "points" to b.long("points"), "can_be_redeemed" to (b["canBeRedeemed"] != false),
            "documentation_required" to b.bool("documentationRequired"), "required_proof" to b.str("requiredProof"),
            "default_privacy" to (b.str("defaultPrivacy") ?: "public"), "auto_approve" to b.bool("autoApprove"),
            "wellness_metric" to (b.str("wellnessMetric") ?: "none"), "wellness_goal" to b.long("wellnessGoal"),
            "category_ids" to b.strs("categoryIds"), "imageUpdatedAt" to b.str("createdAt")
        )
    }

    /** Items of a catalogue (rewards or bonuses): by category or search text, sorted, paged. */
    private fun catalogue(call: Call, all: List<Rec>): Pair<List<Rec>, Map<String, Any?>> {
        val categories = call.qs("category_ids[]")
        val term = call.q("search")?.trim()?.lowercase()
        var list = all.filter { call.q("only_visible") == "false" || it["visible"] != false }
            .filter { categories.isEmpty() || it.strs("categoryIds").any { c -> c in categories } }
            .filter { term.isNullOrEmpty() || "${it.str("name")} ${it.str("description")}".lowercase().contains(term) }
        list = when (call.q("sort_by")) {
            "name" -> list.sortedBy { it.str("name") }
            "created_at" -> list.sortedBy { it.str("createdAt") }
            else -> list.sortedBy { it.long("points") }
        }
        if (call.q("sort_dir") == "desc") list = list.reversed()
        return page(list, call, 10)
    }

    // --- People

    fun user(u: Map<String, Any?>): Map<String, Any?> {
        val avatar = store.avatar(u)
        val showBirthday = u.obj("settings")?.get("displayBirthday") != false
        val showStart = u.obj("settings")?.get("displayStartDate") != false
        val received = store.posts(u.str("company")).filter { it.strs("to").contains(u.str("id")) && !it.bool("hidden") }
        fun stats(key: String, table: String) = received.flatMap { p -> p.strs(key).ifEmpty { listOfNotNull(p.str(key)) } }
            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.mapNotNull { (id, n) ->
                store.find(table, id)?.let { mapOf("id" to id, "name" to it.str("name"), "count" to n, "type" to table) }
            }
        return linkedMapOf(
            "id" to u.str("id"), "first_name" to u.str("firstName"), "last_name" to u.str("lastName"), "initials" to store.initials(u),
            "avatar" to avatar, "job_title" to u.str("jobTitle"), "image30" to avatar, "image50" to avatar, "image70" to avatar, "image160" to avatar,
            "display_group_names" to listOfNotNull(store.department(u)?.str("name")) + store.groupNames(u),
            "start_date" to u.str("startDate")?.takeIf { showStart }, "birth_day" to u["birthDay"]?.takeIf { showBirthday },
            "birth_month" to u["birthMonth"]?.takeIf { showBirthday }, "roles" to u.strs("roles"), "imageUpdatedAt" to u.str("imageUpdatedAt"),
            "email" to u.str("email"), "about" to u.str("about"),
            "has_dob_restricted" to !showBirthday, "has_start_date_restricted" to !showStart,
            "skill_stats" to stats("skills", "skills"), "tag_stats" to stats("coreValue", "coreValues"),
            "follower_ids" to store.users(u.str("company")).filter { it.strs("follows").contains(u.str("id")) }.map { it.str("id") }
        )
    }

    private fun users(call: Call, viewer: Rec): Map<String, Any?> {
        var list = store.users(viewer.str("company"))
        val ids = call.qs("ids[]")
        if (ids.isNotEmpty()) list = ids.mapNotNull { id -> list.firstOrNull { it.str("id") == store.user(id)?.str("id") } }
        list = list.filter { store.matchesName(it, call.q("name_search")) }
        when (call.q("reports_filter")) {
            "direct_reports" -> store.reportsOf(viewer)
            "full_reports" -> store.allReportsOf(viewer)
            else -> null
        }?.let { r -> list = list.filter { it in r } }
        call.q("followed_by_filter")?.let { store.user(it) }?.let { f -> list = list.filter { f.strs("follows").contains(it.str("id")) } }
        val groups = call.qs("group_filters[]")
        if (groups.isNotEmpty()) list = list.filter { u -> groups.all { g -> u.strs("groups").contains(g) || u.str("department") == g } }
        if (ids.isEmpty()) list = list.sortedBy { (if (call.q("sort_by") == "last_name") it.str("lastName") else it.str("firstName"))?.lowercase() }
        if (call.q("sort_dir") == "desc") list = list.reversed()
        val (items, _) = page(list, call, 20)
        return mapOf("users" to items.map(::user), "total_count" to list.size)
    }

    private fun updateProfile(u: Rec, viewer: Rec, f: Map<String, Any?>) {
        if (u !== viewer && !store.isAdmin(viewer)) throw HttpError(403, "You can not edit this profile")
        f.str("about")?.let { u["about"] = it }
        f.str("job_title")?.let { u["jobTitle"] = it }
        f.str("start_date")?.let { u["startDate"] = Store.instant(it)?.let(Store::iso) ?: throw HttpError(422, "Start date is not a date") }
        f.str("birth_date")?.let {
            val d = Store.instant(it) ?: throw HttpError(422, "Birth date is not a date")
            val z = ZonedDateTime.ofInstant(d, ZoneOffset.UTC)
            u["birthMonth"] = z.monthValue.toLong(); u["birthDay"] = z.dayOfMonth.toLong()
        }
        f.str("report_to")?.let { u["managerId"] = store.user(it)?.str("id") ?: throw HttpError(422, "Unknown manager") }
        f.obj("shipping_address")?.let { a ->
            u["shippingAddress"] = linkedMapOf("name" to a.str("name"), "phone" to a.str("phone"), "street1" to a.str("street_1"),
                "street2" to a.str("street_2"), "city" to a.str("city"), "state" to a.str("state"), "zip" to a.str("zip"), "country" to a.str("country"))
        }
        f.obj("settings")?.let { s ->
            u["settings"] = linkedMapOf("displayBirthday" to (s.str("display_dob_in_profile") != "false"),
                "displayStartDate" to (s.str("display_start_date_in_profile") != "false"))
        }
        f.str("image")?.let {
            val id = store.newId()
            store.files[id] = "image/jpeg" to java.util.Base64.getMimeDecoder().decode(it)
            u["avatar"] = "${store.base}/files/$id"
            u["imageUpdatedAt"] = Store.now()
        }
    }

    fun address(a: Map<String, Any?>) = mapOf("name" to a.str("name"), "street_1" to a.str("street1"), "street_2" to a.str("street2"),
        "city" to a.str("city"), "state" to a.str("state"), "zip" to a.str("zip"), "country" to a.str("country"), "phone" to a.str("phone"))

    private fun celebrations(call: Call, viewer: Rec, birthdays: Boolean) =
        page(store.celebrating(viewer.str("company")!!, birthdays), call, 20).let { (items, meta) -> mapOf("users" to items.map(::user), "meta" to meta) }

    // --- Filters, notifications, settings

    private fun groupType(t: Map<String, Any?>) = mapOf(
        "id" to t.str("id"), "created_at" to t.str("createdAt"), "name" to t.str("name"), "order" to t.long("order"),
        "show_unassigned" to t.bool("showUnassigned"), "hidden_groups" to t.bool("hidden"),
        "groups" to t.recs("groups").map { g ->
            mapOf("id" to g.str("id"), "created_at" to t.str("createdAt"), "name" to g.str("name"), "description" to g.str("description"),
                "active" to (g["active"] != false), "group_type_id" to t.str("id"))
        }
    )

    /** The groups that still narrow the people chosen by the selected groups, and the types some of them lack. */
    private fun remainingFilters(call: Call, company: Rec): Map<String, Any?> {
        val selected = call.qs("group_filters[]")
        val people = store.users(company.str("subdomain")).filter { u -> selected.all { u.strs("groups").contains(it) } }
        val types = store.of("groupTypes", company.str("subdomain"))
        return mapOf(
            "group_ids" to people.flatMap { it.strs("groups") }.distinct(),
            "unassigned_group_type_ids" to types.filter { t -> people.any { u -> t.recs("groups").none { g -> u.strs("groups").contains(g.str("id")) } } }.map { it.str("id") }
        )
    }

    private fun notifications(call: Call, viewer: Rec): Map<String, Any?> {
        var list = store.table("notifications").filter { it.str("userId") == viewer.str("id") }.sortedByDescending { it.str("createdAt") }
        list = when (call.q("status")) {
            "seen" -> list.filter { it["seenAt"] != null }
            "unseen" -> list.filter { it["seenAt"] == null }
            else -> list
        }
        return page(list, call, 15).let { (items, meta) ->
            mapOf("notification_alerts" to items.map { n ->
                val post = store.find("posts", n.str("post"))?.takeIf { store.canSee(viewer, it) }
                val item = post?.takeIf(store::isRedemption)?.let(store::item)
                mapOf("id" to n.str("id"), "created_at" to n.str("createdAt"), "seen_at" to n.str("seenAt"),
                    "notification" to mapOf("id" to n.str("id"), "created_at" to n.str("createdAt"), "type" to n.str("type"),
                        "message" to n.str("message"), "text" to n.str("text"), "item_name" to item?.str("name"),
                        "item_image_url" to item?.let { image(if (post.str("kind") == "bonus") "bonuses" else "rewards", it) },
                        "points" to n["points"], "instigator" to store.user(n.str("instigator"))?.let(::user),
                        "post" to post?.let { post(it, viewer) }))
            }, "meta" to meta)
        }
    }

    private val userPushTypes = listOf("receives_points", "comment", "mention", "approve_redemption", "high_five",
        "following_special_event", "following_receives", "following_sends", "direct_report_special_event")
    private val adminPushTypes = listOf("points_redemption", "behavior_bonus_redemption", "flag_content")

    private fun settings(viewer: Rec) = mapOf("notifications" to (userPushTypes + adminPushTypes).associateWith { type ->
        mapOf("email" to true, "mobile" to !viewer.strs("pushOff").contains(type), "notify" to true)
    })

    private fun saveSettings(viewer: Rec, f: Map<String, Any?>) {
        val group = when (f.str("field")) {
            "user_mobile_notifications" -> userPushTypes
            "admin_mobile_notifications" -> adminPushTypes
            else -> throw HttpError(422, "Unknown setting ${f.str("field")}")
        }
        val on = (Json.parse(f.str("value") ?: "[]") as? List<*>).orEmpty().map { it.toString() }
        viewer["pushOff"] = viewer.strs("pushOff").filter { it !in group } + group.filter { it !in on }
    }

    // --- Surveys

    private fun invited(s: Map<String, Any?>) = store.users(s.str("company")).filter { u -> s.strs("invited").let { it.isEmpty() || u.str("id") in it } }

    private fun surveys(call: Call, viewer: Rec): Map<String, Any?> {
        val now = Store.now()
        val mine = store.of("surveys", viewer.str("company")).filter { viewer in invited(it) }
        val list = when (call.q("status")) {
            "completed" -> mine.filter { s -> s.recs("responses").any { it.str("userId") == viewer.str("id") } }
            else -> mine.filter { s -> s["active"] != false && s.str("endDate")!! > now && s.recs("responses").none { it.str("userId") == viewer.str("id") } }
        }.sortedByDescending { it.str("createdAt") }
        return page(list, call, 10).let { (items, meta) -> mapOf("surveys" to items.map { survey(it, viewer) }, "meta" to meta) }
    }

    private fun answerSurvey(id: String, viewer: Rec, f: Map<String, Any?>): Rec {
        val s = store.find("surveys", id)?.takeIf { it.str("company") == viewer.str("company") && viewer in invited(it) } ?: throw HttpError(404, "Survey not found")
        if (s.recs("responses").any { it.str("userId") == viewer.str("id") }) throw HttpError(422, "You already answered this survey")
        if (s["active"] == false || s.str("endDate")!! < Store.now()) throw HttpError(422, "This survey is closed")
        val answers = f.recs("answers")
        for (q in s.recs("questions")) {
            val a = answers.firstOrNull { it.str("question_id") == q.str("id") }
            if (q.bool("required") && a?.str("text").isNullOrBlank() && a?.str("other_text").isNullOrBlank()) throw HttpError(422, "Please answer: ${q.str("text")}")
            if (a != null && q.str("type") != "text" && a.str("text") != null && a.str("text") !in q.strs("possibleValues") && !q.bool("other"))
                throw HttpError(422, "Not a choice of: ${q.str("text")}")
        }
        if (!f.str("comment").isNullOrBlank() && !s.bool("permitComments")) throw HttpError(422, "Comments are not allowed on this survey")
        s.recs("responses").also { s["responses"] = it }.add(linkedMapOf<String, Any?>("userId" to viewer.str("id"), "createdAt" to Store.now(),
            "comment" to f.str("comment"), "answers" to answers.map { mapOf("questionId" to it.str("question_id"), "text" to (it.str("text") ?: it.str("other_text"))) }))
        return s
    }

    fun survey(s: Map<String, Any?>, viewer: Map<String, Any?>): Map<String, Any?> {
        val responses = s.recs("responses")
        val mine = responses.firstOrNull { it.str("userId") == viewer.str("id") }
        val myAnswers = mine?.recs("answers").orEmpty().map {
            mapOf("text" to it.str("text"), "percent" to null, "count" to null, "created_at" to mine!!.str("createdAt"), "question_id" to it.str("questionId"))
        }
        return linkedMapOf(
            "id" to s.str("id"), "created_at" to s.str("createdAt"), "active" to (s["active"] != false && s.str("endDate")!! > Store.now()),
            "answered" to (mine != null), "answer_for_current_user" to myAnswers.firstOrNull()?.let { mapOf("text" to it["text"], "created_at" to it["created_at"]) },
            "answers_for_current_user" to myAnswers.ifEmpty { null }, "end_date" to s.str("endDate"),
            "num_possible_responses" to invited(s).size, "num_responses" to responses.size, "num_filtered_responses" to responses.size,
            "planned_num_days" to s.long("plannedNumDays"), "show_results" to s.bool("showResults"), "title" to s.str("title"),
            "type" to s.str("type"), "company_wide" to s.strs("invited").isEmpty(), "permit_comments" to s.bool("permitComments"),
            "description" to s.str("description"),
            "questions" to s.recs("questions").map { q ->
                val given = responses.flatMap { r -> r.recs("answers").filter { it.str("questionId") == q.str("id") } }
                val results = if (q.str("type") == "text") given.map { mapOf("text" to it.str("text"), "percent" to null, "count" to 1, "created_at" to null, "question_id" to q.str("id")) }
                else (q.strs("possibleValues") + given.mapNotNull { it.str("text") }).distinct().map { v ->
                    val n = given.count { it.str("text") == v }
                    mapOf("text" to v, "percent" to if (given.isEmpty()) 0 else n * 100 / given.size, "count" to n, "created_at" to null, "question_id" to q.str("id"))
                }
                mapOf("id" to q.str("id"), "created_at" to s.str("createdAt"), "text" to q.str("text"), "type" to q.str("type"),
                    "other" to q.bool("other"), "has_long_answer" to q.bool("hasLongAnswer"), "possible_values" to q.strs("possibleValues"),
                    "required" to q.bool("required"), "answers" to results.takeIf { mine != null || s.bool("showResults") })
            }
        )
    }
}
