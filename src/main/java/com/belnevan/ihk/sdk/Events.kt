/*
 * Enumerates event kinds: messaging, counting, login, dish and table selection, and list
 * refreshes.
 */
package com.belnevan.ihk.sdk

enum class Events {
    SENDMESSAGE, COUNTING, CALLLOGIN, ADD_SELECT_DISH, DELETE_SELECT_DISH, ADD_SELECT_TABLE, DELETE_SELECT_TABLE,
    REFRESH_TABLE_SETTING, REFRESH_TABLE, REFRESH_HEAD_IMG,REFRESH_DISH_LIST
}
