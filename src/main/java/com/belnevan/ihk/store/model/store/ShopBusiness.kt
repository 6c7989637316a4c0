package com.belnevan.ihk.store.model.store

/** 引导完成 */
const val GUIDE_COMPLETED = 1
