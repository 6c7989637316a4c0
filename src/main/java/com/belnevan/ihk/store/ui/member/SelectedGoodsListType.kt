/*
 * Gson TypeToken subclass that captures List<MemberGoodsBean>, for reading the selected goods list
 * from JSON.
 */
package com.belnevan.ihk.store.ui.member

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean

class SelectedGoodsListType : TypeToken<List<MemberGoodsBean>>()
