/*
 * Turns a dialog row click into a goods type choice, updating both the shown type name and the
 * view model's stored name and id.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.goods.databinding.GoodsFragmentGoodsContentBinding
import com.belnevan.ihk.goods.model.CategoryRecord

/** Dismisses the dialog and applies the chosen [CategoryRecord] as the goods type. */
internal class GoodsTypeItemClickListener(
    private val categoryRecordList: List<CategoryRecord>, private val fragment: GoodsContentFragment
) : Function3<DialogFragment, View, Int, Unit> {

    override fun invoke(dialog: DialogFragment, view: View, position: Int) {
        dialog.dismiss()

        // position indexes categoryRecordList directly, so dialog rows must follow this list's
        // order; an out-of-range position throws.
        categoryRecordList[position].also {
            fragment.viewBinding().tvGoodsTypeContent.text = it.typeName

            fragment.viewModel().updateGoodsType(it.typeName, it.id)
        }
    }
}
