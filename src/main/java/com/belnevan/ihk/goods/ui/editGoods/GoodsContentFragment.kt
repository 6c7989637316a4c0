/*
 * Binds the goods edit form to the shared EditGoodsViewModel. initializeView fills titles, hints
 * and visibility according to viewModel().checkGoodsType(), and initializeEvent installs input
 * filters, text watchers and click listeners. Data flows both ways: observers of goodsDetail() and
 * areaRecords() write model values into the views, and the field watchers write user input back
 * into the model through viewModel().edit. The fragment is itself a TextWatcher on the price
 * field, mirroring the price into the take-away price field until it is detached. That happens
 * when loaded goods already carry a take-away price, or when the price field loses focus while a
 * take-away price is filled in. Area and category choices go through
 * BottomListChooseDialogFragment lists, and photo picking goes through an EditPhoto
 * activity-result launcher.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.SpanUtils
import com.belnevan.ihk.core.ui.photo.EditPhoto
import com.belnevan.ihk.core.util.tag
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.databinding.GoodsFragmentGoodsContentBinding
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonFragment

/**
 * Implements TextWatcher so the fragment can be attached to, and later removed from,
 * etGoodsPriceContent by reference; the anonymous watchers are not stored anywhere, so they stay
 * attached.
 */
class GoodsContentFragment : CommonFragment<GoodsFragmentGoodsContentBinding, EditGoodsViewModel>(share = true), TextWatcher {

    /**
     * Shown as-is in tvGoodsTypeContent when the view is set up.
     */
    private val typeName by stringExtraNotNull("KEY_TYPE_NAME")
    private val priceFormat = "0000.00"

    /**
     * Built by the areaRecords() observer and replaced on each emission; it stays null until the
     * first list arrives, which llArea's click handler checks before deciding whether to query.
     */
    internal var areaDialogFragment: BottomListChooseDialogFragment? = null

    /**
     * Only logs; the form is filled by the observers registered in initializeEvent.
     */
    override suspend fun EditGoodsViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; a null uri leaves both the model and the status text
     * untouched.
     */
    private val editPhotoLauncher =
        registerForActivityResult(EditPhoto()) { uri ->
            if (uri != null) {
                viewModel().uri(uri)
                renderPhotoStatus(viewBinding().tvGoodsPhotoStatus, true)
            }
        }

    /**
     * Both states use the same colour; only the text changes with uploaded.
     */
    internal fun renderPhotoStatus(view: TextView, uploaded: Boolean) {
        view.text = string(
            if (!uploaded) com.belnevan.ihk.goods.R.string.weitianjiatupian else com.belnevan.ihk.goods.R.string.yitianjia
        )
        view.setTextColor(color(com.belnevan.ihk.goods.R.color.ff999999))
    }

    override suspend fun GoodsFragmentGoodsContentBinding.initializeView() {

        // setOnClickListener keeps a single listener, so initializeEvent's later assignment on the
        // same view replaces this one; the two launch with different inputs.
        tvGoodsPhotoStatus.setOnClickListener {
            editPhotoLauncher.launch(user.avatar())
        }
        // The returned builder is ignored; the call writes the span text into the TextView itself.
        tvGoodsNameTitle.foregroundColor(
            if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.shangpinmingcheng else com.belnevan.ihk.goods.R.string.taocanmingcheng
        )

        etGoodsNameContent.hint =
            string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.qingshurushangpinmingcheng else com.belnevan.ihk.goods.R.string.qingshurutaocanmingcheng)

        tvGoodsPhotoTitle.text =
            string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.shangpintupian else com.belnevan.ihk.goods.R.string.taocantupian)

        tvGoodsPhotoStatus.text = string(com.belnevan.ihk.goods.R.string.weitianjiatupian)

        tvGoodsTypeContent.text = typeName

        tvGoodsPriceTitle.foregroundColor(
            if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.shangpinjiage_hkd else com.belnevan.ihk.goods.R.string.taocanxianjia_hkd
        )

        // The hint is the input() prefix directly followed by the field name, with no separator.
        etGoodsPriceContent.hint =
            input() + string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.shangpinjiage else com.belnevan.ihk.goods.R.string.taocanxianjia)

        tvPackingCostTitle.foregroundColor(
            if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.dabaofeiyong_hkd else com.belnevan.ihk.goods.R.string.taocanyuanjia_hkd
        )

        // 最低销售份数
        tvMinimumSale.foregroundColor(com.belnevan.ihk.goods.R.string.goods_minimum_sale)
        // 商品才显示最低销售份数
        groupMinimumSale.showOrHide(viewModel().checkGoodsType())

        etPackingCostContent.hint =
            input() + string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.dabaofeiyong else com.belnevan.ihk.goods.R.string.taocanyuanjia)

        tvSummaryTitle.text =
            string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.shangpinjianjie else com.belnevan.ihk.goods.R.string.taocanjianjie)

        // The current length followed by a slash, e.g. "0/" for an empty summary, and the limit beside it.
        tvSummaryLenght.text = etSummary.checkInputLength()
        tvSummaryMaxLength.text = INPUT_MAX_LENGTH.toString()
        etSummary.hint =
            string(if (viewModel().checkGoodsType()) com.belnevan.ihk.goods.R.string.qingshurushangpinjianjie else com.belnevan.ihk.goods.R.string.qingshurutaocanjianjie)

        // Shown only on the true branch of checkGoodsType(); initializeEvent assigns the same
        // visibility again.
        llArea.visibility = if (viewModel().checkGoodsType()) View.VISIBLE else View.GONE

        tvTakeAwayStatusTitle.text =
            if (viewModel().checkGoodsType()) string(com.belnevan.ihk.goods.R.string.gaishangpinkeyiwaimai) else string(
                com.belnevan.ihk.goods.R.string.gaitaocankeyiwaimai
            )
        // Uses append rather than appendLine for the red asterisk, so the marker, name and
        // bracketed currency stay on one line, unlike the titles built by foregroundColor.
        SpanUtils.with(tvTakeAwayPriceTitle)
            .append("*").setForegroundColor(color(com.belnevan.ihk.goods.R.color.ffee1c22))
            .apply {
                if (viewModel().checkGoodsType()) {
                    append(string(com.belnevan.ihk.goods.R.string.shangpinwaimaijia))
                } else {
                    append(string(com.belnevan.ihk.goods.R.string.taocanwaimaijia))
                }
                append("(")
                append(string(com.belnevan.ihk.goods.R.string.hkd))
                append(")")
            }.create()



        etTakeAwayPrice.hint =
            if (viewModel().checkGoodsType()) string(com.belnevan.ihk.goods.R.string.qingshurushangpinwaimaijiage) else string(
                com.belnevan.ihk.goods.R.string.qingshurutaocanwaimaijiage
            )

        printHintTv.showOrHide(viewModel().checkGoodsType())
        printHintTv.text = string(com.belnevan.ihk.goods.R.string.kitchen_print_hint)
    }


    private fun EditText.checkInputLength(): String {
        return "${text.length}/"
    }

    private fun input(): String {
        return string(com.belnevan.ihk.goods.R.string.qingshuru)
    }

    /**
     * Appends a red "*" plus a line break, then the title, so the asterisk sits on its own line
     * above the title; create() sets the result on this TextView and also returns it.
     */
    private fun TextView.foregroundColor(stringRes: Int): SpannableStringBuilder {
        return SpanUtils.with(this)
            .appendLine("*").setForegroundColor(color(com.belnevan.ihk.goods.R.color.ffee1c22))
            .append(
                string(stringRes)
            )
            .create()
    }

    override suspend fun GoodsFragmentGoodsContentBinding.initializeEvent() {
        // Adds the 512 limit to the filters already on the field, whereas the money fields below
        // replace their filter arrays entirely.
        etGoodsNameContent.filters =
            etGoodsNameContent.filters.plus(inputLengthLimit(512))

        // The same inputNumberLimit bounds, 0 to MAX_GOODS_PRICE, apply to all four money fields.
        etGoodsPriceContent.filters =
            arrayOf(inputNumberLimit(0, MAX_GOODS_PRICE, 2))

        etPackingCostContent.filters =
            arrayOf(inputNumberLimit(0, MAX_GOODS_PRICE, 2))

        etTakeAwayPrice.filters =
            arrayOf(inputNumberLimit(0, MAX_GOODS_PRICE, 2))

        etMemberPrice.filters =
            arrayOf(inputNumberLimit(0, MAX_GOODS_PRICE, 2))

        etSummary.filters = arrayOf(inputLengthLimit(INPUT_MAX_LENGTH))

        // This is the only watcher detached later; the anonymous price watcher stays attached, so
        // goodsPrice keeps following the field after the mirroring stops.
        etGoodsPriceContent.addTextChangedListener(this@GoodsContentFragment)

        // 回显商品详情
        observeNotNull(viewModel().goodsDetail()) { goods ->
            etGoodsNameContent.setText(goods.goodsName)
            // A kept take-away price is not overwritten with the price.
            if (goods.takeawayPrice != null) etGoodsPriceContent.removeTextChangedListener(this@GoodsContentFragment)
            // setText fires the price watchers, so the removal above must happen first to keep a
            // loaded take-away price; toPlainString avoids exponent form, e.g. 1E+2 shows as 100.
            etGoodsPriceContent.setText(goods.goodsPrice?.toPlainString())
            etPackingCostContent.setText(goods.goodsOtherPrice?.toPlainString())
            // These setText calls also run the field watchers, so each echoed value is written
            // back into the model through edit.
            etSummary.setText(goods.remark)
        }

        tvGoodsPhotoStatus.setOnClickListener {
            editPhotoLauncher.launch(viewModel().picture())
        }

        etGoodsNameContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // An empty field stores an empty name rather than null.
            override fun afterTextChanged(editable: Editable?) {
                // 将文本赋值给商品名称
                viewModel().edit { goods -> goods.goodsName = editable?.toString() ?: "" }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        etGoodsPriceContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Empty or non-numeric text becomes null: "" gives null and "12.50" gives 12.50.
            override fun afterTextChanged(editable: Editable?) {
                // 将文本赋值给商品价格
                viewModel().edit { goods -> goods.goodsPrice = editable?.toString()?.toBigDecimalOrNull() }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        etPackingCostContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // 将文本赋值给打包费用
                viewModel().edit { goods -> goods.goodsOtherPrice = editable?.toString()?.toBigDecimalOrNull() }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        etSummary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Writes even an empty summary as "" and refreshes the counter; the lambda watcher
            // added later skips blank text, so both run on every edit but only this one can clear
            // remark.
            override fun afterTextChanged(editable: Editable?) {
                // 将文本赋值给简介
                viewModel().edit { goods -> goods.remark = editable?.toString() ?: "" }
                tvSummaryLenght.text = etSummary.checkInputLength()
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        etMinimumSale.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                // 不能为空字符串
                if (value.isBlank()) {
                    return
                }
                // 将文本赋值给最低销售份数
                viewModel().edit { goods -> goods.minimumPurchase = value.toIntOrNull() }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        llArea.setOnClickListener {
            // Without a dialog, queryPrintArea runs first and its callback reads the field again,
            // so a dialog appears only if the areaRecords observer has built one by then;
            // otherwise the ?. call does nothing.
            areaDialogFragment.let { areaDialog ->
                if (areaDialog == null) {
                    viewModel().queryPrintArea {
                        areaDialogFragment?.onShow(requireSupportFragmentManager())
                    }
                } else {
                    areaDialog.onShow(requireSupportFragmentManager())
                }
            }
        }

        tvArea.setOnClickListener {
            // Clears the model's childAreaName but leaves tvArea's text as it is, so its text
            // watcher is not triggered.
            it.gone()
            viewModel().edit { goods -> goods.childAreaName = "" }
        }

        // 回显厨房区域和外卖状态
        observeNotNull(viewModel().goodsDetail()) { goods ->
            tvArea.text = goods.childAreaName
            // takeAwayStatusClick inverts what it is given: isTakeaway 1 passes 0 and ends with
            // tag 1, isTakeaway 1 and the check icon; 0 or any other value passes 1 and ends
            // unchecked with isTakeaway 0.
            takeAwayStatusClick(if (goods.isTakeaway == 1) 0 else 1)
        }

        // Each item's click makes tvArea visible with the record's name; that text change runs the
        // tvArea watcher, which stores the trimmed name in childAreaName.
        observeNotNull(viewModel().areaRecords()) { list ->
            val area: MutableList<BottomListChooseDialogFragment.ChooseItem> =
                list.map { record ->
                    BottomListChooseDialogFragment.ChooseItem(record.childAreaName) { _, _ ->
                        viewBinding().tvArea.visibility = View.VISIBLE
                        viewBinding().tvArea.text = record.childAreaName
                    }
                }.toMutableList()
            areaDialogFragment = BottomListChooseDialogFragment(
                string(com.belnevan.ihk.goods.R.string.qingxuanzechufangquyu),
                area
            )
        }

        etSummary.addTextChangedListener { text ->
            if (text == null || text.isBlank()) {
                return@addTextChangedListener
            }
            viewModel().edit { goods -> goods.remark = text.toString() }
        }

        llArea.visibility =
            if (viewModel().checkGoodsType()) View.VISIBLE else View.GONE

        tvArea.addTextChangedListener { text ->
            val area = text.toString().trim()
            if (area.isBlank()) {
                return@addTextChangedListener
            }

            viewModel().edit { goods -> goods.childAreaName = area }
        }


        etTakeAwayPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                takeAwayPriceTextChange(s)
            }
        })

        etMemberPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel().edit { goods ->
                    val memberPrice = s?.toString() ?: ""
                    // Unlike the take-away price, an emptied member price is stored as null rather
                    // than skipped.
                    goods.memberPrice = memberPrice.toBigDecimalOrNull()
                }
            }
        })

        // Losing focus with a non-blank take-away price detaches the mirroring watcher; nothing
        // here attaches it again, so later price edits no longer overwrite the take-away price.
        etGoodsPriceContent.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val takeAwayPrice = etTakeAwayPrice.text
                if (takeAwayPrice != null && !takeAwayPrice.isBlank()) {
                    etGoodsPriceContent.removeTextChangedListener(this@GoodsContentFragment)
                }
            }
        }

        ivTakeAwayStatus.setOnClickListener {
            // The current tag goes to takeAwayStatusClick unchanged, and that method does the
            // flipping.
            val tag = it.tag()
            takeAwayStatusClick(tag)
        }

        tvGoodsTypeContent.singleClick(500L) {
            showGoodsTypeDialog()
        }
    }

    private fun takeAwayPriceTextChange(it: Editable?) {
        // Null or blank text returns before editing, so clearing the field keeps the last
        // takeawayPrice in the model; non-numeric text stores null.
        if (it == null) return
        if (it.isBlank()) return
        viewModel().edit { goods -> goods.takeawayPrice = it.toString().toBigDecimalOrNull() }
    }

    private fun updateEditText(it: Editable?, block: (goods: GoodsBean) -> Unit) {
        if (it == null) return
        if (it.isBlank()) return
        viewModel().edit(block)
    }

    /**
     * Keeps the view tag, the model's isTakeaway and the icon in step: tag 0 in gives tag 1,
     * isTakeaway 1 and the check icon; any other tag gives tag 0, isTakeaway 0 and the uncheck
     * icon.
     */
    private fun GoodsFragmentGoodsContentBinding.takeAwayStatusClick(tag: Int) {
        if (tag == 0) {
            ivTakeAwayStatus.tag(1)
            viewModel().edit { goods -> goods.isTakeaway = 1 }
            ivTakeAwayStatus.setImageResource(com.belnevan.ihk.goods.R.drawable.v_check_circle)
        } else {
            ivTakeAwayStatus.tag(0)
            viewModel().edit { goods -> goods.isTakeaway = 0 }
            ivTakeAwayStatus.setImageResource(com.belnevan.ihk.goods.R.drawable.v_uncheck_circle)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.i(TAG, "beforeTextChanged: ")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.i(TAG, "onTextChanged: ")
    }

    /**
     * Copies the price into the take-away field; that setText runs the take-away watcher, which
     * saves only non-blank text, so emptying the price leaves the stored takeawayPrice unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        // 同步到外卖价格
        if (s == null) return
        viewBinding().etTakeAwayPrice.setText(s.toString())
    }

    internal fun showGoodsTypeDialog() {
        viewModel().getGoodsType {
            // All items share one GoodsTypeItemClickListener built from the fetched list and this
            // fragment; this dialog opens on parentFragmentManager, while the area dialog uses
            // requireSupportFragmentManager.
            val listener = GoodsTypeItemClickListener(it, this)
            val items: MutableList<BottomListChooseDialogFragment.ChooseItem> =
                it.map { record -> record.typeName }
                    .map { s -> BottomListChooseDialogFragment.ChooseItem(s, listener) }
                    .toMutableList()
            val fragment = BottomListChooseDialogFragment(
                string(com.belnevan.ihk.goods.R.string.goods_store_please_select_category),
                items
            )
            fragment.onShow(parentFragmentManager)
        }
    }

    companion object {
        /**
         * Upper bound passed to the inputNumberLimit filter of every money field.
         */
        const val MAX_GOODS_PRICE = 99999.99
        /**
         * Limit for etSummary's length filter and the maximum shown beside the summary counter.
         */
        private const val INPUT_MAX_LENGTH: Int = 19998
    }
}
