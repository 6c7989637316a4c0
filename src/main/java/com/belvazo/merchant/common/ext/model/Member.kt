/*
 * Renders member data as text. Condition and interest lists are joined one item per line into a
 * TextView through SpanUtils. Numeric type and level codes are mapped to localized strings and vip
 * icons. conditionText and interestText choose a string resource by type and format content into
 * it, and unknown types give empty text. levelName and imgId share one level scale: any value
 * outside 1 to 4 falls back to the starter name and the first icon.
 */
package com.belvazo.merchant.common.ext.model

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.InterestBean
import com.belvazo.merchant.common.model.member.MemberCondition
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belvazo.merchant.common.model.member.MemberUser
import java.math.BigDecimal

fun MemberRecord.conditions(textView: TextView) {
    condition(textView, this.conditions)
}

fun MemberLevelDetail.condition(textView: TextView) {
    condition(textView, this.conditions)
}

/**
 * A null list returns before SpanUtils touches the view. An empty list still reaches create() with
 * nothing appended.
 */
private fun condition(textView: TextView, conditions: List<MemberCondition>?) {
    if (conditions == null) return
    val text = SpanUtils.with(textView)
    conditions.forEachIndexed { index, bean ->
        if (index < conditions.size - 1) {
            text.append("${bean.conditionText()}\n")
        } else {
            text.append(bean.conditionText())
        }
    }
    text.create()
}

fun MemberCondition.conditionText(): String {
    // Type 1 is cumulative spending, type 2 is purchase count and type 3 is top-up amount; content
    // fills the format argument in each case.
    return when (this.type) {
        1 -> {
            string(R.string.store_cumulative_spending_amount_s,
                this.content
            )
        }

        2 -> {
            string(R.string.store_cumulative_number_purchases_s,
                this.content
            )
        }

        3 -> {
            string(R.string.store_cumulative_top_up_amount_s,
                this.content
            )
        }
        else -> {
            ""
        }
    }
}

fun MemberLevelDetail.interest(textView: TextView) {
    val text = SpanUtils.with(textView)
    interests.forEachIndexed { index, bean ->
        if (index < interests.size - 1) {
            text.append("${bean.content}\n")
        } else {
            text.append(bean.content)
        }
    }
    text.create()
}

fun MemberRecord.interest(textView: TextView) {
    val text = SpanUtils.with(textView)
    // A null interest list appends nothing but still calls create(). Items are appended in their
    // string form.
    interest?.forEachIndexed { index, bean ->
        if (index < interest.size - 1) {
            text.append("$bean\n")
        } else {
            text.append(bean)
        }
    }
    text.create()
}

fun List<InterestBean>.interest(textView: TextView) {
    val text = SpanUtils.with(textView)
    this.forEachIndexed { index, bean ->
        if (index < this.size - 1) {
            text.append("${bean.interestText()}\n")
        } else {
            text.append(bean.interestText())
        }
    }
    text.create()
}

fun List<MemberCondition>.levelCondition(textView: TextView) {
    val text = SpanUtils.with(textView)
    this.forEachIndexed { index, bean ->
        if (index < this.size - 1) {
            text.append("${bean.conditionText()}\n")
        } else {
            text.append(bean.conditionText())
        }
    }
    text.create()
}

fun InterestBean.interestText(): String {
    return when (this.type) {
        1 -> string(
                                            R.string.store_free_shipping_times_ove)
        2 -> string(
                                            R.string.store_lowe_price_buy_count,
                                            this.content)
        // The discount content is multiplied by ten before formatting, so "0.85" becomes 8.50.
        // Content that is not numeric makes toBigDecimal throw.
        3 -> string(
                                            R.string.store_member_discount_count,
                                            this.content.toBigDecimal()
                                                .multiply(BigDecimal.TEN))
        4 -> string(
                                            R.string.store_exclusive_coupons_count,
                                            this.content)
        else -> ""
    }
}

fun MemberRecord.levelName(): String {
    return levelName(this.memberLevel)
}

fun MemberUser.levelName(): String {
    return levelName(this.memberLevel)
}

fun levelName(memberLevel: Int): String {
    // Levels 0, 5 or negative all map to the starter member name.
    return when (memberLevel) {
        1 -> string(R.string.store_ordinary_member)
        2 -> string(R.string.store_gold_member)
        3 -> string(R.string.store_platinum_member)
        4 -> string(R.string.store_diamond_membership)
        else -> string(R.string.store_starter_member)
    }
}

fun MemberRecord.levelImg(): Int {
    return imgId(this.memberLevel)
}

fun MemberUser.levelImg(): Int {
    return imgId(this.memberLevel)
}

/**
 * Icons are offset by one from the level: level 1 uses ic_vip_two, and unknown levels use
 * ic_vip_one, which pairs with the starter name.
 */
fun imgId(memberLevel: Int): Int {
    return when (memberLevel) {
        1 -> R.mipmap.ic_vip_two
        2 -> R.mipmap.ic_vip_three
        3 -> R.mipmap.ic_vip_four
        4 -> R.mipmap.ic_vip_five
        else ->  R.mipmap.ic_vip_one
    }
}
