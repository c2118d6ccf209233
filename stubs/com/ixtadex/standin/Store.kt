/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)"): the in-memory store of StandInServer, seeded
 * from stubs/standin/seed.json, and the work that more than one endpoint does on it (points, posts,
 * notifications, sign-in sessions). Records are plain JSON maps; every id is a string.
 */
package com.ixtadex.standin

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Rec = MutableMap<String, Any?>

/** A refusal answered with an HTTP status and {"error": message}. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

object Json {
    fun parse(text: String): Any? = convert(JsonParser.parseString(text))

    private fun convert(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> e.asJsonObject.entrySet().associateTo(linkedMapOf<String, Any?>()) { it.key to convert(it.value) }
        e.isJsonArray -> e.asJsonArray.mapTo(mutableListOf()) { convert(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asBigDecimal.let { if (it.scale() <= 0 || it.stripTrailingZeros().scale() <= 0) it.toLong() else it.toDouble() }
        else -> e.asString
    }

    fun write(v: Any?): String = StringBuilder().also { write(v, it) }.toString()

    private fun write(v: Any?, sb: StringBuilder) {
        when (v) {
            null -> sb.append("null")
            is Field -> write(v.get(emptyMap()), sb)
            is String -> {
                sb.append('"')
                for (c in v) when {
                    c == '"' -> sb.append("\\\"")
                    c == '\\' -> sb.append("\\\\")
                    c == '\n' -> sb.append("\\n")
                    c == '\r' -> sb.append("\\r")
                    c == '\t' -> sb.append("\\t")
                    c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                    else -> sb.append(c)
                }
                sb.append('"')
            }
            is Double -> if (v == Math.floor(v) && !v.isInfinite()) sb.append(v.toLong()) else sb.append(v)
            is Number, is Boolean -> sb.append(v)
            is Map<*, *> -> {
                sb.append('{')
                var first = true
                for ((k, value) in v) {
                    if (k == "__implements") continue
                    if (!first) sb.append(',')
                    first = false
                    write(k.toString(), sb)
                    sb.append(':')
                    write(value, sb)
                }
                sb.append('}')
            }
            is Iterable<*> -> {
                sb.append('[')
                v.forEachIndexed { i, x -> if (i > 0) sb.append(','); write(x, sb) }
                sb.append(']')
            }
            is Array<*> -> write(v.toList(), sb)
            else -> write(v.toString(), sb)
        }
    }
}

/** Reads a map value as the given kind, whatever JSON made of it. */
fun Map<String, Any?>.str(k: String): String? = this[k]?.let { if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString() }
fun Map<String, Any?>.long(k: String): Long = when (val v = this[k]) { is Number -> v.toLong(); is String -> v.toLongOrNull() ?: 0L; else -> 0L }
fun Map<String, Any?>.bool(k: String): Boolean = when (val v = this[k]) { is Boolean -> v; is String -> v == "true"; else -> false }
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(k: String): Rec? = this[k] as? Rec
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.list(k: String): MutableList<Any?> = (this[k] as? MutableList<Any?>) ?: mutableListOf()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.recs(k: String): MutableList<Rec> = (this[k] as? MutableList<Rec>) ?: mutableListOf()
fun Map<String, Any?>.strs(k: String): List<String> = (this[k] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()

/**
 * Where the page after [cursor] starts among [listed], the ids a query answers in its order. A cursor names a position in
 * [order], the ids of everything the query orders, listed or not: the page goes on after that position even when the
 * cursor's item has since left the list (processed, closed). An unknown cursor starts at the top.
 */
fun pageStart(cursor: Any?, listed: List<Any?>, order: List<Any?> = listed): Int =
    order.indexOf(cursor).let { at -> if (at < 0) 0 else listed.count { order.indexOf(it) in 0..at } }

class Store(seedText: String) {
    /** The server's own address, for the image and file links that answers carry. */
    var base = "http://127.0.0.1"
    val tables = linkedMapOf<String, MutableList<Rec>>()
    private var counter = 20000L

    /** token -> user id; the JWT, its yeiToken and its hgToken each open the same session. */
    val sessions = mutableMapOf<String, String>()
    /** SSO codes handed out by the sign-in page: code -> user id. */
    val ssoCodes = mutableMapOf<String, String>()
    /** Mails the server "sent" (password resets, domain reminders), newest last. */
    val outbox = mutableListOf<Rec>()
    /** Uploaded files: id -> (mime type, bytes). */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()

    init {
        @Suppress("UNCHECKED_CAST")
        val seed = Json.parse(seedText) as Map<String, Any?>
        val now = Instant.now()
        for ((name, value) in seed) if (value is List<*>) {
            tables[name] = value.mapTo(mutableListOf()) { @Suppress("UNCHECKED_CAST") (relativeDates(it, now) as Rec) }
        }
        for (u in table("users")) {
            u.str("birthDate")?.let {
                val d = ZonedDateTime.ofInstant(Instant.parse(it), ZoneOffset.UTC)
                u["birthMonth"] = d.monthValue.toLong()
                u["birthDay"] = d.dayOfMonth.toLong()
            }
            u.str("ssoCode")?.let { ssoCodes[it] = u.str("id")!! }
        }
    }

    /** Turns the seed's "now", "now-3d", "now-2y+3d" (units m, h, d, w, y) into ISO 8601 times. */
    private fun relativeDates(v: Any?, now: Instant): Any? = when (v) {
        is String -> if (!Regex("""now([+-]\d+[mhdwy])*""").matches(v)) v else {
            var z = ZonedDateTime.ofInstant(now, ZoneOffset.UTC)
            for (m in Regex("""([+-])(\d+)([mhdwy])""").findAll(v)) {
                val n = m.groupValues[2].toLong() * (if (m.groupValues[1] == "-") -1 else 1)
                z = when (m.groupValues[3]) {
                    "m" -> z.plusMinutes(n); "h" -> z.plusHours(n); "d" -> z.plusDays(n)
                    "w" -> z.plusWeeks(n); else -> z.plusYears(n)
                }
            }
            iso(z.toInstant())
        }
        is Map<*, *> -> v.entries.associateTo(linkedMapOf<String, Any?>()) { it.key as String to relativeDates(it.value, now) }
        is List<*> -> v.mapTo(mutableListOf()) { relativeDates(it, now) }
        else -> v
    }

    fun table(name: String): MutableList<Rec> = tables.getOrPut(name) { mutableListOf() }

    fun newId(): String = (++counter).toString()

    fun insert(name: String, rec: Rec): Rec {
        if (rec["id"] == null) rec["id"] = newId()
        table(name) += rec
        return rec
    }

    fun find(name: String, id: String?): Rec? = id?.let { table(name).firstOrNull { r -> r.str("id") == it } }

    /** The records of one company. */
    fun of(name: String, company: String?): List<Rec> = table(name).filter { it.str("company") == company }

    // --- Companies and people

    fun company(subdomain: String?): Rec? = table("companies").firstOrNull { it.str("subdomain").equals(subdomain, true) }

    /**
     * A person has three ids: the legacy one ("1001"), the directory one ("k-1001", kazooId) and the
     * performance one ("p-1001", pmMemberId). Any of them finds the person.
     */
    fun user(anyId: String?): Rec? = anyId?.let { find("users", it.removePrefix("k-").removePrefix("p-")) }

    fun users(company: String?) = of("users", company).filter { it["active"] != false }

    fun kazooId(u: Map<String, Any?>) = "k-" + u.str("id")
    fun pmId(u: Map<String, Any?>) = "p-" + u.str("id")
    fun fullName(u: Map<String, Any?>) = "${u.str("firstName")} ${u.str("lastName")}"
    fun initials(u: Map<String, Any?>) = "${u.str("firstName")?.take(1)}${u.str("lastName")?.take(1)}"
    fun avatar(u: Map<String, Any?>): String = u.str("avatar") ?: "$base/media/avatars/${u.str("id")}.png"
    fun isAdmin(u: Map<String, Any?>) = u.strs("roles").any { it == "admin" || it == "superadmin" }
    fun reportsOf(u: Map<String, Any?>) = users(u.str("company")).filter { it.str("managerId") == u.str("id") }
    fun allReportsOf(u: Map<String, Any?>): List<Rec> = reportsOf(u).flatMap { listOf(it) + allReportsOf(it) }
    fun isManager(u: Map<String, Any?>) = reportsOf(u).isNotEmpty()
    fun department(u: Map<String, Any?>) = find("departments", u.str("department"))
    fun groupNames(u: Map<String, Any?>) = u.strs("groups").mapNotNull { id ->
        table("groupTypes").flatMap { it.recs("groups") }.firstOrNull { it.str("id") == id }?.str("name")
    }

    fun matchesName(u: Map<String, Any?>, term: String?): Boolean {
        if (term.isNullOrBlank()) return true
        val t = term.trim().lowercase()
        return fullName(u).lowercase().contains(t) || u.str("preferredName")?.lowercase()?.contains(t) == true ||
            u.str("jobTitle")?.lowercase()?.contains(t) == true
    }

    /** People whose birthday (or work anniversary, a year or more on) fell in the past week or falls tomorrow. */
    fun celebrating(company: String, birthdays: Boolean): List<Rec> {
        val today = ZonedDateTime.now(ZoneOffset.UTC).toLocalDate()
        val week = (-6L..1L).map { today.plusDays(it) }
        val hidden = company(company)?.strs("features")?.contains("hide_birthdays") == true
        return users(company).filter { u ->
            if (birthdays) {
                !hidden && u.obj("settings")?.get("displayBirthday") != false &&
                    week.any { it.monthValue.toLong() == u.long("birthMonth") && it.dayOfMonth.toLong() == u.long("birthDay") }
            } else {
                val start = instant(u.str("startDate"))?.atZone(ZoneOffset.UTC)?.toLocalDate()
                start != null && start.year < today.year && week.any { it.monthValue == start.monthValue && it.dayOfMonth == start.dayOfMonth }
            }
        }
    }

    /**
     * People named in a text, as "@[Name](id)" or as "id|Name" (the forms the app writes mentions in), or as a link to
     * their profile (the form a message is kept in, see [renderMentions]).
     */
    fun mentioned(company: String?, text: String): List<Rec> =
        (Regex("""@\[[^\]]*]\(([^)]+)\)""").findAll(text).map { it.groupValues[1] } + Regex("""([\w-]+)\|""").findAll(text).map { it.groupValues[1] } +
            Regex("""href="/users/([^"]+)"""").findAll(text).map { it.groupValues[1] })
            .mapNotNull { user(it)?.takeIf { u -> u.str("company") == company } }.distinct().toList()

    /** A message as the backend keeps and returns it: each "@[Name](id)" mention becomes a link to that person's profile. */
    fun renderMentions(text: String): String =
        Regex("""@\[([^\]]*)]\(([^)]+)\)""").replace(text) { """<a href="/users/${it.groupValues[2]}">@${it.groupValues[1]}</a>""" }

    // --- Sessions

    /**
     * Opens a session for a user and returns its signed token, a JWT carrying yeiToken and hgToken (only the
     * hgToken for someone who uses only the performance modules, "pmOnly" in the seed).
     */
    fun signIn(user: Rec): String {
        val yei = "yei." + UUID.randomUUID()
        val hg = "hg." + UUID.randomUUID()
        val now = Instant.now().epochSecond
        val jwt = Jwt.sign(mapOf(
            "sub" to user.str("id"), "workspace" to user.str("company"), "email" to user.str("email"),
            "kazooId" to kazooId(user), "pmMemberId" to pmId(user),
            "yeiToken" to yei.takeUnless { user.bool("pmOnly") }, "hgToken" to hg, "iat" to now, "exp" to now + 30 * 24 * 3600
        ).filterValues { it != null })
        for (t in listOf(jwt, yei, hg)) sessions[t] = user.str("id")!!
        return jwt
    }

    fun sessionUser(token: String?): Rec? = token?.let { sessions[it] }?.let { user(it) }

    // --- Points and posts

    fun posts(company: String?) = of("posts", company)

    /** Whether [viewer] may see [post]: hidden posts only to admins, private ones to those involved. */
    fun canSee(viewer: Map<String, Any?>, post: Map<String, Any?>): Boolean {
        if (isAdmin(viewer)) return true
        if (post.bool("hidden")) return false
        if (post.str("privacy") != "private") return true
        val id = viewer.str("id")
        return post.str("from") == id || post.strs("to").contains(id)
    }

    fun isRedemption(post: Map<String, Any?>) = post.str("kind") == "reward" || post.str("kind") == "bonus"

    /** Recognition posted by [sender]: the points of every recipient come off the sender's giving balance. */
    fun recognize(sender: Rec, body: Map<String, Any?>): Rec {
        val to = body.strs("to_ids").ifEmpty { body.strs("toIds") }.distinct()
        val message = renderMentions(body.str("message")?.trim().orEmpty())
        val points = body.long("points")
        val company = company(sender.str("company"))!!
        if (to.isEmpty()) throw HttpError(422, "Please add at least one recipient")
        if (message.isEmpty()) throw HttpError(422, "Message can't be blank")
        val recipients = to.map { user(it)?.takeIf { u -> u.str("company") == sender.str("company") } ?: throw HttpError(422, "Unknown recipient $it") }
        if (recipients.any { it.str("id") == sender.str("id") }) throw HttpError(422, "You can not recognize yourself")
        if (points < 0 || (points == 0L && company["allowZeroPointRecognition"] == false)) throw HttpError(422, "Points must be greater than 0")
        val cost = points * recipients.size
        if (cost > sender.long("givingBalance")) throw HttpError(422, "You do not have enough points to give")
        val coreValue = body.str("company_tag_id")
        if (coreValue == null && company.bool("coreValuesRequired")) throw HttpError(422, "Please choose a core value")
        sender["givingBalance"] = sender.long("givingBalance") - cost
        for (r in recipients) r["redemptionBalance"] = r.long("redemptionBalance") + points
        val skills = (body["skills"] as? List<*>).orEmpty().mapNotNull { s -> skillId(sender.str("company")!!, s) }
        val post = insert("posts", linkedMapOf(
            "company" to sender.str("company"),
            "kind" to if (body.str("event_type") != null) "special_recognition" else "recognition",
            "from" to sender.str("id"), "to" to recipients.map { it.str("id") }, "message" to message, "points" to points,
            "coreValue" to coreValue, "skills" to skills, "privacy" to (body.str("privacy") ?: "public"),
            "eventType" to body.str("event_type"), "createdAt" to now(), "highFives" to mutableListOf<Any?>(),
            "comments" to mutableListOf<Any?>(), "flags" to mutableListOf<Any?>(), "hidden" to false
        ))
        for (r in recipients) notify(r, "receives_points", sender, post, "${fullName(sender)} recognized you", message, points)
        for (m in mentioned(sender.str("company"), message).filter { it !in recipients })
            notify(m, "mention", sender, post, "${fullName(sender)} mentioned you", message, null)
        for (f in users(sender.str("company")).filter { it.strs("follows").contains(sender.str("id")) && it !in recipients })
            notify(f, "following_sends", sender, post, "${fullName(sender)} recognized someone", message, null)
        return post
    }

    /** A skill chosen by id, or one named anew (then added to the company's skills). */
    private fun skillId(company: String, s: Any?): String? {
        val m = s as? Map<*, *>
        val id = (m?.get("id") ?: m?.get("_id") ?: s.takeIf { it is String })?.toString()
        if (id != null && find("skills", id) != null) return id
        val name = (m?.get("name") ?: id)?.toString()?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val existing = of("skills", company).firstOrNull { it.str("name").equals(name, true) }
        return (existing ?: insert("skills", linkedMapOf("company" to company, "name" to name, "adminCreated" to false))).str("id")
    }

    /** High-fives cost the giver 5 points for each person they reach, who gets them. */
    fun highFive(viewer: Rec, target: Rec, receivers: List<Rec>) {
        val fives = target.list("highFives")
        if (fives.contains(viewer.str("id"))) throw HttpError(422, "You already high-fived this")
        val reached = receivers.filter { it.str("id") != viewer.str("id") }
        if (reached.isEmpty()) throw HttpError(422, "You can not high-five your own post")
        val cost = 5L * reached.size
        if (cost > viewer.long("givingBalance")) throw HttpError(422, "You do not have enough points to high-five")
        viewer["givingBalance"] = viewer.long("givingBalance") - cost
        for (r in reached) {
            r["redemptionBalance"] = r.long("redemptionBalance") + 5
            notify(r, "high_five", viewer, target.takeIf { it.str("kind") != null }, "${fullName(viewer)} high-fived you", null, 5)
        }
        fives += viewer.str("id")
        target["highFives"] = fives
    }

    fun notify(to: Map<String, Any?>, type: String, by: Map<String, Any?>?, post: Map<String, Any?>?, message: String, text: String?, points: Long?) {
        insert("notifications", linkedMapOf(
            "company" to to.str("company"), "userId" to to.str("id"), "type" to type, "createdAt" to now(), "seenAt" to null,
            "message" to message, "text" to text, "points" to points, "instigator" to by?.str("id"), "post" to post?.str("id")
        ))
    }

    fun item(post: Map<String, Any?>) = find(if (post.str("kind") == "bonus") "bonuses" else "rewards", post.str("item"))

    /** Order of a reward: its points come off the redeemer's balance at once; a denial gives them back. */
    fun orderReward(viewer: Rec, body: Map<String, Any?>): Rec {
        val reward = find("rewards", body.str("item_id"))?.takeIf { it.str("company") == viewer.str("company") }
            ?: throw HttpError(404, "Reward not found")
        val variant = reward.recs("variants").firstOrNull { it.str("id") == body.str("variant_id") }
        if (reward.recs("variants").isNotEmpty() && variant == null) throw HttpError(422, "Please choose an option")
        val cost = when {
            reward.bool("pooling") -> body.long("contribution").also {
                if (it < reward.long("poolingMinimumContribution").coerceAtLeast(1)) throw HttpError(422, "Contribution is below the minimum")
            }
            variant != null -> variant.long("pointCost")
            else -> reward.long("points")
        }
        if (cost > viewer.long("redemptionBalance")) throw HttpError(422, "You do not have enough points to redeem this reward")
        if (variant != null) {
            if (variant.long("currentInventory") <= 0 && variant["currentInventory"] != null) throw HttpError(422, "This option is sold out")
            variant["currentInventory"] = variant.long("currentInventory") - 1
            variant["timesRedeemed"] = variant.long("timesRedeemed") + 1
        } else if (reward["unlimitedQuantity"] == false) {
            if (reward.long("quantity") <= 0) throw HttpError(422, "This reward is sold out")
            reward["quantity"] = reward.long("quantity") - 1
        }
        val address = body.obj("address")
        if (reward.bool("shippingRequired") && !reward.bool("pooling") && address == null) throw HttpError(422, "A shipping address is required")
        viewer["redemptionBalance"] = viewer.long("redemptionBalance") - cost
        if (reward.bool("pooling")) {
            reward["poolingPointsCum"] = reward.long("poolingPointsCum") + cost
            reward["poolingContributingUserIds"] = (reward.strs("poolingContributingUserIds") + viewer.str("id")!!).distinct()
        }
        return insert("posts", linkedMapOf(
            "company" to viewer.str("company"), "kind" to "reward", "from" to viewer.str("id"), "item" to reward.str("id"),
            "variant" to variant?.str("id"), "points" to cost, "privacy" to (body.str("privacy") ?: reward.str("defaultPrivacy") ?: "public"),
            "status" to if (reward.bool("autoApprove")) "approved" else "pending", "address" to address,
            "createdAt" to now(), "highFives" to mutableListOf<Any?>(), "comments" to mutableListOf<Any?>(),
            "flags" to mutableListOf<Any?>(), "hidden" to false, "adminNotes" to mutableListOf<Any?>()
        ))
    }

    /** Claim of a legacy bonus: points come once it is approved (at once when the bonus approves itself). */
    fun earnBonus(viewer: Rec, fields: Map<String, Any?>, file: String?): Rec {
        val bonus = find("bonuses", fields.str("item_id"))?.takeIf { it.str("company") == viewer.str("company") }
            ?: throw HttpError(404, "Bonus not found")
        if (bonus["canBeRedeemed"] == false) throw HttpError(422, "This bonus can not be earned now")
        if (bonus.bool("documentationRequired") && file == null && fields.str("documentation_url").isNullOrBlank())
            throw HttpError(422, "Proof of completion is required")
        val post = insert("posts", linkedMapOf(
            "company" to viewer.str("company"), "kind" to "bonus", "from" to viewer.str("id"), "item" to bonus.str("id"),
            "points" to bonus.long("points"), "privacy" to (fields.str("privacy") ?: bonus.str("defaultPrivacy") ?: "public"),
            "status" to "pending", "caption" to fields.str("comment"), "documentationUrl" to fields.str("documentation_url"),
            "documentationFile" to file, "createdAt" to now(), "highFives" to mutableListOf<Any?>(),
            "comments" to mutableListOf<Any?>(), "flags" to mutableListOf<Any?>(), "hidden" to false, "adminNotes" to mutableListOf<Any?>()
        ))
        if (bonus.bool("autoApprove")) setOrderStatus(post, "approved", null, null)
        return post
    }

    /** Moves an order (reward or bonus post) to [status], paying or refunding points as that asks. */
    fun setOrderStatus(post: Rec, status: String, admin: Map<String, Any?>?, message: String?) {
        val old = post.str("status")
        val owner = user(post.str("from"))!!
        val bonus = post.str("kind") == "bonus"
        if (bonus && status == "approved" && old != "approved") owner["redemptionBalance"] = owner.long("redemptionBalance") + post.long("points")
        if (!bonus && status in setOf("disapproved", "canceled") && old !in setOf("disapproved", "canceled"))
            owner["redemptionBalance"] = owner.long("redemptionBalance") + post.long("points")
        post["status"] = status
        post["statusSetBy"] = admin?.let { fullName(it) }
        post["statusSetOn"] = now()
        if (!message.isNullOrBlank()) post["adminMessage"] = message
        val type = when (status) {
            "approved" -> "approve_redemption"; "disapproved" -> "disapprove_redemption"
            "canceled" -> "cancel_redemption"; "delivered" -> "complete_redemption"; else -> null
        }
        if (type != null && admin != null) notify(owner, type, admin, post, "Your ${item(post)?.str("name")} was $status", message, post.long("points"))
    }

    companion object {
        private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        fun iso(i: Instant): String = isoFormat.format(i.truncatedTo(ChronoUnit.MILLIS))
        fun now(): String = iso(Instant.now())
        fun instant(s: String?): Instant? = s?.let { runCatching { Instant.parse(it) }.getOrNull() ?: runCatching { java.time.LocalDate.parse(it).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull() }
    }
}
