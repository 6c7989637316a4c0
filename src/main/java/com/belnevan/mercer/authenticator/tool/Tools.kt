/*
 * Flattens a login record or store object into dot-separated key/value pairs by reflection and
 * passes groups of them to separate stores. unfold walks the fields breadth-first, keeping the
 * leaves whose class is in Authenticator.PRIMEVAL plus the whole input under "login". persistence
 * splits the pairs by their first key segment, strips that segment and hands each group on;
 * onPersistence then picks a writer by runtime type.
 */
package com.belnevan.mercer.authenticator.tool

import com.belnevan.mercer.authenticator.GSON
import com.belnevan.mercer.authenticator.manager.PermissionManager
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.UserManager
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.persistence.impl.BooleanPersistence
import com.belnevan.mercer.authenticator.persistence.impl.DoubleOnPersistence
import com.belnevan.mercer.authenticator.persistence.impl.FloatPersistence
import com.belnevan.mercer.authenticator.persistence.impl.IntPersistence
import com.belnevan.mercer.authenticator.persistence.impl.LongPersistence
import com.belnevan.mercer.authenticator.persistence.impl.StringPersistence
import com.belnevan.mercer.authenticator.provider.Authenticator
import com.tencent.mmkv.MMKV

fun mmkv(id: String): MMKV = MMKV.mmkvWithID(id)

/**
 * Login password: 6 to 20 characters, no spaces.
 */
val PWD_REGEX = Regex("\\S{6,20}")

/**
 * A blank key becomes "login", which is how unfold stores the whole input; writing an existing key
 * again throws IllegalArgumentException instead of overwriting.
 */
fun MutableMap<String, Any>.save(key: String, value: Any) {
    val field = if (key.isBlank()) "login" else key
    if (containsKey(field))
        throw IllegalArgumentException("Already contains the key : $field.")
    put(field, value)
}

/**
 * For example, ("user", "id") gives "user.id"; a blank parent leaves the key unprefixed.
 */
fun MutableMap<String, Any>.save(parent: String, key: String, value: Any) {
    save(if (parent.isBlank()) key else "$parent.$key", value)
}

// Reads every declared field of the receiver; null fields are stored as "".
fun Any.convertMap(): Map<String, Any> = javaClass.let { clazz ->
    LinkedHashMap<String, Any>().apply {
        // declaredFields covers this class only, not superclasses.
        clazz.declaredFields.forEach {
            it.isAccessible = true
            put(it.name, it.get(this@convertMap) ?: "")
        }
    }
}

fun persistence(record: LoginRecord) {
    val unionRecords = unfold(record).toList()
    // Keeps the keys with no dot, meaning "login" and the record's own primitive fields; grouping
    // then flattening acts as a plain filter.
    val records = unionRecords.groupBy({ it.first }, { it })
        .let { records_ ->
            records_.filterKeys {
                !it.contains(".")
            }.map {
                it.value
            }.flatten()
        }
    // "user.id" and "user.name" both group under "user"; single-entry groups such as "login" are
    // dropped.
    unionRecords.groupBy({ it.first.split(".").first() }, { it })
        .let { records_->
            records_.filterValues {
                it.size > 1
            }
        }.let {  map ->
            val user = map["user"]!!.removeParentKey()
            val permission = map["userPermission"]!!.removeParentKey()
            val store = map["userBusiness"]!!.removeParentKey()
            Authenticator().onPersistence(records)
            UserManager().onPersistence(user)
            PermissionManager().onPersistence(permission)
            // The store group also gets a "query" entry holding the current time in milliseconds,
            // as persistenceStore does.
            StoreManager().onPersistence(store.toMutableList().apply { add("query" to System.currentTimeMillis()) })
        }

}

fun persistenceStore(record: AccUserBusinessVO) {
    val records = unfold(record).toList()
    StoreManager().onPersistence(records.toMutableList().apply { add("query" to System.currentTimeMillis()) })

}

/**
 * Any type not listed, such as the whole object under "login", is written as a GSON JSON string.
 */
private fun MMKV.onPersistence(values: List<Pair<String, Any>>) {
    values.forEach { (key, value) ->
        when (value) {
            is String -> StringPersistence.write(this, key, value)
            is Int -> IntPersistence.write(this, key, value)
            is Long -> LongPersistence.write(this, key, value)
            is Float -> FloatPersistence.write(this, key, value)
            is Double -> DoubleOnPersistence.write(this, key, value)
            is Boolean -> BooleanPersistence.write(this, key, value)
            else -> StringPersistence.write(this, key, value.let(GSON::toJson))
        }
    }
}

fun Boolean.convert() = if (this) 1 else 0

/**
 * Any nonzero value is true, so 2 gives true.
 */
fun Int.convert() = this != 0

fun unfold(input: Any): HashMap<String, Any> {
    // A top-level field named "login" would collide with this entry and throw.
    val output = HashMap<String, Any>().also { it.save("", input) }
    val context = HashMap<String, Any>()
    val keys = ArrayList<String>()
    input.convertMap().also {
        context.putAll(it)
        keys.addAll(it.keys)
    }
    // Nested objects append their prefixed keys, so the loop runs until no key is left
    var position = 0
    do {
        // keys[0] is read before the loop test, so input needs at least one declared field.
        val key = keys[position++]
        // A leaf is saved under its full path; anything else queues its fields as "key.field", so
        // a user with id 5 adds "user.id", saved as 5 on a later pass.
        context[key]?.let { value ->
            if (Authenticator.PRIMEVAL.contains(value.javaClass)) output.save("", key, value)
            else value.convertMap().entries.map { (k, v) -> "$key.$k" to v }.toMap().also {
                context.putAll(it)
                keys.addAll(it.keys)
            }
        }
    } while (position < keys.size)
    return output
}

fun List<Pair<String, Any>>.removeParentKey() = map { item ->
    val (key,value) = item
    key.split(".").let { list ->
        return@map if (list.size == 1)
            key to value
        else
            list.subList(1, list.size).reduce { result, s -> "$result.$s" } to value
    }
}
