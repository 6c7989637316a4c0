/*
 * Provides the screen for creating or editing a discount coupon or a member voucher, then hands
 * the entered values to the view model's editDiscount or editMemberVouchers. initializeView fills
 * the form from the optional Coupon extra or from defaults and locks it when an existing coupon's
 * status is not 0. initializeEvent wires the pickers, dialogs and save button. Shared state holds
 * the picked type, periods, scope codes and intro text. discountIntroduce is cleared whenever an
 * input it depends on changes, so saving rebuilds it from a template. initializeData makes the
 * view model wait on a confirm dialog.
 */
package com.belnevan.ihk.store.ui.discount

import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEditDiscountBinding
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.weidget.dialog.BottomDisCountScopeDialog
import com.belnevan.ihk.store.weidget.dialog.BottomDisCountTypeDialog
import com.belnevan.ihk.store.weidget.dialog.DiscountScopeRecord
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.YYYY_MM_DD_2
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.extra.booleanExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.tool.fixTextInput
import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.ui.CommonActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EditDiscountActivity : CommonActivity<StoreActivityEditDiscountBinding, DiscountViewModel>() {

    private var times: Int = 0

    /**
     * Intro text sent on save. It is seeded from the coupon's ruleExplain, replaced by
     * DiscountIntroduceActivity's result, and set to null when scope, use period or expiration
     * days change, which makes saving regenerate it.
     */
    var discountIntroduce: String? = null

    /**
     * Receive period as (start, end) timestamps.
     */
    private var receiveTime: Pair<Long, Long>? = null

    /**
     * Use period as (start, end) timestamps.
     */
    private var useTime: Pair<Long, Long>? = null

    /**
     * When true, the screen edits a member voucher: an expiration-day count replaces the receive
     * and use periods, all three scope codes are preselected, and saving goes through
     * editMemberVouchers.
     */
    private val isAddMemberVouchers by booleanExtra("IS_ADD_MEMBER_VOUCHERS", false)

    /**
     * Coupon being edited; null means a new one. A non-null coupon whose couponStatus is not 0
     * turns the form read-only here, in initializeEvent and in createIntent.
     */
    private val coupon by objectExtraNullable<Coupon>("KEY_DISCOUNT")
    /**
     * Created lazily and reused, so interceptByEdit shows the same dialog instance on every call.
     */
    private val confirmEditDialog by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.yihuiquankaishifafanghoujiangwufashangai)
        )
    }

    private val discountScopeDialog by lazy { BottomDisCountScopeDialog() }

    private val discountTypeDialog by lazy { BottomDisCountTypeDialog() }

    /**
     * One picker instance shared by the receive-period and use-period clicks; each call to onShow
     * passes its own initial range and callback.
     */
    private val dateSectionFragment by lazy {
        DateSectionFragment(
            0 day AFTER,
            direction = DateSectionFragment.Direction.ForWord
        )
    }

    /**
     * The result is ignored unless it carries data and RESULT_OK, so cancelling the intro screen
     * keeps the current discountIntroduce.
     */
    private val editDiscountIntroResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            discountIntroduce = data.getStringExtra("KEY_DISCOUNT_INTRODUCE")
        }
    /**
     * Coupon type: -1 until one is chosen, 0 for the manjianquan kind shown with the hkd prefix,
     * and any other value for the percent kind.
     */
    private var type = -1

    /**
     * Scope codes sent on save. They come from the coupon's useScope, the member default 0,1,2,
     * the stored KEY_USE_SCOPE, or the scope dialog.
     */
    private val scopeIds: MutableList<Int> = arrayListOf()
    override suspend fun StoreActivityEditDiscountBinding.initializeView() {
        // The stop row shows only for a coupon whose couponesStartUp is 0 and whose couponStatus
        // is 1 or 2. With no coupon both checks fail and it stays hidden.
        llStop.isVisible = (coupon?.couponesStartUp == 0) && ((coupon?.couponStatus) in arrayOf(
            1,
            2
        ))
        // Tapping stop does nothing when there is no coupon. Otherwise the dialog's right action
        // calls updateStartUp with the coupon id and true.
        ivStop.setOnClickListener {
            coupon?.let { coupon ->
                val id = coupon.id
                ConfirmInformationDialogFragment(content = string(R.string.stop_coupon_tips) , rightAction = {
                    dismiss()
                    viewModel().updateStartUp(id, true)
                }).show(requireSupportFragmentManager(), null)
            }

        }
        // An existing coupon fills every field with display text, adding the hkd prefix, a "%" or
        // the zhang suffix. The focus handlers later strip these while editing.
        coupon?.let {
            etDiscountTitle.setText(it.title)
            if (it.type == 0) {
                tvDiscountType.setText(getString(R.string.manjianquan))
                etDiscountPrice.setText(getString(R.string.hkd) + it.couponPrice)
            } else {
                tvDiscountType.setText(getString(R.string.zhekouquan))
                etDiscountPrice.setText(it.couponPrice.toString() + "%")
            }
            // Copying the coupon's type lets etDiscountPriceFocus choose the right prefix or
            // suffix without the type dialog being opened.
            type = it.type

            tvDiscountType.setTextColor(ColorUtils.getColor(R.color.ff333333))
            etMinPrice.setText(getString(R.string.hkd) + it.useminPrice)
            etDiscountTimes.setText(it.limitGet.toString() + getString(R.string.zhang))
            // Both periods are set here before the non-null assertions on the next lines.
            // updateTextTime renders them with YYYY_MM_DD_5, while later picks use YYYY_MM_DD_2.
            receiveTime = Pair(it.activityBeginDay, it.activityEndDay)
            useTime = Pair(it.validBeginDay, it.validEndDay)
            updateTextTime(tvReceiveTime, receiveTime!!)
            updateTextTime(tvUserTime, useTime!!)
            val youhuijianmian = if (it.type == 0) {
                string(R.string.youhuijianmian)
            } else {
                string(R.string.youhuizhekou)
            }
            SpanUtils.with(tvDiscountTypeTitle)
                .appendLine("*")
                .setForegroundColor(color(R.color.ffee1c22))
                .appendLine(youhuijianmian)
                .create()

            // Maps each DiscountScopeRecord code to its display text, so the comma-separated
            // useScope ids can be turned into labels.
            val map = DiscountScopeRecord.produce().map { it.code() to it.content() }.toMap()
            tvScopeIntro.text = try {
                // If an id fails to parse, the exception lands in the catch and the label becomes
                // empty. Ids parsed before the failure are already gone with the discarded list,
                // and scopeIds stays empty. Ids with no entry in the map are dropped from the
                // label but still kept in scopeIds.
                val ids = it.useScope?.split(",")?.map { it.toInt() }.orEmpty()
                scopeIds.addAll(ids)
                ids.mapNotNull { map[it] }.joinToString(",") { it }
            } catch (e: Exception) {
                ""
            }

        } ?: if (isAddMemberVouchers) {
            // A new member voucher starts with all three scope codes 0, 1 and 2 and the matching
            // labels.
            tvScopeIntro.text = string(R.string.tangshi) + "," +
                    string(R.string.waimaiziqu) + "," + string(R.string.waimaipeisong)
            scopeIds.add(0)
            scopeIds.add(1)
            scopeIds.add(2)
        } else {
            // A new regular coupon defaults to the single scope stored under KEY_USE_SCOPE. A
            // value other than 0, 1 or 2 leaves the label unchanged but is still added to
            // scopeIds.
            val scope: Int = authenticator.readInt("KEY_USE_SCOPE")
            when (scope) {
                0 -> tvScopeIntro.text = string(R.string.tangshi)

                1 -> tvScopeIntro.text = string(R.string.waimaiziqu)

                2 -> tvScopeIntro.text = string(R.string.waimaipeisong)

            }
            scopeIds.add(scope)
        }

        // An existing coupon that is no longer in status 0 is read-only
        if (coupon != null && coupon?.couponStatus != 0) {
            etDiscountTitle.inputType = InputType.TYPE_NULL
            etDiscountPrice.inputType = InputType.TYPE_NULL
            etMinPrice.inputType = InputType.TYPE_NULL
            etDiscountTimes.inputType = InputType.TYPE_NULL
            // Disabling these views blocks their click listeners. initializeEvent also skips
            // attaching those listeners in this state.
            tvDiscountType.isEnabled = false
            tvReceiveTime.isEnabled = false
            tvUserTime.isEnabled = false
        }

        // Input limits: title 20 characters, minimum price 1 to 9999, discount 1 to 999, times 1
        // to 10, expiration days 1 to 999. The focus handlers swap these filters in and out.
        etDiscountTitle.filters = arrayOf(inputLengthLimit(20))
        etMinPrice.filters = arrayOf(1 inputAmountLimit 9999)
        etDiscountPrice.filters = arrayOf(1 inputAmountLimit 999)
        etDiscountTimes.filters = arrayOf(1 inputAmountLimit 10)
        etMemberCouponExpirationDate.filters = arrayOf(1 inputAmountLimit 999)

        // Changing the expiration days makes any custom intro stale, so it is dropped and
        // regenerated on save.
        etMemberCouponExpirationDate.addTextChangedListener {
            discountIntroduce = null
        }

        // Member vouchers swap the period rows for the expiration-day row and hide the stop and
        // privacy rows. Only the privacy tips icon stays active and shows a toast.
        if (isAddMemberVouchers) {
            llMemberExpirationDate.visible()
            llNormalCouponTimeGroup.gone()
            etDiscountTitle.requestFocus()
            etDiscountTitle.findFocus()
            ivPrivacyVouchers.isActivated = true
            ivPrivacyVouchersTips.setOnClickListener {
                showToast(R.string.tips_member_vouchers_tips)
            }
            llStop.gone()
            llPrivacyVouchers.gone()
        }

    }

    /**
     * Shows a period as two formatted timestamps joined by "-".
     */
    fun updateTextTime(
        textView: TextView,
        timePair: Pair<Long, Long>
    ) {
        textView.text = YYYY_MM_DD_5.format(timePair.first) + "-" + YYYY_MM_DD_5.format(
            timePair.second
        )
    }

    override suspend fun StoreActivityEditDiscountBinding.initializeEvent() {
        // Seeded here rather than at declaration, once the coupon extra can be read.
        discountIntroduce = coupon?.ruleExplain
        // Builds the period-and-scope summary passed to the intro screen. For member vouchers it
        // formats the expiration days, and for coupons the use period. It joins that with the
        // scope labels, swapping "," for "、". It stops with a prompt when the needed value is
        // missing.
        fun discountIntro(view: View) {
            if (isAddMemberVouchers) {
                val effectiveTime = etMemberCouponExpirationDate.text?.toString()?.toIntOrNull()
                if (effectiveTime == null) {
                    showToast(etMemberCouponExpirationDate.hint?.toString())
                    return
                }
                val useDate = StringUtils.getString(
                    R.string.format_member_vouchers_time, effectiveTime
                ) + "，适用范围：" + (tvScopeIntro.text?.toString() ?: "--")
                    .replace(",", "、")
                editDiscountIntroResult.launch(createIntent(useDate))
                return
            }
            if (useTime == null) {
                onPrompt(getString(R.string.qingxuanzeshiyongshijian))
                return
            } else {
                val dateSection =
                    "${YYYY_MM_DD_2.format(useTime!!.first)}-${YYYY_MM_DD_2.format(useTime!!.second)}"
                val useDate = dateSection + "，适用范围：" + (tvScopeIntro.text?.toString()
                    ?: "--").replace(",", "、")
                editDiscountIntroResult.launch(createIntent(useDate))
            }
        }
        // Both the icon and the label open the intro screen, even when the form is read-only.
        ivDiscountIntro.setOnClickListener(::discountIntro)
        tvDiscountIntro.setOnClickListener(::discountIntro)
        // In read-only mode it returns after restyling the top bar, so neither the field listeners
        // nor the save action are attached.
        if (coupon != null && coupon?.couponStatus != 0) {
            widgetTopNavigation.toggleContentStyle(0)
            widgetTopNavigation.setCenterText(string(R.string.coupon_editor))
            return
        } else {
            // Each focus change strips or restores the display prefix or suffix, so the user edits
            // only the bare number.
            etMinPrice.setOnFocusChangeListener { _, r -> etMinPriceFocus(r) }
            etDiscountPrice.setOnFocusChangeListener { _, r -> etDiscountPriceFocus(r) }
            etDiscountTimes.setOnFocusChangeListener { _, r -> edDiscountTimesFocus(r) }
            tvDiscountType.setOnClickListener { tvDiscountClick(this@initializeEvent) }
            // Period pickers are inert for member vouchers, whose rows are hidden anyway.
            tvReceiveTime.setOnClickListener {
                if (isAddMemberVouchers) {
                    return@setOnClickListener
                }
                tvReceiveTimeClick()
            }
            tvUserTime.setOnClickListener {
                if (isAddMemberVouchers) {
                    return@setOnClickListener
                }
                tvUserTimeClick()
            }
            // The dialog opens with the current scope codes preselected. Confirming replaces both
            // the label and scopeIds and invalidates the intro.
            fun useScope(view: View) {
                discountScopeDialog.onShow(this@EditDiscountActivity, scopeIds) { scope ->
                    tvScopeIntro.text = scope.joinToString(",") { it.content() }
                    scopeIds.clear()
                    scopeIds.addAll(scope.map { it.code() })
                    discountIntroduce = null
                }
            }
            tvScopeIntro.setOnClickListener(::useScope)
            ivScopeIntro.setOnClickListener(::useScope)
        }
        // Saving passes the raw field texts, which still carry any prefix or suffix present while
        // unfocused. Interpreting them is up to the view model.
        widgetTopNavigation.setOnRightTextClickListener {
            if (isAddMemberVouchers) {
                val expirationDayText =
                    etMemberCouponExpirationDate.text?.toString()?.toIntOrNull()
                // When no intro was set, one is built from the youhuiquanjieshao template. It is
                // null if the expiration days are empty or not a number.
                val addMemberVouchersIntro = if (discountIntroduce == null) {
                    expirationDayText?.let {
                        getString(
                            R.string.youhuiquanjieshao,
                            StringUtils.getString(
                                R.string.format_member_vouchers_time,
                                expirationDayText
                            ) + "，适用范围：" + (tvScopeIntro.text?.toString() ?: "--")
                                .replace(",", "、"),
                        )
                    }
                } else {
                    discountIntroduce
                }
                viewModel().editMemberVouchers(
                    etDiscountTitle.text.toString(),
                    type,
                    etMinPrice.text.toString(),
                    etDiscountPrice.text.toString(),
                    expirationDayText,
                    addMemberVouchersIntro,
                    coupon?.id,
                    scopeIds
                )
            } else {
                // This local shadows the field. When the field is null the intro comes from the
                // template using the use period, and it stays null when no use period was picked.
                val discountIntroduce = if (discountIntroduce == null) {
                    useTime?.run {
                        val dateSection =
                            "${YYYY_MM_DD_2.format(first)}-${YYYY_MM_DD_2.format(second)}"
                        getString(
                            R.string.youhuiquanjieshao,
                            dateSection + "，适用范围：" + (tvScopeIntro.text?.toString()
                                ?: "--").replace(",", "、")
                        )
                    }
                } else {
                    discountIntroduce
                }
                viewModel().editDiscount(
                    etDiscountTitle.text.toString(),
                    type,
                    etMinPrice.text.toString(),
                    etDiscountPrice.text.toString(),
                    etDiscountTimes.text.toString(),
                    receiveTime,
                    useTime,
                    discountIntroduce,
                    coupon?.id,
                    scopeIds
                )
            }

        }
    }

    /**
     * key_edit_modle tells DiscountIntroduceActivity whether the intro may be edited. The current
     * intro is passed so that screen starts from it.
     */
    private fun createIntent(useDate: String?): Intent {
        return Intent(requireContext(), DiscountIntroduceActivity::class.java).apply {
            putExtra("KEY_USE_DATE", useDate)
            // 1: read-only existing coupon, 2: editable
            if (coupon != null && coupon?.couponStatus != 0) {
                putExtra("key_edit_modle", 1)
            } else {
                putExtra("key_edit_modle", 2)
            }
            putExtra("KEY_DISCOUNT_INTRODUCE", discountIntroduce)
        }
    }

    /**
     * Uses the same 1 to 9999 limit as the initial filter, applied only while the field has focus.
     */
    private fun etMinPriceFocus(hasFocus: Boolean) {
        viewBinding().etMinPrice.fixEditInputPrefix(
            getString(R.string.hkd),
            hasFocus,
            1 inputAmountLimit 9999
        )
    }

    private fun etDiscountPriceFocus(hasFocus: Boolean) {
        // With no type chosen, the prompt shows and all filters are removed, leaving the field
        // unrestricted until a type is picked.
        if (type == -1) {
            onPrompt(getString(R.string.qingxainxuanzeyouhuileixing))
            viewBinding().etDiscountPrice.filters = emptyArray()
            return
        }
        viewBinding().etDiscountPrice.run {
            if (type == 0) {
                fixEditInputPrefix(
                    getString(R.string.hkd),
                    hasFocus,
                    1 inputAmountLimit 999
                )
            } else {
                // Percent coupons allow 1 to 99, narrower than the initial 999 filter set in
                // initializeView.
                fixEditInputSuffix("%", hasFocus, 1 inputAmountLimit 99)
            }
        }
    }

    private fun edDiscountTimesFocus(hasFocus: Boolean) {
        viewBinding().etDiscountTimes.run {
            fixEditInputSuffix(
                getString(R.string.zhang), hasFocus,
                1 inputAmountLimit 10
            )
        }
    }

    /**
     * Choosing the current type again returns early. A new type resets the price filter to 999 or
     * 99, clears the price text and refreshes the styled title, so no amount from the old type
     * remains.
     */
    private fun tvDiscountClick(binding: StoreActivityEditDiscountBinding) {
        discountTypeDialog.onShow(this@EditDiscountActivity, type) { discountType ->
            if (type == discountType) return@onShow
            type = discountType
            binding.tvDiscountType.text = if (type == 0) {
                getString(R.string.manjianquan)
            } else {
                getString(R.string.zhekouquan)
            }
            if (type == 0) {
                binding.etDiscountPrice.filters = arrayOf(1 inputAmountLimit 999)
            } else {
                binding.etDiscountPrice.filters = arrayOf(1 inputAmountLimit 99)
            }
            binding.etDiscountPrice.setText("")
            binding.tvDiscountType.setTextColor(ColorUtils.getColor(R.color.ff333333))
            val youhui = if (type == 0) {
                string(R.string.youhuijianmian)
            } else {
                string(R.string.youhuizhekou)
            }

            SpanUtils.with(binding.tvDiscountTypeTitle)
                .appendLine("*")
                .setForegroundColor(color(R.color.ffee1c22))
                .appendLine(youhui)
                .create()
        }
    }

    /**
     * A new coupon opens the picker on today's single-day default. A valid pick stores the first
     * day at 00:00:00 and the last day at 23:59:59. For example, picking the same day twice gives
     * a span of 86399 seconds.
     */
    private fun tvReceiveTimeClick() {
        dateSectionFragment.onShow(
            supportFragmentManager,
            receiveTime ?: defaultPeriod()
        ) { from, to ->
            // Start of the first day to the end of the last day
            val fromTime = from at Point(0, 0, 0)
            val toTime = to at Point(23, 59, 59)
            if (fromTime > toTime) {
                onPrompt(getString(R.string.huodongkaishishijianyingdayukaishishijian))
            } else {
                receiveTime = fromTime to toTime
                viewBinding().tvReceiveTime.text =
                    YYYY_MM_DD_2.format(fromTime) + "-" + YYYY_MM_DD_2.format(toTime)
            }
        }
    }

    /**
     * Requires a receive period first, and the picker opens on that period rather than on any
     * earlier use period.
     */
    private fun tvUserTimeClick() {
        if (receiveTime == null) {
            onPrompt(getString(R.string.qingxianshezhilingqushijian))
            return
        }

        dateSectionFragment.onShow(
            supportFragmentManager,
            receiveTime ?: defaultPeriod()
        ) { from, to ->
            // Start of the first day to the end of the last day
            val fromTime = from at Point(0, 0, 0)
            val toTime = to at Point(23, 59, 59)

            when {
                fromTime > toTime -> {
                    onPrompt(getString(R.string.huodongkaishishijianyingdayukaishishijian))
                }

                // The use period must contain the receive period. If receiving runs from day 5 to
                // day 10, then day 5 to day 12 is accepted. Day 6 to day 12 fails this start
                // check, and day 3 to day 9 fails the end check below.
                fromTime > receiveTime!!.first -> {
                    onPrompt(getString(R.string.huodongkaishishijianyingdayukaishishijian))
                }

                toTime < receiveTime!!.second -> {
                    onPrompt(getString(R.string.zuihoushiyongshijianyingdayuzuihoushiyongshijian))
                }

                else -> {
                    useTime = fromTime to toTime
                    viewBinding().tvUserTime.text =
                        YYYY_MM_DD_2.format(fromTime) + "-" + YYYY_MM_DD_2.format(toTime)
                    // The use period is part of the generated intro, so a custom intro is dropped.
                    this.discountIntroduce = null
                }
            }
        }
    }

    /**
     * Start and end are both 0 day AFTER, giving a single-day range for the picker.
     */
    private fun defaultPeriod(): Pair<Long, Long> = (0 day AFTER) to (0 day AFTER)

    /**
     * Shows the bare value while editing and puts the prefix back when focus is lost.
     */
    private fun EditText.fixEditInputPrefix(
        prefix: String,
        hasFocus: Boolean,
        elements: InputFilter,
    ) {
        // fixTextInput produces the bare value. Blank input returns early, which leaves an empty
        // field with whatever filters it already had.
        val inputText = fixTextInput(this.text.toString(), prefix)
        inputText.takeIf(String::isNotBlank) ?: return

        // Filters stay on only while focused, because setText with the prefix or suffix would
        // otherwise be checked against the numeric limit.
        if (hasFocus) {
            filters = arrayOf(elements)
            setText(inputText)
        } else {
            filters = emptyArray()
            setText(prefix + inputText)
        }
    }

    /**
     * Shows the bare value while editing and puts the suffix back when focus is lost.
     */
    private fun EditText.fixEditInputSuffix(
        suffix: String,
        hasFocus: Boolean,
        elements: InputFilter,
    ) {
        // Same flow as fixEditInputPrefix, but the suffix goes after the value. The extra argument
        // 1 is passed through to fixTextInput.
        val inputText = fixTextInput(this.text.toString(), suffix, 1)
        inputText.takeIf(String::isNotBlank) ?: return

        if (hasFocus) {
            filters = arrayOf(elements)
            setText(inputText)
        } else {
            filters = emptyArray()
            setText(inputText + suffix)
        }
    }

    /**
     * Gives the view model interceptByEdit as its interceptor. Whatever step calls it waits for
     * the confirm dialog's answer.
     */
    override suspend fun DiscountViewModel.initializeData() {
        interceptor(::interceptByEdit)
    }

    /**
     * Suspends until the confirm dialog is answered; true when the right action is chosen.
     */
    private suspend fun interceptByEdit(): Boolean = suspendCoroutine<Boolean> { continuation ->
        confirmEditDialog.onShow(
            requireSupportFragmentManager(),
            leftAction = {
                dismiss()
                continuation.resume(value = false)
            },
            rightAction = {
                dismiss()
                continuation.resume(value = true)
            }
        )
    }

}
