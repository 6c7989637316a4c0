/*
 * Exposes app-wide lazy singletons: one shared Gson, and an Authenticator looked up through the
 * ARouter service registry on first use.
 */
package com.belnevan.mercer.authenticator

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.belnevan.mercer.authenticator.manager.PermissionManager
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.UserManager
import com.belnevan.mercer.authenticator.provider.Authenticator
import com.belnevan.mercer.authenticator.support.OnEncryptor
import com.belnevan.mercer.authenticator.support.OnNetInteraction

val GSON: Gson = Gson()

val authenticator: Authenticator by lazy {
    // The first read of any role accessor below triggers this lookup, and later reads reuse the
    // result.
    ARouter.getInstance().navigation(Authenticator::class.java)
}

/**
 * Each role accessor returns the same Authenticator object, so it must implement UserManager,
 * StoreManager, PermissionManager, OnEncryptor and OnNetInteraction.
 */
val user: UserManager by lazy {
    authenticator
}

val store: StoreManager by lazy {
    authenticator
}

val permission: PermissionManager by lazy {
    authenticator
}

val encryptor: OnEncryptor by lazy {
    authenticator
}

val netInteraction: OnNetInteraction by lazy {
    authenticator
}
