/*
 * Collects request paths for the store side: member lists, member levels and consumption records,
 * printer hosts and devices, seat code lookups, member-level statistics and the launch-screen
 * advert query. All are compile-time string constants. Brace segments such as {id}, {printId} and
 * {areaId}/{seatId} are placeholders to be filled, not literal text.
 */
package com.belvazo.merchant.common.path

object StorePath {
    /**
     * 商户会员列表
     */
    const val memberUserListPath = "/account/merchant/member/user/page"

    //消费记录
    const val memberOrderPath = "/account/merchant/member/user/catering/order/record/page"

    //配置
    const val memberConfigPath = "/account/member/level/config"

    /**
     * Extends the /account/merchant/member/front/page prefix that memberFrontPagePath and
     * deleteMemberPath below also use.
     */
    const val memberListPath: String = "/account/merchant/member/front/page/user/list"

    /**
     * The only path in this object that starts with /front; every other member path here is under
     * /account.
     */
    const val allMemberConfigPath: String = "/front/member/remake"

    //创建和编辑会员
    const val createOrEditMemberPath = "/account/merchant/member/level/edit"

    //查询会员详情
    const val queryMemberDetailPath = "/account/merchant/member/level/detail"

    const val memberFrontPagePath = "/account/merchant/member/front/page"

    const val deleteMemberPath = "/account/merchant/member/front/page/remove"

    /**
     * Unlike memberLevelDetailPath, it has no {id} placeholder and sits under the member user
     * routes.
     */
    const val memberDetailLevel = "/account/merchant/member/user/member/detail"

    const val memberLevelPath = "/account/merchant/member/front/member"

    const val modifyMemberStatusPath = "/account/merchant/member/level/updateMemberStatus"

    const val modifyMemberLevelPath = "/account/merchant/member/user/member/level/update"

    const val memberLevelListPath = "/account/member/level/list"

    /**
     * Takes its key in the {id} segment, whereas memberLevelListPath below it in the list route
     * takes none.
     */
    const val memberLevelDetailPath = "/account/member/level/detail/{id}"

    /**
     * 商家硬件设备管理
     */
    const val editPrinterHostPath: String = "/openapi/print/host/edit"
    const val printerHostDetail: String = "/openapi/print/host/detail/{id}"
    /**
     * Points to a general dictionary lookup under /admin rather than a printer route.
     */
    const val printerBrandPath: String = "/admin/sys/dict/getDicItemByCode"
    const val addPrinterHostPath: String = "/openapi/print/host/save"
    const val printerHostListPath: String = "/openapi/print/host/list"
    const val deletePrinterHostPath: String = "/openapi/print/host/delete/{id}"
    /**
     * Uses the /openapi/printer prefix, not the /openapi/print prefix of the host paths around it.
     */
    const val printerTestPath = "/openapi/printer/testPrint/{id}"
    /**
     * Needs both placeholders filled, area first and seat second.
     */
    const val querySeatDetailPath = "/food/merchant/seat/getCodeInfo/{areaId}/{seatId}"

    /**
     * The light-meal seat lookup takes no placeholders, unlike querySeatDetailPath.
     */
    const val queryLiteSeatDetailPath = "/food/merchant/seat/getLightMealSeatUrl"
    const val printerDeviceDetailPath: String = "/openapi/merchants/manage/find/detail/print"
    const val linkPrinterPath: String = "/openapi/merchants/manage/print/callback/status"

    const val statusUpdatePath = "/openapi/merchants/manage/print/statusUpdate"

    /**
     * Its placeholder is {printId}, not the {id} used by the other host paths.
     */
    const val unBoundPrinter = "/openapi/print/host/unBundle/{printId}"

    /**会员等级统计**/
    const val restStatisticsMemberLevelPath = "/account/merchant/member/user/restoration/statistics"

    /**启动页广告请求*/
    const val startAppAdvertiseQuery = "/food/global/startAppAdQuery"
}
