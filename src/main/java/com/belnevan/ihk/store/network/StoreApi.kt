/*
 * Declares the HTTP endpoints a merchant store client calls to manage its business profile and
 * work hours, seating areas and seats, printers, print hosts and print areas, goods and
 * specifications, coupons, combo events, members and service charges. Retrofit turns each
 * annotated method into one request: @Query values go into the URL, @Path values fill the braces,
 * and @Body objects are serialized by the converter set on the Retrofit builder. Every response
 * body is read back as a NetResult around the model type. The only outside state the interface
 * reads is `store`, which supplies default business ids.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.DictItem
import com.belvazo.merchant.common.model.member.CreateMemberBean
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberFilterBean
import com.belvazo.merchant.common.model.member.MemberLevel
import com.belvazo.merchant.common.model.member.MemberLevelBean
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belvazo.merchant.common.model.member.MemberOrderList
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belvazo.merchant.common.model.member.MemberRemake
import com.belvazo.merchant.common.model.member.MemberUser
import com.belvazo.merchant.common.model.member.MemberUserList
import com.belvazo.merchant.common.model.member.UpdateMemberBean
import com.belvazo.merchant.common.model.print.CreatePrinterDevice
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belvazo.merchant.common.model.print.PrinterDeviceBean
import com.belvazo.merchant.common.model.print.PrinterHost
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belvazo.merchant.common.model.store.LiteSeat
import com.belvazo.merchant.common.model.store.SeatDetail
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.model.combos.CombosData
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CopyCombosBean
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoodsVOS
import com.belnevan.ihk.sdk.model.combos.CreateEventBean
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.model.GoodsDetail
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.GoodsType2
import com.belnevan.ihk.store.model.KitchenAreaRecord
import com.belnevan.ihk.store.model.OrdinaryGoods
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.mercer.authenticator.model.StoreInfo
import com.belnevan.ihk.store.model.StoreServiceCharge
import com.belnevan.ihk.store.model.StoreWorkStatus
import com.belnevan.ihk.store.model.VoiceRecord
import com.belnevan.ihk.store.model.store.StoreGuide
import com.belnevan.ihk.store.ui.information.MainContentRecord
import com.belnevan.ihk.store.ui.information.StoreInfoSubmit
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.model.NetResult
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {

    /**
     * 查询店铺详情
     * */
    @GET("/account/acc/business/detail")
    suspend fun queryStoreDetail(

        @Query("id")
        businessId: Long
    ): NetResult<AccUserBusinessVO>

    /**
     * 查询店铺详情
     

     */
    @GET("account/acc/business/detail")
    suspend fun queryBusinessDetail(id: Long): NetResult<StoreInfo>

    /**
     * 根据店铺类型查找 当前归属管理员店铺下所有存在餐饮类型的店铺
     *

     */
    @GET("account/acc/business/type/food/all")
    fun mainContents(): Flow<NetResult<List<MainContentRecord>>>

    /**
     * 提交店铺信息
     *

     */
    @POST("/account/admin/business/edit_app_business_info")
    suspend fun editBusinessProfile(@Body info: StoreInfoSubmit): NetResult<Any>

    /**
     * 编辑店铺工作状态 暂停营业
     *

     */
    @GET("/account/acc/business/workStatusUpdate")
    fun editStoreWorkStatus(
        @Query(value = "id", encoded = true)
        id: Long,
        @Query(value = "workStatus", encoded = true)
        workStatus: Int
    ): Deferred<NetResult<Any?>>

    /**
     * 查询当前店铺的状态
     *

     */
    @GET("/account/acc/business/storeIsWork")
    suspend fun queryStoreStatus(
        @Query("businessId") businessId: Long
    ): NetResult<StoreWorkStatus>

    /**
     * 查询分区   列表
     *

     */
    @POST("/food/merchant/seat/list")
    suspend fun queryTableArea(): NetResult<List<TableAreaResult>>

    /**
     * 删除 分区
     *

     */
    @GET("/food/merchant/area/delete/{id}")
    suspend fun deleteTableArea(@Path("id") id: Long): NetResult<Any>

    /**
     * 修改 分区
     *

     */
    @POST("/food/merchant/area/edit")
    suspend fun editTableArea(@Query("id")
                              id: Long,
                              @Query("areaName")
                              areaName: String): NetResult<String>

    /**
     * 添加 分区
     *

     */
    @POST("/food/merchant/area/save")
    suspend fun addTableArea(@Query("areaName")
                             areaName: String): NetResult<String>

    /**
     * 查询门店打印分区
     *

     */
    @GET("/openapi/area/select/print_area")
    suspend fun queryPrintArea(
            @Query("fatherArea")
                    fatherArea: Int,
            @Query("isArea")
                    isArea: Int,
    ): NetResult<kotlin.collections.List<PrintAreaRecord>>

    /**
     * 删除打印分区
     

     */
    @DELETE("/openapi/area/delete/print_area")
    suspend fun deletePrintArea(
            @Query("id")
                    id: Long,
    ): NetResult<Any?>

    /**
     * 编辑 分区座位
     *

     */
    @POST("/food/merchant/seat/edit")
    suspend fun editTable(@Query("id")
                          id: Int,
                          @Query("areaId")
                          areaId: Int,
                          @Query("seatCount")
                          seatCount: Int,
                          @Query("seatName")
                          seatName: String): NetResult<Any>

    /**
     * 添加 分区座位
     *

     */
    @POST("/food/merchant/seat/save")
    suspend fun createTable(@Query("areaId")
                            areaId: Int,
                            @Query("seatCount")
                            seatCount: Int,
                            @Query("seatName")
                            seatName: String,
                            @Query("id")
                            id: Int? = null): NetResult<Any>

    /**
     * 删除座位
     *

     */
    @POST("/food/merchant/seat/delete")
    suspend fun deleteTables(@Query("ids") ids: List<Int>): NetResult<Any>

    /**
     * 查询门店打印设备列表
     *

     */
    @GET("/openapi/merchants/manage/find/print")
    suspend fun queryPrintDevices(
            @Query("fatherArea")
            fatherArea: Int,
            @Query("childAreaId")
            childAreaId: String? = null,
    ): NetResult<List<PrintDeviceRecord>>

    /**
     * 查询门店打印设备详情
     *

     */
    @GET("/openapi/merchants/manage/find/detail/print")
    fun queryPrintDeviceDetail(
            @Query("id")
                    id: Long,
    ): Flow<NetResult<PrintDeviceRecord>>

    /**
     * 查询门店语音设备
     *

     */
    @GET("/admin/sys/dict/get/value/by/dict/code?dictCode=print_voice_type")
    fun queryPrintDeviceVoices(): Flow<NetResult<List<VoiceRecord>>>

    /**
     * 删除门店打印设备
     *

     */
    @DELETE("/openapi/merchants/manage/delete/print")
    suspend fun deletePrintDevice(
            @Query("id")
                    id: Long?,
            @Query("printNo")
                    printNo: String,
    ): NetResult<Any?>

    /**
     * 添加门店打印设备
     *

     */
    @POST("/openapi/merchants/manage/save/print")
    suspend fun addPrintDevice(
            @Query("printNo") printNo: String,
            @Query("printLocation") printLocation: Int,
            @Query("printVoiceType") printVoiceType: String,
            @Query("type") deviceType: Int,
            @Query("areaId") areaId: Long
    ): NetResult<Any>

    /**
     * 添加打印分区
     *

     */
    @POST("/openapi/area/save/print_area")
    suspend fun addPrintArea(
            @Query("fatherArea") fatherArea: Int,
            @Query("childAreaName") childAreaName: String
    ): NetResult<Any>

    /**
     * 修改打印设备
     *

     */
    @PUT("/openapi/merchants/manage/update/print")
    suspend fun editPrintDevice(
            @Query("id") id: Long?,
            @Query("areaId") areaId: Long?,
            @Query("printNo") printNo: String,
            @Query("printLocation") printLocation: Int,
            @Query("printVoiceType") printVoiceType: String
    ): NetResult<Any?>

    /**
     * 修改门店打印设备状态
     *

     */
    @PUT("/openapi/merchants/manage/put/print/status")
    suspend fun editPrintDeviceStatus(
            @Query("id")
            id: Long,
            @Query("enableStatus")
            enableStatus: Int,
            @Query("printType")
            printType: Int,
            @Query("areaId")
            areaId: Long?,
            @Query("type")
            deviceType: Int,
    ): NetResult<Any?>

    /**
     * 修改厨房打印区
     

     */
    @PUT("openapi/area/update/print_area")
    suspend fun updateKitchenArea(
            @Query("id")
            id: Long,
            @Query("childAreaName")
            childAreaName: String,
            @Query("goodsIds")
            goodsIds: MutableList<Long>,
            @Query("isDish")
            isDish: Int,
    ): NetResult<Any?>

    /**
     * 添加品项类型
     *

     */
    @POST("/food/merchant/goods_rule_type/add")
    suspend fun addSpecCategory(
            @Query("typeName")
            typeName: String,
    ): NetResult<Any?>

    /**
     * @params ruleValue 规格key value
     *

     */
    @POST("/food/merchant/goods_rule/add")
    suspend fun addSpecContent(
            @Query("typeId")
            typeId: Int,
            @Query("ruleValue")
            ruleName: String,
            @Query("rulePrice")
            rulePrice: BigDecimal,
    ): NetResult<Any?>

    /**
     * 更新品项类型
     *

     */
    @POST("/food/merchant/goods_rule_type/update")
    suspend fun updateSpecCategory(
            @Query("id")
            id: Int,
            @Query("typeName")
            typeName: String,
    ): NetResult<Any?>

    /**
     * 根据id删除规格
     *

     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteGoodsSpec(
            @Path("id")
            id: Long,
    ): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 修改分区排序
     *

     */
    @POST("/food/merchant/area/seq")
    fun editTableAreaSeq(
            @Body seqList: List<Long>,
            @Query("typeId")
            typeId: Long,
    ): Deferred<NetResult<Any?>>

    /**
     * 根据 座位id 链接中解析的参数 查询座位/区域ID
     *

     */
    @GET("/food/merchant/seat/getCodeInfo/{areaId}/{seatId}")
    suspend fun querySeatDetail(
            @Path("areaId")
            areaId: Int,
            @Path("seatId")
            seatId: Int,
    ): NetResult<SeatDetail>

    /**
     * 修改品项内容
     *
     * @params ruleId   规格key id （编辑用）
     *

     */
    @POST("/food/merchant/goods_rule/update")
    suspend fun updateSpecContent(
            @Query("ruleId")
            id: Int,
            @Query("typeId")
            typeId: Int,
            @Query("ruleValue")
            ruleName: String,
            @Query("rulePrice")
            rulePrice: BigDecimal,
    ): NetResult<Any?>

    /**
     * 删除品项分类
     *

     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    suspend fun deleteSpecCategory(
            @Path("id")
            id: Int,
    ): NetResult<List<RuleDelete>>

    /**
     * 删除品项内容
     *

     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    suspend fun deleteSpecContent(
            @Path("id")
            id: Int,
    ): NetResult<List<RuleDelete>>

    /**
     * 打印设备连通性测试
     *

     */
    @POST("/openapi/merchants/manage/print/callback/status")
    suspend fun linkTest(
            @Body printerLinkBean: PrinterLinkBean,
    ): NetResult<String>

    /**
     * 修改打印设备
     *

     */
    @PUT("/openapi/merchants/manage/update/print")
    suspend fun editPrinterDevice(
            @Body printDevice: CreatePrinterDevice,
    ): NetResult<Any?>

    /**
     * 添加打印设备
     *

     */
    @POST("/openapi/merchants/manage/save/print")
    suspend fun addPrintDevice(
            @Body printDevice: CreatePrinterDevice,
    ): NetResult<Any?>

    /**
     * 获取打印机品牌列表
     *

     */
    @GET("/admin/sys/dict/getDicItemByCode")
    suspend fun printerBrandList(
            @Query("dictCode")
            dictCode: String = "print_brand"
    ): NetResult<List<DictItem>>

    /**
     * 打印机详情
     *

     */
    @GET("/openapi/merchants/manage/find/detail/print")
    suspend fun getPrinterDetail(
            @Query("id")
            id: Long
    ): NetResult<PrinterDeviceBean>

    /**
     * 打印机状态修改
     *

     */
    @PUT("/openapi/merchants/manage/print/statusUpdate")
    suspend fun printerStatusUpdate(
            @Query("id")
            id: Long,
            @Query("enableStatus")
            enableStatus: Int,
    ): NetResult<String>

    /**
     * 打印机测试
     

     */
    @POST("/openapi/printer/testPrint/{id}")
    suspend fun printerTest(
            @Path("id")
            id: Long
    ): NetResult<String>

    /**
     * 获取打印服务列表
     

     */
    @GET("/openapi/print/host/list")
    suspend fun printerHostList(
            @Query("businessId")
            businessId: Long = store.businessId()
    ): NetResult<List<PrinterHostBean>>

    /**
     * 删除打印服务
     

     */
    @POST("/openapi/print/host/delete/{id}")
    suspend fun deletePrinterHost(
            @Path("id")
            id: Long
    ): NetResult<String>

    /**
     * 添加 打印服务
     

     */
    @POST("/openapi/print/host/save")
    suspend fun addPrinterHost(
            @Body printerHost: PrinterHost,
    ): NetResult<String>

    /**
     * 编辑 打印服务
     

     */
    @POST("/openapi/print/host/edit")
    suspend fun editPrinterHost(
            @Body printerHost: PrinterHost,
    ): NetResult<String>

    /**
     * 解绑打印服务
     

     */
    @POST("/openapi/print/host/unBundle/{printId}")
    suspend fun unbindPrinterHost(
            @Path("printId")
            printId: Long
    ): NetResult<String>

    /**
     * 打印服务详情
     

     */
    @GET("/openapi/print/host/detail/{id}")
    suspend fun getPrinterHost(
            @Path("id")
            id: Long
    ): NetResult<PrinterHostBean>

    /**
     * 更新店铺区域
     *
     * 修改收银区域属于功能
     *

     */
    @PUT("/food/merchant/goods/update/collect/print_area")
    suspend fun updateCashierArea(
            @Query("areaId") areaId: Long,
            @Query("areaName") areaName: String,
            @Query("seatAreaId") seatAreaId: MutableList<Long>
    ): NetResult<Any?>

    /**
     * 收银区域列表查询
     
     */
    @GET("food/merchant/goods/find/collect/print_area")
    suspend fun queryCashierSeats(
            @Query("seatAreaId") seatAreaId: Long
    ): NetResult<MutableList<KitchenAreaRecord>>

    /**
     * 查询收银区域列表
     
     */
    @GET("/food/merchant/goods/find/collect/print_area")
    fun queryKitchenArea(@Query("seatAreaId") seatAreaId: Long): Flow<NetResult<MutableList<KitchenAreaRecord>>>

    /**
     * 查询当前店铺指引点列表
     
     */
    @GET("/food/merchant/guide/info")
    suspend fun queryGuide(): NetResult<StoreGuide>

    /**
     * 按类型查询普通品项列表
     
     */
    @GET("/food/merchant/goods/list_by_type")
    fun queryOrdinaryGoods(
            @Query("goodsType") goodsType: Int
    ): Flow<NetResult<MutableList<OrdinaryGoods>>>

    /**
     * 查询规格分类列表
     
     */
    @GET("/food/merchant/goods_rule/rule_list")
    fun querySpecCategories(): Flow<NetResult<MutableList<GoodsType>>>

    /**
     * 查询当前店铺指引点列表
     
     */
    @GET("/food/merchant/guide/info")
    fun queryGuideAsFlow(): Flow<NetResult<StoreGuide>>

    /**
     * 查询所有品项列表
     
     *
     */
    @POST("/food/merchant/goods/list")
    fun queryAllGoods(@Query("goodsType") goodsType: Int): Flow<NetResult<MutableList<GoodsType>>>

    /**
     * 查询轻餐设备
     
     */
    @GET("/food/merchant/seat/getLightMealSeatUrl")
    suspend fun queryLiteSeatDetail(): NetResult<LiteSeat>

    /**
     * 查询轻餐订单卡券
     
     */
    @GET("/food/merchant/store_coupons/selAll")
    suspend fun queryMemberVouchers(
            @Query("busId") busId: Long = store.businessId(),
            @Query("isPrivate") isPrivate: Int = 1,
    ): NetResult<List<Coupon>>

    /**
     * Deletes coupons in bulk by sending the id list as the request body rather than as repeated
     * query parameters. The converter serializes it, so an empty list goes out as an empty
     * collection instead of being dropped. Because the path has no leading slash, it resolves
     * relative to the base URL's path, unlike updateStartUp just below it. The server's reply is
     * typed only as Any, so callers can rely on the NetResult wrapper but on nothing about the
     * payload.
     */
    @POST("food/merchant/store_coupons/delete")
    suspend fun deleteDiscounts(
            @Body idList: List<Long>
    ): NetResult<Any>

    /**
     * 修改卡券启用状态
     */
    @PUT("/food/merchant/store_coupons/updateStartUp/{startUp}/{id}")
    suspend fun updateStartUp(
            @Path("id") id: Long,
            @Path("startUp") startUp: Int,
    ): NetResult<Any>

    /**
     * 编辑轻餐订单卡券
     
     */
    @POST("/account/merchant/member/private/continent/edit")
    suspend fun editMemberVouchers(
            /**
             * 优惠名称
             */
            @Query("title")
            title: String,
            /**
             * 优惠方式 1:折扣 2:满减
             */
            @Query("type")
            type: Int,
            /**
             * 达到金额  满减才有
             */
            @Query("useminPrice")
            useminPrice: Int,
            /**
             * 减少金额 满减才有
             */
            @Query("couponPrice")
            couponPrice: Int,
            /**
             * 有效期
             */
            @Query("validDays")
            validDays: Int,
            /**
             * 使用说明
             */
            @Query("ruleExplain")
            ruleExplain: String,
            /**
             * 卡券 id
             */
            @Query("id")
            id: Long?,
            /**
             * 使用类型 1=堂食 2= 外卖
             */
            @Query("useScope")
            useScope: String,
            /**
             * 是否私域卡券（是否专属于会员）0：公域 1:私域
             */
            @Query("isPrivate")
            isPrivate: Int = 1,
    ): NetResult<Any?>

    /**
     * 编辑轻餐订单卡券2
     
     */
    @POST("/food/merchant/store_coupons/update")
    suspend fun editDiscount2(
            /**
             * 优惠名称
             */
            @Query("title")
            title: String,
            /**
             * 优惠方式 1:折扣 2:满减
             */
            @Query("type")
            type: Int,
            /**
             * 达到金额  满减才有
             */
            @Query("useminPrice")
            useminPrice: Int,
            /**
             * 减少金额 满减才有
             */
            @Query("couponPrice")
            couponPrice: Int,
            /**
             * 领取限制
             */
            @Query("limitGet")
            limitGet: Int,
            /**
             * 活动开始时间
             */
            @Query("activityBeginDay")
            activityBeginDay: Long,
            /**
             * 活动结束时间
             */
            @Query("activityEndDay")
            activityEndDay: Long,
            /**
             * 有效开始时间
             */
            @Query("validBeginDay")
            validBeginDay: Long,
            /**
             * 有效结束时间
             */
            @Query("validEndDay")
            validEndDay: Long,
            /**
             * 使用说明
             */
            @Query("ruleExplain")
            ruleExplain: String,
            /**
             * 卡券 id
             */
            @Query("id")
            id: Long?,
            /**
             * 使用类型 1=堂食 2= 外卖
             */
            @Query("useScope")
            useScope: String,
    ): NetResult<Any?>

    /**
     * 查询套餐列表
     */
    @GET("/food/merchant/combos/product")
    suspend fun getCombosList(
            @Query("composStatus")
            composStatus: Int
    ): NetResult<List<CombosBean>>

    /**
     * 查询套餐详情
     */
    @GET("/food/merchant/combos/product/{combosId}")
    suspend fun getCombosDetail(
            @Path("combosId")
            combosId: String
    ): NetResult<CombosBean>

    /**
     * 查询优惠卷关联商品详情
     */
    @POST("/food/merchant/combos/product/{combosId}/{combosGoodsType}")
    suspend fun getCombosGoodsList(
            @Path("combosId")
            combosId: String,
            @Path("combosGoodsType")
            combosGoodsType: Int,
            @Body
            combosIds: List<Int>,
    ): NetResult<List<CouponCombosGoodsVOS>>

    /**
     * 查询优惠卷关联商品详情
     */
    @POST("/food/merchant/combos/product/{combosId}/{combosGoodsType}")
    suspend fun getCombosGoods(
            @Path("combosId")
            combosId: String,
            @Path("combosGoodsType")
            combosGoodsType: Int,
            @Body
            combosIds: List<Long>,
    ): NetResult<List<CombosGoodsBean>>

    /**
     * 查询活动下所有商品
     */
    @POST("/food/merchant/combos/product/discount/combos/list")
    suspend fun getGoodsList(
            @Query("notCombosIds")
            saveStateIds: List<Long>,
            @Query("combosIds")
            updateStateIds: List<Long>,
            @Query("type")
            activeOrCoupon: Int,
    ): NetResult<List<CombosGoodsBean>>

    /**
     * 创建活动
     */
    @POST("/food/merchant/combos/product")
    suspend fun createEvent(
            @Body createEventBean: CreateEventBean,
    ): NetResult<String>

    /**
     * 编辑活动
     */
    @PUT("/food/merchant/combos/product")
    suspend fun editEvent(
            @Body createEventBean: CreateEventBean,
    ): NetResult<String>


    /**
     * 快速复制活动
     */
    @GET("/food/merchant/combos/product/copy/{combosId}")
    suspend fun copyEvent(
            @Path("combosId")
            combosId: String,
    ): NetResult<CopyCombosBean>

    /**
     * 结束活动
     */
    @PUT("/food/merchant/combos/product/{combosId}")
    suspend fun finishEvent(
            @Path("combosId")
            combosId: String,
    ): NetResult<String>


    /**
     * 删除活动
     */
    @DELETE("/food/merchant/combos/product/{combosId}")
    suspend fun deleteEvent(
            @Path("combosId")
            combosId: String,
    ): NetResult<String>

    /**
     * 查询今日经营数据
     */
    @GET("/orders/food/operation/data/combos/today/{combosId}")
    suspend fun getEventTodayData(
            @Path("combosId")
            combosId: String,
    ): NetResult<CombosData>

    /**
     * 查询历史总共数据
     */
    @GET("/orders/food/operation/data/combos/sum/{combosId}")
    suspend fun getEventHistoryData(
            @Path("combosId")
            combosId: String,
    ): NetResult<CombosData>

    /**
     * 拉取指定商户的卡券
     
     */
    @GET("/food/merchant/store_coupons/selAll/{useScope}")
    suspend fun queryDiscountByBusinessId(
            @Query("busId") busId: Long,
            /**
             * 卡券使用场景 1 堂食，2 外卖
             */
            @Path("useScope") useScope: Int,
            /**
             * 是否私域卡券（是否专属于会员）0：公域 1:私域
             */
            @Query("isPrivate") isPrivate: Int = 0,
    ): NetResult<MutableList<Coupon>>

    /**
     * 获取会员信息列表
     
     */
    @POST("/account/merchant/member/user/page")
    suspend fun memberUserList(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Body filterBean: MemberFilterBean
    ): NetResult<MemberUserList>

    /**
     * 获取店铺会员列表
     **/
    @GET("/account/merchant/member/front/member")
    suspend fun memberLevelList(): NetResult<List<MemberRemake>>

    /**
     * 获取用户列表
     **/
    @GET("/account/merchant/member/front/page/user/list")
    suspend fun memberList(@Query("memberId") memberId: Long): NetResult<List<MemberUser>>

    @PUT("/account/merchant/member/user/restoration/statistics")
    suspend fun resetStatisticMemberLevel(@Query("userId") userId: Long): NetResult<String>

    /**
     * 获取平台所有会员
     **/
    @GET("/front/member/remake")
    suspend fun allMemberConfig(): NetResult<List<MemberBean>>

    /**
     * 获取平台商户会员
     **/
    @GET("/account/member/level/config")
    suspend fun memberConfig(): NetResult<List<MemberBean>>

    /**
     * 获取会员详情
     **/
    @GET("/account/merchant/member/user/member/detail")
    suspend fun memberDetail(
            @Query("memberLevel") memberLevel: Int? = null,
            @Query("userId") userId: Long? = null
    ): NetResult<MemberRecord>

    /**
     * 查询配置的会员列表
     */
    @GET("/account/member/level/list")
    suspend fun memberLevel(
            /**
             * @status 0 不启用 1启用
             * */
            @Query("status")
            status: Int?,
    ): NetResult<List<MemberLevel>>

    /**
     * 返回配置的会员详情
     */
    @GET("/account/member/level/detail/{id}")
    suspend fun memberLevelDetail(
            @Path("id")
            id: Long
    ): NetResult<MemberLevelDetail>

    /**
     * 查询会员详情
     */
    @GET("/account/merchant/member/level/detail")
    suspend fun queryMemberLevelDetail(
            @Query("memberId")
            memberId: Long
    ): NetResult<MemberLevelDetail>

    /**
     * 查询会员黑名单列表
     */
    @GET("/account/merchant/member/front/page")
    suspend fun memberFrontPage(
            @Query("pageNo")
            pageNo: Int,
            @Query("pageSize")
            pageSize: Int,
            /**
             * 会员类型
             */
            @Query("memberLevel")
            memberLevel: Int? = null,
    ): NetResult<MemberLevelBean>

    /**
     * 移出会员黑名单
     */
    @GET("/account/merchant/member/front/page/remove")
    suspend fun deleteMember(
            @Query("memberId")
            memberId: Long
    ): NetResult<String>

    /**
     * 修改会员状态
     
     */
    @GET("/account/merchant/member/level/updateMemberStatus")
    suspend fun modifyMemberStatus(
            @Query("memberId") memberId: Long, @Query("memberStatus") memberStatus: Int
    ): NetResult<String>


    /**
     * 修改会员等级
     
     */
    @POST("/account/merchant/member/user/member/level/update")
    suspend fun modifyMemberLevel(
            @Query("memberLevel") memberLevel: Int, @Body updateMemberBean: UpdateMemberBean
    ): NetResult<String>

    /**
     * 获取会员订单列表
     
     */
    @GET("/account/merchant/member/user/catering/order/record/page")
    suspend fun memberOrderList(
            @Query("userId") userId: Long, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
    ): NetResult<MemberOrderList>

    /**
     * 创建或编辑会员
     
     */
    @POST("/account/merchant/member/level/edit")
    suspend fun createOrEditMember(
            @Body memberBean: CreateMemberBean
    ): NetResult<String>

    /**
     * 查询品项列表
     

     */
    @POST("/food/merchant/goods/list")
    suspend fun queryGoodsMenu(
            @Query("goodName") goodName: String? = null,
            @Query("goodsType") goodsType: Int = 2,
    ): NetResult<List<GoodsMenuType>>

    /**
     * 点击品项列表删除事件
     

     */
    @POST("/food/merchant/goods/delete")
    fun deleteGoods(
            @Query("ids") ids: List<Int>,
    ): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 更新品项信息--订单
     

     */
    @POST("/food/merchant/goods/edit")
    fun updateGoods(
            @Query("id") id: Long,
            @Query("sellStatus") sellStatus: Int,
    ): Deferred<NetResult<Any?>>

    /**
     * 查询品项详情
     

     */
    @GET("/food/merchant/goods/detail/{id}")
    fun queryGoodsDetail(@Path("id") id: Long): Deferred<NetResult<GoodsDetail>>

    /**
     * 查询品项大分类
     

     */
    @GET("food/merchant/goods/find/goods_list")
    suspend fun queryGoodsList(
            @Query("areaId") areaId: Long,
            @Query("goodsName") goodsName: String? = null
    ): NetResult<List<GoodsType2>>

    /**
     * 批量删除菜品
     

     */
    @POST("/order/app/goods/delete")
    fun deleteGoodsByIds(
            @Query("ids") ids: List<Long>
    ): Deferred<NetResult<Any?>>

    /**
     * 店铺订单	修改店铺服务费
     

     */
    @Deprecated("use AuthenticatorApi.editServiceCharge")
    @POST("/food/merchant/service_charge/edit")
    suspend fun editServiceCharge(
            @Query("businessId") businessId: Long,
            @Query("canteenCharge") canteenCharge: BigDecimal,
            @Query("canteenType") canteenType: Int
    ): NetResult<Any?>

    /**
     * 店铺订单	添加店铺服务费
     

     */
    @Deprecated("use AuthenticatorApi.addServiceCharge")
    @POST("/food/merchant/service_charge/add")
    suspend fun addServiceCharge(
            @Query("businessId") businessId: Long,
            @Query("canteenCharge") canteenCharge: BigDecimal,
            @Query("canteenType") canteenType: Int
    ): NetResult<Any?>

    /**
     * 获取指定商户的餐盒费计费信息
     

     */
    @GET("/food/merchant/service_charge/select")
    fun queryServiceCharge(@Query("businessId") businessId: Long): Flow<NetResult<StoreServiceCharge>>

    /**
     * 修改营业时间间隔
     

     */
    @GET("/account/acc/business/workTime")
    fun editWorkTimeInterval(
            @Query("id") id: Long,
            @Query("runTime") runTime: Long,
            @Query("stopTime") stopTime: Long,
    ): Deferred<NetResult<Any>>

}
