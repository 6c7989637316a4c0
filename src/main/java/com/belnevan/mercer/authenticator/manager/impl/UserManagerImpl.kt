/*
 * Serves the user fields by reading and writing authenticator storage under the UserManager key
 * constants. Missing avatar, phone or real name come back as "". A missing username throws.
 * userIdAsFlow turns the -1L sentinel into an error for collectors.
 */
package com.belnevan.mercer.authenticator.manager.impl

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.UserManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

object UserManagerImpl : UserManager {
    override fun userIdAsFlow(): Flow<Long> {
        // The flow builder is cold, so userId() is read on each collection. An id of -1L makes
        // onEach throw, and the exception reaches the collector.
        return flow { emit(userId()) }.onEach {
            if (it == -1L) {
                throw NullPointerException("can not found userId.")
            }
        }
    }

    override fun userId(): Long {
        return authenticator.readLong(UserManager.USER_ID)
    }

    override fun userName(): String {
        // The !! throws a NullPointerException if no username is stored.
        return authenticator.readString(UserManager.USER_USERNAME)!!
    }

    override fun avatar(): String {
        return authenticator.readString(UserManager.USER_AVATAR).orEmpty()
    }

    override fun avatar(value: String) {
        // Only avatar and phone have setters. Every other field is read-only through this class.
        authenticator.writeString(UserManager.USER_AVATAR, value)
    }

    override fun phone(): String {
        return authenticator.readString(UserManager.USER_PHONE).orEmpty()
    }

    override fun phone(value: String) {
        authenticator.writeString(UserManager.USER_PHONE, value)
    }

    override fun name(): String {
        return authenticator.readString(UserManager.USER_NAME).orEmpty()
    }
}
