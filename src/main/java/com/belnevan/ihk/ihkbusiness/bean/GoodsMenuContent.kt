/*
 * Holds one menu item with its flags and prices, plus a mutable selected quantity, and converts it
 * into other models. The counter interfaces are served by num, plus, minus and setNum, which all
 * share one private count. The item can become a member goods bean, or an order description that a
 * caller finishes through a callback.
 */
package com.belnevan.ihk.ihkbusiness.bean

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.status.OnCheckNum
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import java.math.BigDecimal

data class GoodsMenuContent(
    /**
     * 商家id
     */
    val businessId: Int,
    /**
     * 0-正常 1-删除
     */
    val delFlag: Int,
    /**
     * 商品图片
     */
    val goodsImg: String,
    /**
     * 商品名称
     */
    val goodsName: String,
    /**
     * 商品编码
     */
    val goodsNo: String,
    val goodsOtherPrice: BigDecimal,
    /**
     * 商品价格
     */
    val goodsPrice: BigDecimal,
    /**
     * 商品二级规则组列表
     */
    val goodsRuleLinkedTypeList: Any,
    /**
     * 0-单品 1-套餐
     */
    val goodsType: Int,
    /**
     * 是否设置了属性
     */
    val haveLinke: Int,
    val id: Long,
    val recommend: Int,
    /**
     * 商品描述
     */
    val remark: String,
    val sales: Any,
    val seq: Int,
    /**
     * 门店id
     */
    val tid: Int,
    val total: Any,
    val typeId: Int,
    /**
     * 分类名称
     */
    val typeName: String,
    /**
     * 0-已下架  1-已上架
     */
    val upStatus: Int,
    /**
     * 可售状态
     */
    val sellStatus: Int,
    /**
     * 1-可售时间内 0-不在可售时间内
     */
    val isSellTime: Boolean,
    var combosGoodsType: Int? = null,
    /**
     * 套餐id数组
     */
    val combosIdS: List<Int>?,
    val isShow: Int?,
    var memberPrice: BigDecimal?,
    var isMemberGoods: Int,
    val minimumPurchase: Int?,
): BaseGroupedItem.ItemInfo(goodsName,typeName), CartGoods,OnCheckNum{

    val isVip: Boolean
        get() = isMemberGoods == 1

    /**
     * True only when combosGoodsType is exactly 0; null gives false.
     */
    val isComboGoods: Boolean
        get() = combosGoodsType == 0

    val isPackage: Boolean
        get() = goodsType == 1

    /**
     * Packages (goodsType 1) never qualify, even when haveLinke is 1.
     */
    fun haveLinek(): Boolean = goodsType == 0 && haveLinke == 1

    fun userLook(): Boolean = isShow == 1

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy, and a
     * copy starts at 0.
     */
    private var _num: Int = 0
    override fun num(): Int =_num

    override fun plus() {
        _num ++
    }
    /**
     * Takes the count as given, with no clamping, as does setNum.
     */
    fun plus(count:Int){
        _num += count
    }
    override fun minus() {
        // Clamps at zero, so calling minus on 0 leaves 0.
        _num = (_num - 1).coerceAtLeast(0)
    }
    fun setNum(num:Int){
        _num = num
    }

    /**
     * typeId is widened to Long to match the bean's constructor.
     */
    fun goodsConvertMemberGoodsBean()= MemberGoodsBean(
        id,
        goodsImg,
        goodsName,
        goodsType,
        memberPrice, goodsPrice, typeName,sellStatus, typeId.toLong(), minimumPurchase, false
    )

    /**
     * block runs last, so it can override any field set before it.
     */
    fun createGoodsOrderDesc(
        block: (GoodsOrderDesc) -> Unit
    ): GoodsOrderDesc {
        return GoodsOrderDesc(
            0,
            id,
            goodsType,
            ArrayList(),
            isMemberGoods = isVip,
            memberPrice = memberPrice,
            originalPrice = goodsPrice,
            minimumPurchase = minimumPurchase
        ).apply {
            price = goodsPrice
            name = goodsName
            pic = goodsImg
            desc = remark
            goodsOtherPrice = this@GoodsMenuContent.goodsOtherPrice
            // Uses the first id or -1, e.g. [7, 9] gives 7, and null or empty gives -1.
            combosId = combosIdS?.firstOrNull() ?: -1
            combosGoodsType = this@GoodsMenuContent.combosGoodsType
            block(this)
        }
    }
}
