/*
 * Carries a merchant's profile and settings as one immutable value and moves it across Android
 * Parcel boundaries. writeToParcel flattens every constructor property into the parcel in a fixed
 * sequence. The CREATOR's createFromParcel reads that same sequence back and rebuilds the object
 * through the constructor. The two methods share nothing but the parcel's read position, so their
 * order is the contract: a field added, removed or moved in one must change at the same spot in
 * the other. Nested BusinessDeliveryVO, OrdOrderGoodsVOS and SeatInfoVO values are written inline
 * in the same stream.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode, toString and copy cover every property listed here.
 * Non-null String properties are read back with !! and nullable ones are not, so changing a
 * property's nullability also means changing its read in createFromParcel.
 */
data class AccUserBusinessVO(
    val id: Long, // 商家Id
    val attr: Int, // 经营属性（1旅游区2校园）
    val auditStatus: Int, // 准入状态（1不通过2未审核3通过）
    val balance: Double, // 结算余额
    val busAddress: String?, // 商家地址
    val busAddressEn: String, // 商家详细地址（英文）
    val busArea: String, // 注册地域
    val busAreaChild: String, // 子区域划分
    val busAvatar: String, // 商家头像
    val busBackground: String, // 背景墙
    val busImg: String, // 商家照片
    val storeName: String?,//Store Name
    val printFooter: String?,//Print footer Eng
    val busName: String, // 商家名称
    val busNameEn: String, // 商家名称（英文）
    val busNo: String, // 商家代码
    val busStatus: Int, // 营业状态（1营业2休息）
    val busType: String, // 经营类型
    val busTypeName: String, // 经营类型名称
    val businessDelivery: Int, // 支持配送方式
    val businessDeliveryVO: BusinessDeliveryVO,
    val chargeRatio: Int, // 手续费比例(%)
    val chargeRatioSwitch: Int, // 手续费开关(0关1开)
    val checkStatus: Int, // 审核状态（0待审核1已审核）
    val contained: Int, // 可食用（0否1是）
    val couponCount: Int, // 现金优惠券
    val createBy: String,
    val createTime: String,
    val delFlag: Int, // 删除标志（0存在2删除）
    val discount: Int, // 折扣比例
    val discountRatio: Int, // 折扣开关(0关1开)
    val distances: String, // 	离你多远
    val futurePay: Int, // 是否开启预支付（0未开启1开启）
    val groupDesk: Int, // 是否允许组桌（0否1是）
    val isICharge: Int, // 是否厂家单独充值（0否1是）
    val isWorkTime: Boolean,
    val kitchenPrintModel: Int, // 厨房打印模式（1关闭2开启3智能模式）
    val makeUp: Int, // 打包费0未开启1开启
    val onlinePay: Int, // 是否支持在线支付（0否1是）
    val onlinePayment: Int, // 是否开启在线支付（0未开启1开启）
    val ordOrderGoodsVOS: List<OrdOrderGoodsVOS>, // 今日销量
    val orderAmount: Int, // 超时关闭订单时间
    val orderSum: Int, // 通知时长
    val password: String, // 操作密码
    val pcode: Int,
    val phone: String, // 手机号
    val landline: String?, // 座机号
    val printCount: Int, // 打印上限
    val prodFlag: Int, // 营业标志（0营业1停止营业）
    val rejectReason: String, // 驳回原因
    val runTime: String, // 营业开始时间
    val seatInfoVO: SeatInfoVO,
    val seen: Int, // 0 = 未开启坐姿检测， 1 = 提醒 ，2 = 通告，3 = 时滞 看用户
    val shopLatitude: String, // 商店纬度
    val shopLongitude: String,
    val stopTime: String, // 营业结束时间
    val teaPositionAmount: Int, // 座位费
    val teaPositionSwitch: Int, // 座位费开关(0关1开)
    val updateBy: String,
    val updateTime: String,
    val userCount: Int, // 1人点餐 2多人点餐
    val userId: String,
    val userName: String, // 用户名
    val workStatus: Int, // 工作状态（1在忙2在闲）
    val mainPicture: String?, // 主图
    val autoConfirmOrder: Int, //自动接单0.手动 1.自动
    val storeType: Int, //门店类型 0:工商户(需要有资质), 1:非工商户, 2:虚拟厨房（无资质）
    val branchCount: Int,    //员工数量
    val showStatus: Int, // 是否开启消息通知
    val isWipeZero: Int, // 是否开启抹零(0 关闭， 1 开启）
    val packingFeeType: Int, // 打包费类型(0.打包费每份按固定金额收取  1以点餐人数为叠加计费单元重复收取)
    val packingFee: BigDecimal, // 打包费金额
    val isGoodsPackageFee: Int, // 是否是按商品包装费
    val isFoodInvoiceSwitch: Int, // 是否开启自助开发票
    val foodBillAutoInvoiceSwitch: Int, // 买单自动开票
    val invoiceServiceStatus: Int, // 是否是开票服务商(0 否、1 是)
    val provinceName: String?,
    val cityName: String?,
    val areaName: String?,
    val addressName: String?,
    val footerText: String,
    val isLiteMode: Int?, //0.关闭1.开启
    val cashierReceipt: Int?, // 收银打印（0=关，1=开）默认0
    val platformType: Int // 0: 卡密授权开启 1: 外部平台
) : Parcelable {


    /**
     * 商家消息通知是否开启
     */
    fun showMessageNotification(): Boolean {
        // Only the value 1 counts as enabled; 0 and any other code return false.
        return showStatus == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccUserBusinessVO> =
            object : Parcelable.Creator<AccUserBusinessVO> {
                // Reads values strictly in the order writeToParcel wrote them. The parcel carries
                // no field tags, so one missing or extra read shifts every later value and usually
                // ends in a wrong field or an exception.
                override fun createFromParcel(parcel: Parcel): AccUserBusinessVO {
                    val id = parcel.readLong()
                    val attr = parcel.readInt()
                    val auditStatus = parcel.readInt()
                    val balance = parcel.readDouble()
                    val busAddress = parcel.readString()
                    // The !! throws if the parcel holds null here; writeToParcel cannot write null
                    // for this field because the property type is non-null.
                    val busAddressEn = parcel.readString()!!
                    val busArea = parcel.readString()!!
                    val busAreaChild = parcel.readString()!!
                    val busAvatar = parcel.readString()!!
                    val busBackground = parcel.readString()!!
                    val busImg = parcel.readString()!!
                    val storeName = parcel.readString()
                    val printFooter = parcel.readString()
                    val busName = parcel.readString()!!
                    val busNameEn = parcel.readString()!!
                    val busNo = parcel.readString()!!
                    val busStatus = parcel.readInt()
                    val busType = parcel.readString()!!
                    val busTypeName = parcel.readString()!!
                    val businessDelivery = parcel.readInt()
                    // The nested value is read directly with no null marker before it, matching
                    // the unconditional writeToParcel call for it.
                    val businessDeliveryVO = BusinessDeliveryVO.CREATOR.createFromParcel(parcel)
                    val chargeRatio = parcel.readInt()
                    val chargeRatioSwitch = parcel.readInt()
                    val checkStatus = parcel.readInt()
                    val contained = parcel.readInt()
                    val couponCount = parcel.readInt()
                    val createBy = parcel.readString()!!
                    val createTime = parcel.readString()!!
                    val delFlag = parcel.readInt()
                    val discount = parcel.readInt()
                    val discountRatio = parcel.readInt()
                    val distances = parcel.readString()!!
                    val futurePay = parcel.readInt()
                    val groupDesk = parcel.readInt()
                    val isICharge = parcel.readInt()
                    // Any non-zero int becomes true, though writeToParcel only ever writes 1 or 0.
                    val isWorkTime = parcel.readInt() != 0
                    val kitchenPrintModel = parcel.readInt()
                    val makeUp = parcel.readInt()
                    val onlinePay = parcel.readInt()
                    val onlinePayment = parcel.readInt()
                    // The element count is written just before the list. For an empty list it is 0
                    // and no elements follow; a negative count would make the ArrayList
                    // constructor throw IllegalArgumentException.
                    val ordCount = parcel.readInt()
                    val ordOrderGoodsVOS = ArrayList<OrdOrderGoodsVOS>(ordCount)
                    // Each element consumes its own fields from the stream, so elements are
                    // rebuilt in the order they were written.
                    repeat(ordCount) {
                        ordOrderGoodsVOS.add(OrdOrderGoodsVOS.CREATOR.createFromParcel(parcel))
                    }
                    val orderAmount = parcel.readInt()
                    val orderSum = parcel.readInt()
                    val password = parcel.readString()!!
                    val pcode = parcel.readInt()
                    val phone = parcel.readString()!!
                    val landline = parcel.readString()
                    val printCount = parcel.readInt()
                    val prodFlag = parcel.readInt()
                    val rejectReason = parcel.readString()!!
                    val runTime = parcel.readString()!!
                    // SeatInfoVO's generated writeToParcel writes its fields in declaration order.
                    val seatInfoVO = SeatInfoVO(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt())
                    // Reading stays aligned here only if the SeatInfoVO read above took exactly as
                    // many values as seatInfoVO.writeToParcel put in: four ints, a string and an
                    // int.
                    val seen = parcel.readInt()
                    val shopLatitude = parcel.readString()!!
                    val shopLongitude = parcel.readString()!!
                    val stopTime = parcel.readString()!!
                    val teaPositionAmount = parcel.readInt()
                    val teaPositionSwitch = parcel.readInt()
                    val updateBy = parcel.readString()!!
                    val updateTime = parcel.readString()!!
                    val userCount = parcel.readInt()
                    val userId = parcel.readString()!!
                    val userName = parcel.readString()!!
                    val workStatus = parcel.readInt()
                    val mainPicture = parcel.readString()
                    val autoConfirmOrder = parcel.readInt()
                    val storeType = parcel.readInt()
                    val branchCount = parcel.readInt()
                    // From here on, each value is read in the same order as the commented block at
                    // the end of writeToParcel. packingFee comes back through Java serialization,
                    // and a null result would make the cast to BigDecimal throw.
                    val showStatus = parcel.readInt()

                    // 0.关闭1.开启
                    val isWipeZero = parcel.readInt()

                    // 费用计算方式
                    val packingFeeType = parcel.readInt()

                    // 打包费费用
                    val packingFee = parcel.readSerializable() as BigDecimal


                    // 是否个性化打包费
                    val isGoodsPackageFee = parcel.readInt()

                    // 是否开启自助开发票
                    val isFoodInvoiceSwitch = parcel.readInt()

                    // 买单自动开票
                    val foodBillAutoInvoiceSwitch = parcel.readInt()

                    // 商家是否开通开票服务 (0,未开通, 1,已开通)
                    val invoiceServiceStatus = parcel.readInt()

                    // 店铺省，市，区
                    val provinceName = parcel.readString()
                    // These nullable strings are read without !!, so a null written by
                    // writeToParcel comes back as null.
                    val cityName = parcel.readString()
                    val areaName = parcel.readString()
                    val addressName = parcel.readString()
                    // footerText is non-null, so !! applies. Each of the two reads after it takes
                    // a flag int first: 0 yields null without reading further, and any other flag
                    // reads the value that follows. For example, a cashierReceipt of 0 travels as
                    // 1 then 0 and returns as 0, while null travels as a single 0.
                    val footerText = parcel.readString()!!
                    //是否开启极简模式
                    val isLiteMode = if (parcel.readInt() == 0) null else parcel.readInt()

                    // 收银打印（0=关，1=开）默认0
                    val cashierReceipt = if (parcel.readInt() == 0) null else parcel.readInt()

                    // 0: 卡密授权开启 1: 外部平台
                    val platformType = parcel.readInt()

                    // Arguments are passed by position, so they must follow the constructor's
                    // parameter order; two adjacent Int arguments swapped here would still compile
                    // but land in the wrong properties.
                    return AccUserBusinessVO(
                        id,
                        attr,
                        auditStatus,
                        balance,
                        busAddress,
                        busAddressEn,
                        busArea,
                        busAreaChild,
                        busAvatar,
                        busBackground,
                        busImg,
                        storeName,
                        printFooter,
                        busName,
                        busNameEn,
                        busNo,
                        busStatus,
                        busType,
                        busTypeName,
                        businessDelivery,
                        businessDeliveryVO,
                        chargeRatio,
                        chargeRatioSwitch,
                        checkStatus,
                        contained,
                        couponCount,
                        createBy,
                        createTime,
                        delFlag,
                        discount,
                        discountRatio,
                        distances,
                        futurePay,
                        groupDesk,
                        isICharge,
                        isWorkTime,
                        kitchenPrintModel,
                        makeUp,
                        onlinePay,
                        onlinePayment,
                        ordOrderGoodsVOS,
                        orderAmount,
                        orderSum,
                        password,
                        pcode,
                        phone,
                        landline,
                        printCount,
                        prodFlag,
                        rejectReason,
                        runTime,
                        seatInfoVO,
                        seen,
                        shopLatitude,
                        shopLongitude,
                        stopTime,
                        teaPositionAmount,
                        teaPositionSwitch,
                        updateBy,
                        updateTime,
                        userCount,
                        userId,
                        userName,
                        workStatus,
                        mainPicture,
                        autoConfirmOrder,
                        storeType,
                        branchCount,
                        showStatus,
                        isWipeZero,
                        packingFeeType,
                        packingFee,
                        isGoodsPackageFee,
                        isFoodInvoiceSwitch,
                        foodBillAutoInvoiceSwitch,
                        invoiceServiceStatus,
                        provinceName,
                        cityName,
                        areaName,
                        addressName,
                        footerText,
                        isLiteMode,
                        cashierReceipt,
                        platformType
                    )
                }

                // Returns an array of the requested size with every slot null, as Parcel needs
                // when it reads arrays of this type.
                override fun newArray(size: Int): Array<AccUserBusinessVO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // 0 reports that the flattened form contains no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in constructor order, with two differences: nullable Ints get a
    // presence flag and the list gets a count prefix. flags is forwarded unchanged to the nested
    // writeToParcel calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(attr)
        parcel.writeInt(auditStatus)
        parcel.writeDouble(balance)
        // writeString accepts null, which is how nullable String properties such as busAddress
        // travel.
        parcel.writeString(busAddress)
        parcel.writeString(busAddressEn)
        parcel.writeString(busArea)
        parcel.writeString(busAreaChild)
        parcel.writeString(busAvatar)
        parcel.writeString(busBackground)
        parcel.writeString(busImg)
        parcel.writeString(storeName)
        parcel.writeString(printFooter)
        parcel.writeString(busName)
        parcel.writeString(busNameEn)
        parcel.writeString(busNo)
        parcel.writeInt(busStatus)
        parcel.writeString(busType)
        parcel.writeString(busTypeName)
        parcel.writeInt(businessDelivery)
        // The nested value is written inline without a null marker, so createFromParcel can hand
        // the same stream straight to BusinessDeliveryVO.CREATOR.
        businessDeliveryVO.writeToParcel(parcel, flags)
        parcel.writeInt(chargeRatio)
        parcel.writeInt(chargeRatioSwitch)
        parcel.writeInt(checkStatus)
        parcel.writeInt(contained)
        parcel.writeInt(couponCount)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeInt(discount)
        parcel.writeInt(discountRatio)
        parcel.writeString(distances)
        parcel.writeInt(futurePay)
        parcel.writeInt(groupDesk)
        parcel.writeInt(isICharge)
        // The Boolean is stored as an int: true is 1 and false is 0.
        parcel.writeInt(if (isWorkTime) 1 else 0)
        parcel.writeInt(kitchenPrintModel)
        parcel.writeInt(makeUp)
        parcel.writeInt(onlinePay)
        parcel.writeInt(onlinePayment)
        // Writes the count first, then each element; a list of three writes 3 followed by three
        // element blocks.
        parcel.writeInt(ordOrderGoodsVOS.size)
        ordOrderGoodsVOS.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(orderAmount)
        parcel.writeInt(orderSum)
        parcel.writeString(password)
        parcel.writeInt(pcode)
        parcel.writeString(phone)
        parcel.writeString(landline)
        parcel.writeInt(printCount)
        parcel.writeInt(prodFlag)
        parcel.writeString(rejectReason)
        parcel.writeString(runTime)
        // Written through SeatInfoVO's own writeToParcel but read back value by value in
        // createFromParcel, so both sides must agree on a layout of four ints, one string and one
        // int.
        seatInfoVO.writeToParcel(parcel, flags)
        parcel.writeInt(seen)
        parcel.writeString(shopLatitude)
        parcel.writeString(shopLongitude)
        parcel.writeString(stopTime)
        parcel.writeInt(teaPositionAmount)
        parcel.writeInt(teaPositionSwitch)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeInt(userCount)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeInt(workStatus)
        parcel.writeString(mainPicture)
        parcel.writeInt(autoConfirmOrder)
        parcel.writeInt(storeType)
        parcel.writeInt(branchCount)
        // Everything after showStatus mirrors the commented reads at the end of createFromParcel.
        // packingFee goes through writeSerializable, so the reader gets a deserialized BigDecimal
        // rather than a primitive number.
        parcel.writeInt(showStatus)

        // 0.关闭1.开启
        parcel.writeInt(isWipeZero)

        // 费用计算方式
        parcel.writeInt(packingFeeType)

        // 打包费费用
        parcel.writeSerializable(packingFee)

        // 是否个性化打包费
        parcel.writeInt(isGoodsPackageFee)

        // 是否开启自助开发票
        parcel.writeInt(isFoodInvoiceSwitch)

        // 买单自动开票
        parcel.writeInt(foodBillAutoInvoiceSwitch)

        // 商家是否开通开票服务 (0,未开通, 1,已开通)
        parcel.writeInt(invoiceServiceStatus)

        // 商家省市区
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(areaName)
        parcel.writeString(addressName)

        // footerText is written plainly, and the two nullable Ints after it each get a
        // flag-then-value encoding.
        parcel.writeString(footerText)
        //是否开启极简模式
        if (isLiteMode == null) {
            // null is encoded as a lone 0 with no value after it.
            parcel.writeInt(0)
        } else {
            // The presence flag 1 comes first, then the actual value, so a stored 0 is written as
            // 1 followed by 0 and stays distinct from null.
            parcel.writeInt(1)
            parcel.writeInt(isLiteMode)
        }

        // 收银打印（0=关，1=开）默认0
        if (cashierReceipt == null) {
            // Uses the same flag scheme as isLiteMode: a single 0 means null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cashierReceipt)
        }

        // 0: 卡密授权开启 1: 外部平台
        parcel.writeInt(platformType)
    }
}
