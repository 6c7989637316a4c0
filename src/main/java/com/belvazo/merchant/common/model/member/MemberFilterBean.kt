/*
 * Holds the member list filter as mutable, parcelable fields: a level, a search text, and
 * order-count and total-amount ranges as start/end pairs. isNull reports whether any condition is
 * set, and reset clears the level and both ranges.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 会员设置筛选数据
 *
 */
@Parcelize
data class MemberFilterBean(
        var memberLevel: String? = null,
        var staMemberOrderCount: Int? = null,
        var endMemberOrderCount: Int? = null,
        var staTotalMemberAmount: BigDecimal? = null,
        var endTotalMemberAmount: BigDecimal? = null,
        var combinedSearch: String? = null
) : Parcelable {

    /**
     * 判断是否清空筛选条件
     * @return true，全部为空
     */
    fun isNull(): Boolean {
        // Level and search text count as empty when null or blank, so a value of spaces sets no
        // filter; a range bound counts as set once it is non-null, even at zero.
        return (memberLevel.isNullOrBlank() &&
                staMemberOrderCount == null && endMemberOrderCount == null &&
                staTotalMemberAmount == null && endTotalMemberAmount == null &&
                combinedSearch.isNullOrBlank())
    }

    /**
     * 重置数据
     */
    fun reset() {
        memberLevel = null
        staMemberOrderCount = null
        endMemberOrderCount = null
        staTotalMemberAmount = null
        endTotalMemberAmount = null
    }

}
