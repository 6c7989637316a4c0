/*
 * Shows a recharge rule list that mixes saved rules, shown read-only with amounts and a recharger
 * count, and preview rows whose recharge and gift amounts are typed in. Each row wraps its model
 * in MemberRechargeRuleEntity; the layout is picked from the model's class and convert binds
 * through the matching initUi. Edit, delete and statistics taps leave through three nullable
 * callbacks carrying the row position, while typed amounts are written straight into the preview
 * model by text watchers. Callers then use hasPreviewItem and obtainPreviewEntity to check and
 * collect new rules.
 */
package com.belnevan.ihk.store.ui.member.adapter

import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belvazo.merchant.common.model.member.MemberRechargeRulePreview
import android.text.Editable
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.getTake2fNumber
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemMemberRechargeRuleBinding
import com.belnevan.ihk.store.databinding.StoreItemMemberRechargeRulePreviewBinding
import com.belnevan.mercer.core.extension.SimpleTextWatcher
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.inputNumberLimit

/**
 * Saved rules are wrapped with item type 0 and previews with 1, the same values as TYPE_NORMAL and
 * TYPE_PREVIEW.
 */
fun MemberRechargeRule.toAdapterEntity() = MemberRechargeRuleEntity(0, this)
fun MemberRechargeRulePreview.toAdapterEntity() = MemberRechargeRuleEntity(1, this)
/**
 * A null list yields null rather than an empty list.
 */
fun List<MemberRechargeRule>?.toAdapterEntityListMemberRechargeRule() =
        this?.map { it.toAdapterEntity() }

fun List<MemberRechargeRulePreview>.toAdapterEntityListMemberRechargeRulePreview() =
        map { it.toAdapterEntity() }

class MemberRechargeRuleAdapter :
    BaseMultiItemQuickAdapter<MemberRechargeRuleEntity, BaseViewHolder>() {

    companion object {

        const val TYPE_NORMAL = 0
        const val TYPE_PREVIEW = 1

    }

    /**
     * Receives the saved rule's id when its recharger count or that count's title is tapped.
     */
    var onLaunchStatistics: ((String) -> Unit)? = null

    /**
     * Called with whether the row is a preview, its position, the rule id (null for previews) and
     * the current name.
     */
    var onUpdateRuleNameAction: ((Boolean, Int, String?, String?) -> Unit)? = null

    var onDeleteRuleAction: ((Int, String?, String?) -> Unit)? = null

    init {
        addItemType(TYPE_NORMAL, R.layout.store_item_member_recharge_rule)
        addItemType(TYPE_PREVIEW, R.layout.store_item_member_recharge_rule_preview)
    }

    /**
     * The type comes from the entity's class, not from itemType; anything that is not a
     * MemberRechargeRule gets the preview layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).entity is MemberRechargeRule) {
            TYPE_NORMAL
        } else {
            TYPE_PREVIEW
        }
    }

    /**
     * The position is read at bind time and captured by the click lambdas, so they report the
     * position as of the last bind.
     */
    override fun convert(holder: BaseViewHolder, item: MemberRechargeRuleEntity) {
        val position = holder.bindingAdapterPosition
        when (val e = item.entity) {
            is MemberRechargeRule -> {
                initUi(StoreItemMemberRechargeRuleBinding.bind(holder.itemView), position, e)
            }

            is MemberRechargeRulePreview -> {
                initUi(StoreItemMemberRechargeRulePreviewBinding.bind(holder.itemView), position, e)
            }
        }
    }

    /**
     * A preview accepts a null name, which brings back its numbered hint; a saved rule ignores
     * null and keeps its current name.
     */
    fun updateLocalRuleName(position: Int, newRuleName: String?) {
        when (val e = getItem(position).entity) {
            is MemberRechargeRulePreview -> {
                e.rulesName = newRuleName
                notifyItemChanged(position)
            }

            is MemberRechargeRule -> {
                if (newRuleName == null) return
                e.rulesName = newRuleName
                notifyItemChanged(position)
            }
        }
    }

    private fun initUi(
        binding: StoreItemMemberRechargeRuleBinding,
        position: Int,
        item: MemberRechargeRule
    ) {
        // Unnamed rules get a one-based numbered hint, so position 0 reads as rule 1; named rules
        // clear the hint and show the name followed by a full-width colon.
        binding.tvRuleName.hint = if (item.rulesName == null) {
            StringUtils.getString(R.string.format_recharge_rule_name, position + 1)
        } else {
            null
        }

        binding.tvRuleName.text =
            if (item.rulesName == null) null else item.rulesName + "："

        binding.tvRechargeAmount.text = getTake2fNumber(item.rechargeAmount)
        binding.tvGiftAmount.text = getTake2fNumber(item.giftAmount)
        binding.tvRechargeTotalAmount.text = getTake2fNumber(item.rechargeTotalAmount)
        // A null recharger count is shown as 0.
        binding.tvRechargePersonCount.text = item.rechargeSum ?: "0"

        // Click handlers are set again on every bind so each lambda captures this row's item and
        // position.
        binding.ivEditRuleName.singleClick {
            onUpdateRuleNameAction?.invoke(false, position, item.id, item.rulesName)
        }

        binding.ivDeleteRule.singleClick {
            onDeleteRuleAction?.invoke(position, item.id, item.rulesName)
        }

        binding.tvRechargePersonCount.singleClick {
            onLaunchStatistics?.invoke(item.id)
        }

        binding.rechargePersonCountTitleTv.singleClick {
            onLaunchStatistics?.invoke(item.id)
        }
    }

    private fun initUi(
        binding: StoreItemMemberRechargeRulePreviewBinding,
        position: Int,
        item: MemberRechargeRulePreview
    ) {
        // The recharge filter is built with 1.0 and 99999.99, the gift filter with 0.0 and
        // 99999.99, both with 2 as the last argument.
        binding.etRechargeAmount.filters = arrayOf(
            inputNumberLimit(1.0, 99999.99, 2)
        )

        binding.etGiftAmount.filters = arrayOf(
            inputNumberLimit(0.0, 99999.99, 2)
        )

        binding.tvRuleName.hint = if (item.rulesName == null) {
            StringUtils.getString(R.string.format_recharge_rule_name, position + 1)
        } else {
            null
        }

        binding.tvRuleName.text =
            if (item.rulesName == null) null else item.rulesName + "："

        (binding.etRechargeAmount.tag as? SimpleTextWatcher)?.let { binding.etRechargeAmount.removeTextChangedListener(it) }
        (binding.etGiftAmount.tag as? SimpleTextWatcher)?.let { binding.etGiftAmount.removeTextChangedListener(it) }

        // The old watchers were detached just above, so this setText cannot write the new text
        // into the item the view was previously bound to.
        binding.etRechargeAmount.setText(item.rechargeAmount)

        binding.etGiftAmount.setText(item.giftAmount)

        binding.ivEditRuleName.singleClick {
            // Preview rows pass true and a null id, since they have no saved id yet.
            onUpdateRuleNameAction?.invoke(true, position, null, item.rulesName)
        }

        binding.ivDeleteRule.singleClick {
            onDeleteRuleAction?.invoke(position, null, item.rulesName)
        }

        // The current watcher is kept in the view's tag so a recycled view drops the old one
        binding.etRechargeAmount.also {
            val tag = it.tag
            if (tag is SimpleTextWatcher) {
                it.removeTextChangedListener(tag)
            }

            // Each change stores the parsed value in the model, so clearing the field sets the
            // amount to null.
            val textWatcher = SimpleTextWatcher { editable ->
                item.rechargeAmount = obtainValue(editable)
            }

            it.tag = textWatcher

            it.addTextChangedListener(textWatcher)
        }

        binding.etGiftAmount.also {
            val tag = it.tag
            if (tag is SimpleTextWatcher) {
                it.removeTextChangedListener(tag)
            }

            val textWatcher = SimpleTextWatcher { editable ->
                item.giftAmount = obtainValue(editable)
            }

            it.tag = textWatcher

            it.addTextChangedListener(textWatcher)
        }
    }

    // Normalized decimal text of the input, or null when it is empty or not a number
    private fun obtainValue(editable: Editable?): String? {
        // For example " 012.50 " becomes "12.50", keeping the scale; empty or non-numeric text
        // makes toBigDecimal throw, which runCatching turns into null.
        return runCatching {
            (editable ?: return@runCatching null)
                .toString()
                .trim()
                .toBigDecimal()
        }.getOrNull()?.toString()
    }

    fun hasPreviewItem(): Boolean {
        // True as soon as one preview row exists, whatever its contents.
        return data.any { it.entity is MemberRechargeRulePreview }
    }

    /**
     * Saved rules are skipped. The first preview missing a recharge or gift amount shows a toast
     * and returns null, discarding rows already collected; null also comes back when there are no
     * previews at all, so null alone does not mean a validation failure.
     */
    fun obtainPreviewEntity(): List<MemberRechargeRulePreview>? {
        val list = mutableListOf<MemberRechargeRulePreview>()
        data.forEach {
            when (val e = it.entity) {
                is MemberRechargeRulePreview -> {
                    if (e.rechargeAmount.isNullOrBlank()) {
                        showToast(StringUtils.getString(R.string.please_fill_in_the_deposit_amount))
                        return null
                    }

                    if (e.giftAmount.isNullOrBlank()) {
                        showToast(StringUtils.getString(R.string.plz_enter_gift_amount))
                        return null
                    }

                    list.add(e)
                }
            }
        }
        return if (list.isEmpty()) {
            null
        } else {
            list
        }
    }

    fun addPreviewRule() {
        // Appended at the end; if it has no name, its hint follows its position, so after three
        // rows it reads as rule 4.
        addData(MemberRechargeRuleEntity(TYPE_PREVIEW, MemberRechargeRulePreview(null)))
    }

}
