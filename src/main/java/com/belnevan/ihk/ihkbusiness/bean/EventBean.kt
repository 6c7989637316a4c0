package com.belnevan.ihk.ihkbusiness.bean

import com.belnevan.ihk.sdk.Events

/** EventBus message between the legacy list screens: an item id, a text and what happened. */
data class EventBean(val id: Int = 0, val data: String = "", val type: Events? = null)
