/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)"): the small GraphQL engine of StandInServer.
 * It parses the operation document that the app sends (Apollo 3 sends {operationName, variables, query}),
 * resolves each root field through the resolvers of GraphNetwork or GraphNetworkApi and shapes every
 * answer by the selections of that document: aliases, arguments, fragments, inline fragments,
 * @include/@skip and __typename.
 */
package com.ixtadex.standin

/** A field whose value depends on its arguments, or that is computed only when it is selected. */
fun interface Field {
    fun get(args: Map<String, Any?>): Any?
}

/** A refusal that the app reads from "errors": code is the app's YeiException code (23, 33, 43, 53). */
class GraphError(message: String, val code: Int = 43) : RuntimeException(message)

internal class GraphQl(private val text: String) {

    sealed class Selection
    class FieldSel(
        val alias: String?, val name: String, val args: Map<String, Any?>,
        val directives: List<Pair<String, Map<String, Any?>>>, val selections: List<Selection>?
    ) : Selection() {
        val key get() = alias ?: name
    }
    class Spread(val name: String, val directives: List<Pair<String, Map<String, Any?>>>) : Selection()
    class Inline(val on: String?, val directives: List<Pair<String, Map<String, Any?>>>, val selections: List<Selection>) : Selection()
    class Operation(val kind: String, val name: String?, val defaults: Map<String, Any?>, val selections: List<Selection>)
    class Fragment(val on: String, val selections: List<Selection>)
    class VarRef(val name: String)
    class EnumValue(val name: String)

    val operations = mutableListOf<Operation>()
    val fragments = mutableMapOf<String, Fragment>()

    private val tokens = tokenize(text)
    private var pos = 0

    init {
        while (pos < tokens.size) definition()
    }

    private fun tokenize(s: String): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                c.isWhitespace() || c == ',' -> i++
                c == '#' -> while (i < s.length && s[i] != '\n') i++
                c == '.' && s.startsWith("...", i) -> { out += "..."; i += 3 }
                c == '"' -> {
                    val sb = StringBuilder("\"")
                    i++
                    while (i < s.length && s[i] != '"') {
                        if (s[i] == '\\' && i + 1 < s.length) {
                            i++
                            sb.append(when (s[i]) { 'n' -> '\n'; 't' -> '\t'; else -> s[i] })
                        } else sb.append(s[i])
                        i++
                    }
                    i++
                    out += sb.toString()
                }
                c.isLetterOrDigit() || c == '_' || c == '-' -> {
                    val start = i
                    while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_' || s[i] == '.' || s[i] == '-')) i++
                    out += s.substring(start, i)
                }
                else -> { out += c.toString(); i++ }
            }
        }
        return out
    }

    private fun peek() = tokens.getOrNull(pos)
    private fun next() = tokens[pos++]
    private fun expect(t: String) {
        val n = next()
        if (n != t) throw GraphError("Syntax error: expected $t, found $n")
    }

    private fun definition() {
        when (peek()) {
            "{" -> operations += Operation("query", null, emptyMap(), selectionSet())
            "fragment" -> {
                next()
                val name = next()
                expect("on")
                val on = next()
                directives()
                fragments[name] = Fragment(on, selectionSet())
            }
            else -> {
                val kind = next()
                var name: String? = null
                if (peek() != "(" && peek() != "{" && peek() != "@") name = next()
                val defaults = mutableMapOf<String, Any?>()
                if (peek() == "(") {
                    next()
                    while (peek() != ")") {
                        expect("$")
                        val v = next()
                        expect(":")
                        type()
                        if (peek() == "=") { next(); defaults[v] = value() }
                        directives()
                    }
                    next()
                }
                directives()
                operations += Operation(kind, name, defaults, selectionSet())
            }
        }
    }

    private fun type() {
        if (peek() == "[") { next(); type(); expect("]") } else next()
        if (peek() == "!") next()
    }

    private fun directives(): List<Pair<String, Map<String, Any?>>> {
        val out = mutableListOf<Pair<String, Map<String, Any?>>>()
        while (peek() == "@") {
            next()
            val name = next()
            out += name to (if (peek() == "(") arguments() else emptyMap())
        }
        return out
    }

    private fun arguments(): Map<String, Any?> {
        expect("(")
        val out = linkedMapOf<String, Any?>()
        while (peek() != ")") {
            val name = next()
            expect(":")
            out[name] = value()
        }
        next()
        return out
    }

    private fun value(): Any? {
        val t = next()
        return when {
            t == "$" -> VarRef(next())
            t == "[" -> mutableListOf<Any?>().also { l -> while (peek() != "]") l += value(); next() }
            t == "{" -> linkedMapOf<String, Any?>().also { m ->
                while (peek() != "}") { val k = next(); expect(":"); m[k] = value() }
                next()
            }
            t.startsWith("\"") -> t.substring(1)
            t == "true" -> true
            t == "false" -> false
            t == "null" -> null
            t[0].isDigit() || t[0] == '-' -> if (t.contains('.') || t.contains('e') || t.contains('E')) t.toDouble() else t.toLong()
            else -> EnumValue(t)
        }
    }

    private fun selectionSet(): List<Selection> {
        expect("{")
        val out = mutableListOf<Selection>()
        while (peek() != "}") {
            if (peek() == "...") {
                next()
                if (peek() == "on") {
                    next()
                    val on = next()
                    out += Inline(on, directives(), selectionSet())
                } else if (peek() == "{" || peek() == "@") {
                    out += Inline(null, directives(), selectionSet())
                } else {
                    val name = next()
                    out += Spread(name, directives())
                }
            } else {
                var name = next()
                var alias: String? = null
                if (peek() == ":") { next(); alias = name; name = next() }
                val args = if (peek() == "(") arguments() else emptyMap()
                val dirs = directives()
                val sub = if (peek() == "{") selectionSet() else null
                out += FieldSel(alias, name, args, dirs, sub)
            }
        }
        next()
        return out
    }

    /** Runs the named operation (or the only one) against [root] and returns the JSON answer. */
    fun execute(operationName: String?, variables: Map<String, Any?>, root: (String) -> Field?): Map<String, Any?> {
        // When operationName matches no operation, this falls back to the first operation in the
        // document. The GraphQL spec instead reports an error, and it also requires a name
        // whenever the document holds several operations.
        val op = operations.firstOrNull { operationName == null || it.name == operationName } ?: operations.firstOrNull()
            ?: return mapOf("data" to null, "errors" to listOf(mapOf("message" to "No operation")))
        // Variables are merged over the defaults as given, with no coercion and no check against
        // the declared types. The GraphQL spec rejects a missing non-null variable or a value of
        // the wrong type before execution starts.
        val vars = op.defaults + variables
        val data = linkedMapOf<String, Any?>()
        for ((key, fields) in collect(op.selections, null, vars)) {
            val f = fields[0]
            try {
                val resolver = root(f.name) ?: throw GraphError("Cannot query field \"${f.name}\" on type \"${op.kind}\"", 43)
                data[key] = shape(resolver.get(args(f.args, vars)), fields, vars)
            } catch (e: GraphError) {
                // The first failing root field ends execution with data null and only that one
                // error. Under the GraphQL spec, an error in a nullable field nulls just that
                // field and the remaining fields still resolve.
                return mapOf("data" to null, "errors" to listOf(error(e.message, e.code, key)))
            }
        }
        return mapOf("data" to data)
    }

    private fun error(message: String?, code: Int, key: String) =
        mapOf("message" to message, "path" to listOf(key), "extensions" to mapOf("code" to code))

    private fun args(raw: Map<String, Any?>, vars: Map<String, Any?>): Map<String, Any?> =
        raw.mapValues { resolve(it.value, vars) }

    private fun resolve(v: Any?, vars: Map<String, Any?>): Any? = when (v) {
        is VarRef -> vars[v.name]
        is EnumValue -> v.name
        is List<*> -> v.map { resolve(it, vars) }
        is Map<*, *> -> v.entries.associate { it.key as String to resolve(it.value, vars) }
        else -> v
    }

    private fun included(dirs: List<Pair<String, Map<String, Any?>>>, vars: Map<String, Any?>): Boolean = dirs.all { (name, a) ->
        when (name) {
            "include" -> resolve(a["if"], vars) == true
            "skip" -> resolve(a["if"], vars) != true
            else -> true
        }
    }

    /** Groups the fields that apply to [obj] by response key, its fragments spread in. */
    private fun collect(sels: List<Selection>, obj: Map<*, *>?, vars: Map<String, Any?>,
                        into: LinkedHashMap<String, MutableList<FieldSel>> = linkedMapOf()): LinkedHashMap<String, MutableList<FieldSel>> {
        for (s in sels) when (s) {
            is FieldSel -> if (included(s.directives, vars)) into.getOrPut(s.key) { mutableListOf() }.add(s)
            is Spread -> {
                val fr = fragments[s.name] ?: throw GraphError("Unknown fragment ${s.name}")
                if (included(s.directives, vars) && applies(fr.on, obj)) collect(fr.selections, obj, vars, into)
            }
            is Inline -> if (included(s.directives, vars) && (s.on == null || applies(s.on, obj))) collect(s.selections, obj, vars, into)
        }
        return into
    }

    private fun applies(on: String, obj: Map<*, *>?): Boolean {
        if (obj == null) return true
        val type = obj["__typename"] ?: return true
        return type == on || (obj["__implements"] as? List<*>)?.contains(on) == true
    }

    private fun shape(value: Any?, fields: List<FieldSel>, vars: Map<String, Any?>): Any? {
        val subs = fields.flatMap { it.selections ?: emptyList() }
        if (fields.all { it.selections == null }) return value
        return shapeObject(value, subs, vars)
    }

    private fun shapeObject(value: Any?, subs: List<Selection>, vars: Map<String, Any?>): Any? = when (value) {
        null -> null
        is Iterable<*> -> value.map { shapeObject(it, subs, vars) }
        is Map<*, *> -> {
            val out = linkedMapOf<String, Any?>()
            for ((key, fields) in collect(subs, value, vars)) {
                val f = fields[0]
                out[key] = if (f.name == "__typename") value["__typename"] else {
                    val raw = value[f.name]
                    shape(if (raw is Field) raw.get(args(f.args, vars)) else raw, fields, vars)
                }
            }
            out
        }
        else -> value
    }
}
