/*
 * Declares the store-management HTTP endpoints as a Retrofit interface, covering printers and
 * print areas, table areas and seats, goods and spec rules, service charges, store profile and
 * hours, printer hosts, coupons, combo events and member levels. Retrofit builds the
 * implementation; each call returns a Deferred that the caller awaits to get a NetResult wrapping
 * the parsed payload. Retrofit has no built-in Deferred support, so the Retrofit instance must
 * register a call adapter that produces Deferred. Many write calls take an already-built JSON
 * String body plus an explicit Content-Type header, so callers must serialize the payload before
 * calling.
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
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths starting with "/" resolve against the host root and drop any path segment in the base URL;
 * paths without it, such as "food/merchant/goods/find/goods_list", are appended to the base URL's
 * path. The two forms reach the same server path only when the base URL has no path segment.
 */
interface StoreServiceApi {

    /**
     * Returns the store guide payload with no parameters; the request carries no store id, so the
     * server must identify the store some other way.
     */
    @GET("/food/merchant/guide/info")
    fun queryGuide(): Deferred<NetResult<StoreGuide>>

    /**
     * Same method, path and return type as queryGuide, so it behaves the same; despite its name it
     * returns a Deferred rather than a stream.
     */
    @GET("/food/merchant/guide/info")
    fun queryGuideAsFlow(): Deferred<NetResult<StoreGuide>>

    /**
     * 运营数据-打印机列表
     */
    @GET("/openapi/merchants/manage/find/print")
    fun queryPrintDevices(
        @Query("fatherArea") fatherArea: Int,
        @Query("childAreaId") childAreaId: String?
    ): Deferred<NetResult<List<PrintDeviceRecord>>>

    /**
     * 运营数据-打印机详情
     */
    @GET("/openapi/merchants/manage/find/detail/print")
    fun queryPrintDeviceDetail(@Query("id") id: Long): Deferred<NetResult<PrintDeviceRecord>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with id = null only printNo is
     * sent, for example "?printNo=ABC".
     */
    @DELETE("/openapi/merchants/manage/delete/print")
    fun deletePrintDevice(
        @Query("id") id: Long?,
        @Query("printNo") machineCode: String
    ): Deferred<NetResult<Any>>

    /**
     * A null areaId is dropped from the query string, while the other four values are always sent.
     */
    @PUT("/openapi/merchants/manage/put/print/status")
    fun editPrintDeviceStatus(
        @Query("id") machineId: Long,
        @Query("enableStatus") status: Int,
        @Query("printType") printType: Int,
        @Query("areaId") areaId: Long?,
        @Query("type") type: Int
    ): Deferred<NetResult<Any>>

    /**
     * A null goodsName is omitted, so the request sends only areaId.
     */
    @GET("food/merchant/goods/find/goods_list")
    fun queryGoodsList(
        @Query("areaId") areaId: Long,
        @Query("goodsName") goodsName: String?
    ): Deferred<NetResult<List<GoodsType2>>>

    /**
     * Hands the CreatePrinterDevice object to the registered converter; the overload below posts
     * to the same path with caller-built text.
     */
    @POST("/openapi/merchants/manage/save/print")
    fun addPrintDevice(@Body printer: CreatePrinterDevice): Deferred<NetResult<Any>>

    /**
     * Overload of the method above on the same path; the caller must supply the request JSON as
     * text, and the header fixes the declared content type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/openapi/merchants/manage/save/print")
    fun addPrintDevice(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Object-body update; editPrintDevice below targets the same path with a String body.
     */
    @PUT("/openapi/merchants/manage/update/print")
    fun editPrinterDevice(@Body printer: CreatePrinterDevice): Deferred<NetResult<Any>>

    /**
     * String-body counterpart of editPrinterDevice, on the same PUT path.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/openapi/merchants/manage/update/print")
    fun editPrintDevice(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Same endpoint and result type as queryKitchenArea, but written as a relative path, so the
     * two match only when the base URL has no path segment.
     */
    @GET("food/merchant/goods/find/collect/print_area")
    fun queryCashierSeats(@Query("seatAreaId") seatAreaId: Long): Deferred<NetResult<MutableList<KitchenAreaRecord>>>

    /**
     * 运营数据-关联出单打印区域，获取打印区域列表
     */
    @GET("/food/merchant/goods/find/collect/print_area")
    fun queryKitchenArea(@Query("seatAreaId") areaId: Long): Deferred<NetResult<MutableList<KitchenAreaRecord>>>

    /**
     * Updates the cashier's print-area link; the body is caller-built JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/food/merchant/goods/update/collect/print_area")
    fun updateCashierArea(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Relative path, unlike addPrintArea and deletePrintArea, which use "/openapi/area/...".
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("openapi/area/update/print_area")
    fun updateKitchenArea(@Body body: String): Deferred<NetResult<Any>>

    /**
     * The dictCode query is fixed inside the URL string itself, so this call takes no parameters
     * and always asks for the same dictionary.
     */
    @GET("/admin/sys/dict/get/value/by/dict/code?dictCode=print_voice_type")
    fun queryPrintDeviceVoices(): Deferred<NetResult<List<VoiceRecord>>>

    /**
     * 运营数据-打印区域配置-查询打印区域
     */
    @GET("/openapi/area/select/print_area")
    fun queryPrintArea(
        @Query("fatherArea") areaId: Int,
        @Query("isArea") value: Int
    ): Deferred<NetResult<List<PrintAreaRecord>>>

    /**
     * Adds a print area from caller-built JSON; queryPrintArea reads the areas back.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/openapi/area/save/print_area")
    fun addPrintArea(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Uses DELETE with the id as a query parameter, for example "?id=12".
     */
    @DELETE("/openapi/area/delete/print_area")
    fun deletePrintArea(@Query("id") id: Long): Deferred<NetResult<Any>>

    /**
     * Deletion goes through GET with the id in the path, for example
     * "/food/merchant/area/delete/5".
     */
    @GET("/food/merchant/area/delete/{id}")
    fun deleteTableArea(@Path("id") id: Long): Deferred<NetResult<Any>>

    /**
     * Unlike most writes, the result carries a String payload rather than Any.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/area/save")
    fun addTableArea(@Body body: String): Deferred<NetResult<String>>

    /**
     * Creates a seat from caller-built JSON; queryTableArea lists the seats per area afterwards.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/seat/save")
    fun createTable(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Edits a seat; the JSON body must identify the seat being changed.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/seat/edit")
    fun editTable(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Declared as POST with no body parameter, so only the path selects what the server returns.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/seat/list")
    fun queryTableArea(): Deferred<NetResult<List<TableAreaResult>>>

    /**
     * 运营数据-查询区域关联的桌码
     *
     * @param areaId
     * @param seatId
     */
    @GET("/food/merchant/seat/getCodeInfo/{areaId}/{seatId}")
    fun querySeatDetail(
        @Path("areaId") areaId: Int,
        @Path("seatId") seatId: Int
    ): Deferred<NetResult<SeatDetail>>

    /**
     * Takes no arguments and returns the single light-meal seat record, unlike querySeatDetail,
     * which needs both area and seat ids.
     */
    @GET("/food/merchant/seat/getLightMealSeatUrl")
    fun queryLiteSeatDetail(): Deferred<NetResult<LiteSeat>>

    /**
     * The converter turns the list into a JSON array, for example listOf(3, 7) becomes [3,7].
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/seat/delete")
    fun deleteTables(@Body body: List<Int>): Deferred<NetResult<Any>>

    /**
     * Edits an area and, like addTableArea, returns a String payload.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/area/edit")
    fun editTableArea(@Body body: String): Deferred<NetResult<String>>

    /**
     * Sends the new area order as caller-built JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/area/seq")
    fun editTableAreaSeq(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Deletion goes through GET, and the result is a list of RuleDelete records rather than a
     * plain acknowledgement.
     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    fun deleteSpecCategory(@Path("id") id: Int): Deferred<NetResult<List<RuleDelete>>>

    /**
     * Updates a rule type; the caller builds the JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule_type/update")
    fun updateSpecCategory(@Body body: String): Deferred<NetResult<Any>>

    /**
     * deleteGoodsSpec below calls this same path with a Long id.
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteSpecContent(@Path("id") id: Int): Deferred<NetResult<List<RuleDelete>>>

    /**
     * Updates a single rule entry; addSpecContent creates one on the sibling "add" path.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule/update")
    fun updateSpecContent(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Creates a rule type; addSpecContent adds entries.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule_type/add")
    fun addSpecCategory(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Adds a rule entry; the body must name its parent type as the server expects.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule/add")
    fun addSpecContent(@Body body: String): Deferred<NetResult<Any>>

    /**
     * 运营数据-删除规格内容
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteGoodsSpec(@Path("id") id: Long): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 运营数据-获取服务费
     */
    @GET("/food/merchant/service_charge/select")
    fun queryServiceCharge(@Query("businessId") businessId: Long): Deferred<NetResult<StoreServiceCharge>>

    /**
     * Edits an existing charge; addServiceCharge creates one. Both post caller-built JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/service_charge/edit")
    fun editServiceCharge(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Creates a service charge; queryServiceCharge reads it back by businessId.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/service_charge/add")
    fun addServiceCharge(@Body body: String): Deferred<NetResult<Any>>

    /**
     * 运营数据-查询规格类目
     */
    @GET("/food/merchant/goods_rule/rule_list")
    fun querySpecCategories(): Deferred<NetResult<MutableList<GoodsType>>>

    /**
     * Posts Long ids to "/order/app/goods/delete", while deleteGoods posts Int ids to
     * "/food/merchant/goods/delete" and returns RuleDelete records.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/order/app/goods/delete")
    fun deleteGoodsByIds(@Body ids: List<Long>): Deferred<NetResult<Any>>

    /**
     * 运营数据-执行更新商品详细
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/edit")
    fun updateGoods(@Body params: String): Deferred<NetResult<Any>>

    /**
     * 门店信息-门店详情
     */
    @GET("account/acc/business/detail")
    fun queryBusinessDetail(@Query("id") storeId: Long): Deferred<NetResult<StoreInfo>>

    /**
     * Calls the same business detail endpoint as queryBusinessDetail, but with a leading slash,
     * and parses the payload as AccUserBusinessVO instead of StoreInfo.
     */
    @GET("/account/acc/business/detail")
    fun queryStoreDetail(@Query("id") storeId: Long): Deferred<NetResult<AccUserBusinessVO>>

    /**
     * 门店信息-编辑门店信息
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/admin/business/edit_app_business_info")
    fun editBusinessProfile(@Body info: StoreInfoSubmit): Deferred<NetResult<Any>>

    /**
     * 门店信息-修改营业状态
     */
    @GET("/account/acc/business/workStatusUpdate")
    fun editStoreWorkStatus(
        @Query("id") storeId: Long,
        @Query("workStatus") edit: Int
    ): Deferred<NetResult<Any>>

    /**
     * Reads the current work status; editStoreWorkStatus changes it through a separate GET.
     */
    @GET("/account/acc/business/storeIsWork")
    fun queryStoreStatus(@Query("businessId") storeId: Long): Deferred<NetResult<StoreWorkStatus>>

    /**
     * 门店信息-修改营业时间
     */
    @GET("/account/acc/business/workTime")
    fun editWorkTimeInterval(
        @Query("id") storeId: Long,
        @Query("runTime") start: Long,
        @Query("stopTime") end: Long
    ): Deferred<NetResult<Any>>

    /**
     * 门店信息-查询主营内容
     */
    @GET("account/acc/business/type/food/all")
    fun mainContents(): Deferred<NetResult<List<MainContentRecord>>>

    /**
     * 商品信息-删除商品
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/delete")
    fun deleteGoods(@Body idList: List<Int>): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 商品信息-查询所有商品列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/list")
    fun queryAllGoods(@Query("goodsType") type: Int): Deferred<NetResult<MutableList<GoodsType>>>

    /**
     * Uses GET on a separate path, whereas queryAllGoods and queryGoodsMenu POST to
     * "/food/merchant/goods/list" with no body.
     */
    @GET("/food/merchant/goods/list_by_type")
    fun queryOrdinaryGoods(@Query("goodsType") type: Int): Deferred<NetResult<MutableList<OrdinaryGoods>>>

    /**
     * 商品信息-获取商品详细
     */
    @GET("/food/merchant/goods/detail/{id}")
    fun queryGoodsDetail(@Path("id") id: Long): Deferred<NetResult<GoodsDetail>>

    /**
     * 菜单显示-列表
     */
    @POST("/food/merchant/goods/list")
    fun queryGoodsMenu(
        @Query("goodName") name: String?,
        @Query("goodsType") type: Int
    ): Deferred<NetResult<List<GoodsMenuType>>>

    /**
     * 运维管理-打印机品牌列表
     */
    @GET("/admin/sys/dict/getDicItemByCode")
    fun printerBrandList(@Query("dictCode") code: String): Deferred<NetResult<List<DictItem>>>

    /**
     * Posts the link bean to the callback-status path and returns the server's message as a
     * String.
     */
    @POST("/openapi/merchants/manage/print/callback/status")
    fun linkTest(@Body linkBean: PrinterLinkBean): Deferred<NetResult<String>>

    /**
     * Same path and query as queryPrintDeviceDetail, but the payload is parsed as
     * PrinterDeviceBean instead of PrintDeviceRecord.
     */
    @GET("/openapi/merchants/manage/find/detail/print")
    fun getPrinterDetail(@Query("id") id: Long): Deferred<NetResult<PrinterDeviceBean>>

    /**
     * Changes only enableStatus, whereas editPrintDeviceStatus sends four more fields to a
     * different path.
     */
    @PUT("/openapi/merchants/manage/print/statusUpdate")
    fun printerStatusUpdate(
        @Query("id") id: Long,
        @Query("enableStatus") enableStatus: Int
    ): Deferred<NetResult<String>>

    /**
     * Triggers a test print by id in the path; there is no body.
     */
    @POST("/openapi/printer/testPrint/{id}")
    fun printerTest(@Path("id") id: Long): Deferred<NetResult<String>>

    /**
     * Fetches one host by path id; printerHostList returns all hosts for a business.
     */
    @GET("/openapi/print/host/detail/{id}")
    fun getPrinterHost(@Path("id") id: Long): Deferred<NetResult<PrinterHostBean>>

    /**
     * 打印机主机 列表
     */
    @GET("/openapi/print/host/list")
    fun printerHostList(@Query("businessId") id: Long): Deferred<NetResult<List<PrinterHostBean>>>

    /**
     * Saves a new host; editPrinterHost posts the same PrinterHost type to the edit path.
     */
    @POST("/openapi/print/host/save")
    fun addPrinterHost(@Body host: PrinterHost): Deferred<NetResult<String>>

    /**
     * Edits an existing host from a PrinterHost object serialized by the converter.
     */
    @POST("/openapi/print/host/edit")
    fun editPrinterHost(@Body host: PrinterHost): Deferred<NetResult<String>>

    /**
     * The path segment is named printId, and the method's id argument fills it.
     */
    @POST("/openapi/print/host/unBundle/{printId}")
    fun unbindPrinterHost(@Path("printId") id: Long): Deferred<NetResult<String>>

    /**
     * Deletion uses POST with the id in the path, not DELETE.
     */
    @POST("/openapi/print/host/delete/{id}")
    fun deletePrinterHost(@Path("id") id: Long): Deferred<NetResult<String>>

    /**
     * The Kotlin parameter is named private but is sent as isPrivate; busId carries businessId.
     */
    @GET("/food/merchant/store_coupons/selAll")
    fun queryMemberVouchers(
        @Query("busId") businessId: Long,
        @Query("isPrivate") private: Int
    ): Deferred<NetResult<List<Coupon>>>

    /**
     * Relative path, unlike the other store_coupons calls; the converter sends ids as a JSON
     * array.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("food/merchant/store_coupons/delete")
    fun deleteDiscounts(@Body ids: List<Long>): Deferred<NetResult<Any>>

    /**
     * Same path as queryMemberVouchers plus a useScope segment, for example scope = 2 gives
     * ".../selAll/2?busId=…&isPrivate=…".
     */
    @GET("/food/merchant/store_coupons/selAll/{useScope}")
    fun queryDiscountByBusinessId(
        @Path("useScope") scope: Int,
        @Query("busId") businessId: Long,
        @Query("isPrivate") private: Int
    ): Deferred<NetResult<MutableList<Coupon>>>

    /**
     * Retrofit binds path values by name, not argument order, so updateStartUp(9, 1) builds
     * ".../updateStartUp/1/9".
     */
    @PUT("/food/merchant/store_coupons/updateStartUp/{startUp}/{id}")
    fun updateStartUp(@Path("id") id: Long, @Path("startUp") startup: Int): Deferred<NetResult<Any>>

    /**
     * Updates a coupon from caller-built JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/store_coupons/update")
    fun editDiscount2(@Body body: String): Deferred<NetResult<Any>>


    /**
     * The query key is spelled composStatus, and the server receives it exactly as written.
     */
    @GET("/food/merchant/combos/product")
    fun getCombosList(@Query("composStatus") composStatus: Int): Deferred<NetResult<List<CombosBean>>>

    /**
     * The combo id is a String, as in every combos call here.
     */
    @GET("/food/merchant/combos/product/{combosId}")
    fun getCombosDetail(@Path("combosId") combosId: String): Deferred<NetResult<CombosBean>>

    /**
     * The body is a JSON array of Long ids, posted under the combo id and goods type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/combos/product/{combosId}/{combosGoodsType}")
    fun getCombosGoods(
        @Path("combosId") combosId: String,
        @Path("combosGoodsType") combosGoodsType: Int,
        @Body body: List<Long>
    ): Deferred<NetResult<List<CombosGoodsBean>>>

    /**
     * Same path as getCombosGoods, but it takes a String body without the Content-Type header and
     * parses the result into CouponCombosGoodsVOS.
     */
    @POST("/food/merchant/combos/product/{combosId}/{combosGoodsType}")
    fun getCombosGoodsList(
        @Path("combosId") combosId: String,
        @Path("combosGoodsType") combosGoodsType: Int,
        @Body body: String
    ): Deferred<NetResult<List<CouponCombosGoodsVOS>>>

    /**
     * POST creates and PUT edits on the same path, and both send a CreateEventBean.
     */
    @POST("/food/merchant/combos/product")
    fun createEvent(@Body body: CreateEventBean): Deferred<NetResult<String>>

    /**
     * Edit counterpart of createEvent; the bean itself must identify the event.
     */
    @PUT("/food/merchant/combos/product")
    fun editEvent(@Body body: CreateEventBean): Deferred<NetResult<String>>

    /**
     * DELETE removes the event; finishEvent sends PUT to this same path.
     */
    @DELETE("/food/merchant/combos/product/{combosId}")
    fun deleteEvent(@Path("combosId") combosId: String): Deferred<NetResult<String>>

    /**
     * Returns a CopyCombosBean built from the existing combo, fetched by GET.
     */
    @GET("/food/merchant/combos/product/copy/{combosId}")
    fun copyEvent(@Path("combosId") combosId: String): Deferred<NetResult<CopyCombosBean>>

    /**
     * Shares its path with deleteEvent; only the PUT verb separates ending an event from deleting
     * it, and no body is sent.
     */
    @PUT("/food/merchant/combos/product/{combosId}")
    fun finishEvent(@Path("combosId") combosId: String): Deferred<NetResult<String>>

    /**
     * Served under "/orders/food/operation/data", unlike the other combos calls under
     * "/food/merchant".
     */
    @GET("/orders/food/operation/data/combos/today/{combosId}")
    fun getEventTodayData(@Path("combosId") combosId: String): Deferred<NetResult<CombosData>>

    /**
     * Same CombosData type as getEventTodayData, read from the "sum" path.
     */
    @GET("/orders/food/operation/data/combos/sum/{combosId}")
    fun getEventHistoryData(@Path("combosId") combosId: String): Deferred<NetResult<CombosData>>

    /**
     * Posts caller-built JSON to list goods eligible for combos.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/combos/product/discount/combos/list")
    fun getGoodsList(@Body body: String): Deferred<NetResult<List<CombosGoodsBean>>>

    /**
     * Both this and allMemberConfig return List<MemberBean>, but from different paths.
     */
    @GET("/account/member/level/config")
    fun memberConfig(): Deferred<NetResult<List<MemberBean>>>

    /**
     * Reads MemberBean records from the "/front" service rather than "/account".
     */
    @GET("/front/member/remake")
    fun allMemberConfig(): Deferred<NetResult<List<MemberBean>>>

    /**
     * Edits member vouchers from caller-built JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/merchant/member/private/continent/edit")
    fun editMemberVouchers(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Returns MemberRemake records for the member level list.
     */
    @GET("/account/merchant/member/front/member")
    fun memberLevelList(): Deferred<NetResult<List<MemberRemake>>>

    /**
     * 获取成员会员内容
     */
    @GET("/account/member/level/list")
    fun memberLevel(@Query("status") type: Int?): Deferred<NetResult<List<MemberLevel>>>

    /**
     * Takes the level id in the path, while queryMemberLevelDetail sends it as the memberId query
     * value.
     */
    @GET("/account/member/level/detail/{id}")
    fun memberLevelDetail(@Path("id") levelId: Long): Deferred<NetResult<MemberLevelDetail>>

    /**
     * A null level is omitted from the query, so only pageNo and pageSize are sent.
     */
    @GET("/account/merchant/member/front/page")
    fun memberFrontPage(
        @Query("pageNo") index: Int,
        @Query("pageSize") size: Int,
        @Query("memberLevel") level: Int?
    ): Deferred<NetResult<MemberLevelBean>>

    /**
     * The argument named levelId is sent under the query key memberId.
     */
    @GET("/account/merchant/member/level/detail")
    fun queryMemberLevelDetail(@Query("memberId") levelId: Long): Deferred<NetResult<MemberLevelDetail>>

    /**
     * One endpoint serves both create and edit, depending on what the bean carries.
     */
    @POST("/account/merchant/member/level/edit")
    fun createOrEditMember(@Body bean: CreateMemberBean): Deferred<NetResult<String>>

    /**
     * Either query value may be null; Retrofit then leaves it out of the URL.
     */
    @GET("/account/merchant/member/user/member/detail")
    fun memberDetail(
        @Query("memberLevel") memberLevel: Int?,
        @Query("userId") userId: Long?
    ): Deferred<NetResult<MemberRecord>>

    /**
     * 取消发放 -> 正常
     * 正常 -> 取消发放
     *
     * @param memberId
     * @param status
     */
    @GET("/account/merchant/member/level/updateMemberStatus")
    fun modifyMemberStatus(
        @Query("memberId") memberId: Long,
        @Query("memberStatus") status: Int
    ): Deferred<NetResult<String>>

    /**
     * 修改会员关联的会员卡
     *
     * @param memberLevel
     * @param body
     */
    @POST("/account/merchant/member/user/member/level/update")
    fun modifyMemberLevel(
        @Query("memberLevel") memberLevel: Int,
        @Body body: UpdateMemberBean
    ): Deferred<NetResult<String>>

    /**
     * Pages a member's order records with pageNo and pageSize.
     */
    @GET("/account/merchant/member/user/catering/order/record/page")
    fun memberOrderList(
        @Query("userId") userId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<NetResult<MemberOrderList>>

    /**
     * Paging goes in the query while the filter travels as the JSON body.
     */
    @POST("/account/merchant/member/user/page")
    fun memberUserList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Body body: MemberFilterBean
    ): Deferred<NetResult<MemberUserList>>

    /**
     * Removal is done through GET with memberId in the query.
     */
    @GET("/account/merchant/member/front/page/remove")
    fun deleteMember(@Query("memberId") memberId: Long): Deferred<NetResult<String>>

    /**
     * Lists the users holding the given membership.
     */
    @GET("/account/merchant/member/front/page/user/list")
    fun memberList(@Query("memberId") memberId: Long): Deferred<NetResult<List<MemberUser>>>

    /**
     * Sends PUT with only userId in the query and no body.
     */
    @PUT("/account/merchant/member/user/restoration/statistics")
    fun resetStatisticMemberLevel(@Query("userId") userId: Long): Deferred<NetResult<String>>
}
