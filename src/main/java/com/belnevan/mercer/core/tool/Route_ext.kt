package com.belnevan.mercer.core.tool

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun route(path: String): Postcard = ARouter.getInstance().build(path)

@JvmName("routeOf")
fun String.route(): Postcard = route(this)

/** Builds the route, lets [block] add its extras, and navigates. */
fun route(path: String, block: Postcard.() -> Unit): Any? = route(path).apply(block).navigation()
