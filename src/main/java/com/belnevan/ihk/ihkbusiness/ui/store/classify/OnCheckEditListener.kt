/*
 * Gives the adapter and view holders the edit flag, the row data, and selection lookup and
 * toggling by data index.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.classify

import com.belnevan.ihk.ihkbusiness.bean.networkbean.GoodsClassfiy

interface OnCheckEditListener {

    fun isEditing(): Boolean
    fun datas(): List<GoodsClassfiy>

    fun checked(position: Int): Boolean

    fun toggle(position: Int)
}
