package com.belnevan.ihk.goods.ui.editGoods

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Key listener of the count input: digits only.
 */
class AmountKeyListener : NumberKeyListener() {
    override fun getAcceptedChars(): CharArray = "0123456789".toCharArray()

    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE
}
