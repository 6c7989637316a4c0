/*
 * Binds the interactive printer-field rows of view type 1, which have a title, an optional tips
 * icon, a value and a field icon. convert fills these views from the bean and sizes the field icon
 * by dataType. onChildClick sends the action onward by dataType: title taps open an illustration
 * screen, and field-icon taps either post a LiveEventBus event for a listener elsewhere or flip an
 * on/off switch in place.
 */
package com.belnevan.ihk.store.ui.editDevice.provider

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.ui.editDevice.PrinterMethodIllustrateActivity
import com.belnevan.ihk.store.ui.printDevice.PrinterHostIllustrateActivity
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.foregroundColor

class PrinterFieldTwoProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.store_item_printer_field_two,
) : BaseItemProvider<PrinterFieldBean>() {

    override fun convert(helper: BaseViewHolder, item: PrinterFieldBean) {
        val ivTips = helper.getView<AppCompatImageView>(R.id.iv_tips)
        val tvTitle = helper.getView<AppCompatTextView>(R.id.tv_title)
        val ivField = helper.getView<AppCompatImageView>(R.id.iv_field)
        tvTitle.apply {
            if (item.hasRedStart) {
                foregroundColor(item.title)
            } else {
                text = item.title
            }
        }
        // The tips icon only matters for dataType 2 and 3, because onChildClick opens an
        // illustration screen only for those two.
        ivTips.showOrHide(item.hasIllustrate)
        // When imageId is null the icon is not set, so a recycled holder keeps the image from the
        // item it showed before.
        item.imageId?.let {
            helper.setImageResource(R.id.iv_field, it)
        }
        helper.setText(R.id.tv_value, item.valueStr)
        helper.itemView.showOrHide(item.isShow)
        // dataType 13 is the on/off switch, drawn 33 by 18 dp. Every other type gets a 24 dp
        // square icon. Both branches set the size, so a recycled view never keeps the switch size.
        if (item.dataType == 13) {
            val layoutParam = ivField.layoutParams
            layoutParam.width = dimension(R.dimen.dp_33).toInt()
            layoutParam.height = dimension(R.dimen.dp_18).toInt()
            ivField.layoutParams = layoutParam
        } else {
            val layoutParam = ivField.layoutParams
            layoutParam.width = dimension(R.dimen.dp_24).toInt()
            layoutParam.height = dimension(R.dimen.dp_24).toInt()
            ivField.layoutParams = layoutParam
        }

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: PrinterFieldBean,
        position: Int,
    ) {
        when (view.id) {
            // Taps on the tips icon, the title or its container do the same thing. Any dataType
            // other than 2 or 3 is ignored here.
            R.id.iv_tips, R.id.tv_title, R.id.layout_title -> {
                when (data.dataType) {
                    2 -> {
                        view.context.startActivity(
                            Intent(
                                view.context,
                                PrinterMethodIllustrateActivity::class.java
                            )
                        )
                    }
                    3 -> {
                        view.context.startActivity(
                            Intent(
                                view.context,
                                PrinterHostIllustrateActivity::class.java
                            )
                        )
                    }
                }
            }
            // Each selectable dataType posts a Unit on its own LiveEventBus key, and the event
            // carries no data. Some observer subscribed to that key must open the picker. An
            // unlisted dataType does nothing.
            R.id.iv_field -> {
                when (data.dataType) {
                    1 -> {
                        LiveEventBus.get<Unit>("printer_brand").post(Unit)
                    }
                    2 -> {
                        LiveEventBus.get<Unit>("printer_method").post(Unit)
                    }
                    3 -> {
                        LiveEventBus.get<Unit>("printer_host").post(Unit)
                    }
                    12 -> {
                        LiveEventBus.get<Unit>("printer_voice_type").post(Unit)
                    }
                    13 -> {
                        // Toggle switch: "0" or blank becomes "1", anything else becomes "0"
                        val ivField = helper.getView<AppCompatImageView>(R.id.iv_field)
                        // The new value is written into the bean itself, so the adapter's list
                        // holds it with no rebind. For example, "0" and null become "1", while "1"
                        // or any other text becomes "0".
                        data.value = if (data.value == "0") "1" else {
                            if (data.value.isNullOrBlank()) "1" else "0"
                        }
                        // Only the icon is refreshed, not the whole row. After the flip, "0" shows
                        // the closed image and "1" shows the opened image.
                        ivField.setImageResource(
                            if (data.value == "0") R.mipmap.bg_btn_closed
                            else R.mipmap.bg_btn_opend
                        )

                    }
                    8 -> {
                        LiveEventBus.get<Unit>("printer_size").post(Unit)
                    }
                    9 -> {
                        LiveEventBus.get<Unit>("printer_position").post(Unit)
                    }
                    10 -> {
                        LiveEventBus.get<Unit>("printer_cash_area").post(Unit)
                    }
                }
            }
        }
    }

}
