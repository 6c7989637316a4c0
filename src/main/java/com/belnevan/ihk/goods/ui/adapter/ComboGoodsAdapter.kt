/*
 * Binds each combo record into a card with its title, starting-price hint, image, an editable
 * markup price and a status badge. When a record has a goodsType list, a nested
 * ComboGoodsSpecAdapter shows its option groups and passes their child clicks to editMaxCount or
 * deleteSpec. Edits to the price field are written straight back into the record's raisePrice, so
 * the bound list holds the edited state. Holders are reused, so convert first removes the watcher
 * kept in the field's tag before it attaches a new one.
 */
package com.belnevan.ihk.goods.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import java.math.BigDecimal.ZERO

/**
 * Both callbacks receive the tapped goods group, its position in the nested list and this row's
 * adapter position.
 */
class ComboGoodsAdapter(
    list: MutableList<SubRecord>,
    private val launcherType: Int = 0,
    private val editMaxCount: (GoodsType, currentPos: Int, parentPos: Int) -> Unit,
    private val deleteSpec: (GoodsType, currentPos: Int, parentPos: Int) -> Unit,
) : BaseQuickAdapter<SubRecord, BaseViewHolder>(
    R.layout.goods_item_combo_goods,
    data = list
) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: SubRecord) {
        val ivImage: AppCompatImageView = holder.getView(R.id.iv)
        val etPrice: AppCompatEditText = holder.getView(R.id.et_price)
        val tvPriceUnit: AppCompatTextView = holder.getView(R.id.tv_price_unit)
        val tvStatus: AppCompatTextView = holder.getView(R.id.tv_status)
        val specRecyclerView: RecyclerView = holder.getView(R.id.spec_recycler_view)
        val shape: View = holder.getView(R.id.shape)
        // A null goodsType hides the nested list, and a non-null one shows it even when it is
        // empty.
        if (item.goodsType != null) {
            specRecyclerView.visible()
            // A new nested adapter is built on every bind. Its delete lambda posts the tapped
            // goods paired with this row's layout position on the delete_spec_rule event bus and
            // does not call deleteSpec.
            val specAdapter = ComboGoodsSpecAdapter(
                item.goodsType!!
            ) { specBean: Goods, position: Int ->
                LiveEventBus.get<Any>("delete_spec_rule").post(specBean to holder.layoutPosition)
            }
            specAdapter.addChildClickViewIds(R.id.maximum_options_tv, R.id.delete_spec_iv)
            specAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = specAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.maximum_options_tv -> editMaxCount(bean, position, holder.bindingAdapterPosition)
                    R.id.delete_spec_iv -> deleteSpec(bean, position, holder.bindingAdapterPosition)
                }
            }
            specRecyclerView.adapter = specAdapter
            specRecyclerView.layoutManager =
                CustomerLinearLayoutManager(specRecyclerView.context, RecyclerView.VERTICAL, false)

        } else {
            specRecyclerView.gone()
        }
        // The hint is the record's price formatted by rmb() with the qi string appended.
        holder.setText(R.id.tv_title, item.combinationName)
            .setText(R.id.tv_price_hint, item.price.rmb() + string(R.string.qi))


        ivImage.load(item.goodsImg)

        // 设置输入过滤器
        etPrice.filters =
            etPrice.filters + inputNumberLimit(0, 999.99, 2)  // min, max, precision


        (etPrice.getTag(R.id.et_price) as? TextWatcher)?.let { etPrice.removeTextChangedListener(it) }
        // This watcher is stored in the tag under R.id.et_price so the next bind of this holder
        // can find it and remove it. Without that, older watchers would keep writing into records
        // that are no longer shown.
        val priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // When bigDecimal() gives null, the price falls back to ZERO, so raisePrice is never
            // null after this runs. For example, typing 12.5 stores 12.5 and shows the hkd unit,
            // while clearing the field stores 0 and blanks and hides the unit.
            override fun afterTextChanged(s: Editable?) {
                tvPriceUnit.visibility =
                    if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                item.raisePrice = s.bigDecimal() ?: ZERO
                if (item.raisePrice!! > ZERO) {
                    tvPriceUnit.text = string(R.string.hkd)
                } else {
                    tvPriceUnit.text = ""
                }

            }

        }
        // The watcher is attached before the text is set further down. Binding therefore runs
        // afterTextChanged itself and rewrites raisePrice and the unit text from whatever is
        // shown.
        etPrice.addTextChangedListener(priceWatcher)
        etPrice.setTag(R.id.et_price, priceWatcher)
        // A tap makes the field focusable and opens the keyboard. The done action below removes
        // focusability again, so editing starts only after a tap.
        etPrice.setOnClickListener {
            etPrice.isFocusable = true
            etPrice.isFocusableInTouchMode = true;
            etPrice.requestFocus()
            context.getSystemService(Context.INPUT_METHOD_SERVICE)
                .let { it as InputMethodManager }.showSoftInput(etPrice, 0);
        }
        etPrice.setOnEditorActionListener { v, actionId, event ->
           if (actionId == EditorInfo.IME_ACTION_DONE) {
               etPrice.apply {
                   isFocusable = false
                   isFocusableInTouchMode = false
               }
           }
            // Returning false leaves the done action unconsumed, so the default handling still
            // runs.
            false
        }
        if (launcherType == 1) {
            tvPriceUnit.text = string(R.string.hkd)
        } else {
            tvPriceUnit.text = ""
        }
        // A positive raisePrice is shown as its number. A null, zero or negative value shows the
        // weishezhi string instead.
        if (item.raisePrice != null) {
            if (item.raisePrice!! > ZERO) {
                etPrice.setText(item.raisePrice?.toString() ?: "")
            } else {
                etPrice.setText(string(R.string.weishezhi))
            }
        } else {
            etPrice.setText(string(R.string.weishezhi))
        }

        // Status is read as bit flags, checked in the order 2, 4, 16, so only the first match is
        // shown when several are set. For example, status 6 holds bits 2 and 4 and shows xiajia.
        // The shape overlay appears with any badge and is hidden otherwise.
        tvStatus.apply {
            when {
                item.status and 2 == 2 -> {
                    text = StringUtils.getString(R.string.xiajia)
                    visibility = View.VISIBLE
                    shape.visibility = View.VISIBLE
                }

                item.status and 4 == 4 -> {
                    text = StringUtils.getString(R.string.shouqing)
                    visibility = View.VISIBLE
                    shape.visibility = View.VISIBLE
                }

                item.status and 16 == 16 -> {
                    text = StringUtils.getString(R.string.tingshou)
                    visibility = View.VISIBLE
                    shape.visibility = View.VISIBLE
                }

                else -> {
                    visibility = View.GONE
                    shape.visibility = View.GONE
                }
            }
        }
    }

}
