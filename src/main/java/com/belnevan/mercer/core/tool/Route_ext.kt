package com.belnevan.mercer.core.tool

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun route(path: String): Postcard = ARouter.getInstance().build(path)

@JvmName("routeOf")
fun String.route(): Postcard = route(this)
