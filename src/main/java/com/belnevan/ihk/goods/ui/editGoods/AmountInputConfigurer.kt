/*
 * Sets up an amount EditText with a custom key listener, phone-class input type, amount (1, 999)
 * and length (3) filters, and single-line mode.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.text.InputType
import android.widget.EditText

import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.core.tool.inputLengthLimit

/**
 * 选择数量弹窗中输入框的输入约束：
 *  - [AmountKeyListener]：自定义按键监听。
 *  - `inputType = TYPE_CLASS_PHONE`
 *  - 过滤：[inputAmountLimit]（1 ~ 999）、[inputLengthLimit]（3）
 *  - 单行
 */
object AmountInputConfigurer : (EditText) -> Unit {

    override fun invoke(view: EditText) {
        view.keyListener = AmountKeyListener()
        view.inputType = InputType.TYPE_CLASS_PHONE
        // Assigning this array replaces any filters the view already had.
        view.filters = arrayOf(
            inputAmountLimit(1, 999),
            inputLengthLimit(3)
        )
        view.maxLines = 1
        view.setSingleLine()
    }

}
