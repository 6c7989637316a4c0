// Stand-in for the merchant app's backend (not the real server): the endpoint table, derived from the app's Retrofit interfaces.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One line per (method, path pattern) the app's Retrofit interfaces declare:
 * {@code METHOD /path/{param} SHAPE OP RESOURCE [options]}.
 * <ul>
 * <li>SHAPE is the declared result type: any, str, int, num, bool, obj[:Tpl], list[:ElemTpl],
 *     page[:ElemTpl[:WrapperTpl]] (records/voList/orderTakeOutList + total).</li>
 * <li>OP: save (upsert by id), del (by ids), get (list/page/detail), one/set (single record),
 *     seq (reorder), order (store an order, answer OrderId; str: its orderNo), zero (empty/zero answer: what only the real
 *     server computes), kept (what a test handed over with keep(phone, resource, json), read as get; a number or text
 *     answers the kept record's "value"), apply (an operation on a kept record: key=param[:field] finds it, as=field:param
 *     and set=field:value change it, if=param:value:field:value only for that param value), menu (an order's goods changed:
 *     one returned, or its specs / combo goods as sent, its price moved by the specs' difference), none (null result), pay (unpaid status), fail (payment not processed, code 500),
 *     and login, register, logout, sms, sts, biz, bizset, work, user (session, user and store record),
 *     start (a store order begun: cache key, seat and menu), ack (reminders acknowledged: status 0),
 *     bindinfo (whether a bank card and a payment password are kept), seatcode (a seat with its area name and QR link),
 *     aftersale (a hardware item's refund applied for: the text sent its negotiation, the item's status 1),
 *     password (pwd=new[:old]: the sign-in password kept; reset: the phone's account; change: the old one checked).</li>
 * <li>Options: key=param (request param holding the record id, default id), where=param[:field],...
 *     (filter; a comma list, kept or sent, matches each of its items), num=param,... (where: that param and its field compared as numbers, to a double's 15 significant digits), sub (an order answers its goods as its sub-order), is=field:value,... (records whose field has that value), like=param[:field[/field...]],... (the text sent within the field, or any of the fields, any case),
 *     range=minParam:maxParam:field,... (on get: records whose field, as derived, a number, none 0, is from the min sent to the max sent),
 *     days=startParam:endParam:field (records whose field, a time in ms, falls on a day from the start's day to the end's, the end day whole, as the date pickers send a day's start), join=childResource:listField:foreignKey[:parentField] (the children by seq where they have one),
 *     as=dst:src,... (copy fields, dst a.b into the object a; on bizset, user, save and set, of the sent fields; on biz, of the store's record), with=field:value,... (set on a new record's save when not sent; field: sets ""), list=field:resource (on one: that resource's records under field), childId=field (joined children's id also under field), each=field (save each element of that body list), move=param (on user: the account, its password and
 *     store, signs in with the phone that param sends from then on, its old phone no longer; refused while another account has it), items=products (on order: the
 *     order's hardwareList from its specs and those kept products), open (no token needed), first (a detail read naming no
 *     record: the first kept, not the last), wrap=field (a detail read: the record under that field of the template, over
 *     its zero values), new (on save: always a new record, an id sent ignored, as a copy sends its original's), held=resource:field[:message] (on del: while records of resource name one to
 *     delete in field, a.b through lists, none is deleted: code 502 with the message, "+" a space, and for a list those
 *     records), empty=message (on get: a list that finds nothing is refused, code 400 with the message, "+" a space),
 *     via=param:resource:field (on get, that field not sent: the field of the record of resource the param names, as if sent, e.g. a member's own level, a level's members by its record id),
 *     paged (a list: only the page that pageNo and pageSize ask for, as a page answer holds it).</li>
 * <li>Orders: place (an order placed: its sub-order, time, amounts; add=field:value: dishes added to the seat's open
 *     order), confirm / cancelsub (the order holding that sub-order), paid (a checkout in cash or recorded by hand:
 *     paid, status 3; other pay ways answer not paid), seatmove / tag (an order's table with its name, its meal tag with
 *     its number), seatorder (a seat's order and every open one), tables (seats' figures from their open orders, a seat booked now from its reservations;
 *     emptyTable / personCount filter), channel / bill (order lists: tabs=field:v;v/v... by tab=param, default
 *     queryType, prepay= for a store paid first, search=param; bill: the bill tab's filters and its totals), count
 *     (counts=name/...: each tab's orders), goodsmenu (the menu on sale, member goods), subset=field,... (on apply:
 *     also in each sub-order), member=field:resource:key (an order read: kept with field naming a record of resource by key,
 *     a member order, isMemberOrder 1, its orderMemberBenefits that member as the Member template answers it, and the rate of
 *     its discount benefit, memberBenefits type 3, off the goods total, half-up to the cent; unpaid, its realAmount and
 *     totalRealAmount less that benefit; on tables: the open orders' amount so).</li>
 * <li>Checked and derived as the real server does (accounts, store, goods, finance, mall): code=param:phoneParam (the
 *     SMS code made for that phone, else refused), paypwd=param:resource (the payment password kept, else code 250 with
 *     the wrong tries), set=field:value (bizset), area=resource (the audit's region list from its ids), rules (goods:
 *     goodsRuleLinkedTypeList from the goodsCombinations sent), qr=field (a Wi-Fi QR picture), host=resource and
 *     count=field:resource:foreignKey[:key] (a printer's host, a host's printers: how many records of resource name the record in
 *     foreignKey, by its id or, named, its key field, e.g. a level's members by its memberLevel), sum=field:resource:foreignKey:src,... (their src summed, to the cent), digits=field ("80mm" kept as 80),
 *     period=start:end:status (an event's status by its dates), stage=status:time1:time2:... (a status by the record's times
 *     in ms: how many of them, in their order, now has reached before the first it has not), deals=field[:param] (the cart's deal list: an event's main and
 *     deal goods as saved under field, each with its goods id, the event's combosId and discountRange, its price less the deal
 *     price; param, the cart's type, 2 dine-in, 1 self-pickup, 0 delivery: only events whose combosScope holds that plate,
 *     0, 1, 2), combos=resource[:param] (the ordering menu: a main goods of a running event of resource, by period=, for
 *     that cart, none: dine-in, carries the event's id in combosIdS and combosGoodsType 0), byType=field (a deal's goods screen: the goods saved
 *     under field, in their categories), sellTime=resource:field (goods: isSellTime, within the hours of the record of
 *     resource the field names, their category, as the ordering menu marks them), totals=field (a flow's totals from its rows),
 *     freight=resource (a hardware order's totalMoney and totalFreight), bound=field:resource:listField:param (1: in the list
 *     of the record the param names, 2: of another, else 0); where=param:field:value (that value: every record);
 *     codeurl (joined seats: their QR link, as seatcode makes it; on biz: the store's own, its welcome page), from=resource:field:copied,... (on save: the copied fields
 *     of the record of resource with the field sent, e.g. a member moved to a level takes its name; none: emptied),
 *     reach=field:resource:figure/figure/... (on save, after count= and sum=: the highest field of the records of resource in
 *     force, status 1, each of whose conditions, type n and content, the nth figure reaches, else 0; then from=),
 *     names=dst:field:resource:key:src[:field2:value],... (on a read: src of the record of resource whose key is the record's
 *     field, and whose field2 has that value when named, e.g. a printer's brand and voice from their own dictionaries and its area
 *     name), benefits (a member level: the discount of its discount benefit, type 3, from the
 *     rate sent as its content, its goods, type 2, as kept with their member price in products, its coupons, type 4, as
 *     kept with the count sent per member as limitGet in ordStoreCouponsVO, and its benefits' texts in interest).</li>
 * </ul>
 * TEMPLATES holds, per model class named in SHAPE, its non-null fields with zero values (generated from
 * the app's model classes; a member's exclusiveBusinessId -1, an ordinary member, as the list member's model defaults it); answers are
 * the template overlaid with the stored record.
 */
final class EndpointTable {

    static final class Route {
        final String method, op, resource, kind, tpl, wrapTpl;
        final String[] segs;
        final Map<String, String> opts = new HashMap<>();
        int literals;

        Route(String line) {
            String[] f = line.trim().split("\\s+");
            method = f[0];
            segs = f[1].substring(1).split("/");
            for (String s : segs) if (!s.startsWith("{")) literals++;
            String[] shape = f[2].split(":", -1);
            kind = shape[0];
            tpl = shape.length > 1 && !shape[1].isEmpty() ? shape[1] : null;
            wrapTpl = shape.length > 2 && !shape[2].isEmpty() ? shape[2] : null;
            op = f[3];
            resource = f[4];
            for (int i = 5; i < f.length; i++) {
                int eq = f[i].indexOf('=');
                opts.put(eq < 0 ? f[i] : f[i].substring(0, eq), eq < 0 ? "" : f[i].substring(eq + 1));
            }
        }

        /** Path params by name, or null when the path does not fit this pattern. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segs.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) params.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                else if (!segs[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    final List<Route> routes = new ArrayList<>();
    final Map<String, JsonObject> templates = new HashMap<>();

    EndpointTable() {
        for (String line : TABLE.split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) routes.add(new Route(line));
        }
        for (String line : TEMPLATES.split("\n")) {
            int sp = line.indexOf(' ');
            if (sp > 0) templates.put(line.substring(0, sp), JsonParser.parseString(line.substring(sp + 1)).getAsJsonObject());
        }
    }

    /** The route with the most literal segments that fits, with its path params in out. */
    Route find(String method, String[] path, Map<String, String> out) {
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> p = r.match(method, path);
            if (p != null && (best == null || r.literals > best.literals)) {
                best = r;
                bestParams = p;
            }
        }
        if (best != null) out.putAll(bestParams);
        return best;
    }

    /** A fresh copy of a template, or null. */
    JsonObject template(String name) {
        JsonObject t = name == null ? null : templates.get(name);
        return t == null ? null : t.deepCopy();
    }

    static final String TABLE = """
# session, user, business (store) record
POST /account/accuser/merchants/login obj:LoginRecord login - open
POST /account/merchant/info/registerMerchant obj:LoginRecord register - open code=captcha:phone
GET /base/sms/sendVerifiCode/{phone}/{type}/1 any sms - open
POST /account/accuser/resetPwd any password - open code=verCode:phone pwd=password
POST /account/accuser/loginOut any logout -
POST /account/accuser/app/editPassword any password - pwd=newPassword:password
POST /account/accuser/avatarUpdate any user -
POST /account/accuser/bindPhone any user - code=verCode:phone as=username:phone move=phone
GET /account/acc/business/detail obj:StoreInfo biz -
GET /account/merchant/info/updateSeen obj:AccUserBusinessVO bizset - set=seen:1
GET /account/admin/business/get_business_basis_info obj:AuditInformation biz - area=admin/sys/area
GET /account/merchant/info/getInformation obj:AuditInformation biz - area=admin/sys/area
GET /food/merchant/service_charge/select obj:StoreServiceCharge biz -
GET /account/acc/business/storeIsWork obj:StoreWorkStatus work -
GET /account/acc/business/setting any bizset -
GET /account/acc/business/workStatusUpdate any bizset -
GET /account/acc/business/workTime any bizset -
POST /account/admin/business/edit_app_business_info any bizset -
POST /account/admin/business/edit_business_basis_info str bizset -
PUT /account/merchant/info/submitInformation any bizset - set=auditStatus:1
POST /account/shop/packingfee/configure any bizset - as=packingFeeType:isWholePackageFee,packingFee:amount,packingFee:goodsTotalPricePercentage
POST /food/merchant/service_charge/add any bizset -
POST /food/merchant/service_charge/edit any bizset -
GET /account/food/user/business/delivery obj:TakeOutSettingsRecord one account/food/user/business/delivery
PUT /account/food/user/business/delivery any set account/food/user/business/delivery as=freightsVO:freights
GET /account/admin/business/getTheDetailedAddress obj:DetailAddress kept account/admin/business/getTheDetailedAddress
GET /account/acc/business/type/food/all list:MainContentRecord kept account/acc/business/type/food/all open
# staff
GET /account/acc/business/merchantUserPage page:Staff get account/acc/business/merchantUser
GET /account/acc/business/merchant/userSave any save account/acc/business/merchantUser with=status:0
PUT /account/acc/business/updateUserStatus any save account/acc/business/merchantUser as=status:userStatus
DELETE /account/accuser/delBusUser any del account/acc/business/merchantUser
GET /admin/sys/dict/app/authority obj:StaffPermission kept admin/sys/dict/app/authority
# collect money (SQB), applets, promotion, plan
GET /account/acc/sqb/info obj one account/acc/sqb list=devices:account/acc/sqb/device
POST /account/acc/sqb/device/activate any save account/acc/sqb/device
GET /account/merchantSQB/getSqbSubmitStatus int kept account/merchantSQB/getSqbSubmitStatus
GET /account/applets/valueAddedService/clickServiceExpirationReminder str ack account/applets/valueAddedService/reminder
GET /account/applets/valueAddedService/serviceExpirationReminderTwo list:ServiceExpiration get account/applets/valueAddedService/reminder
GET /account/wechatConfig/businessAppletsStatus/{businessId} obj:AppletsStatus kept account/wechatConfig/businessAppletsStatus
GET /account/shop/promote/wx/applets/code/V2 obj:AppletsCode kept account/shop/promote/wx/applets/code
GET /account/shop/promote/wx/applets/url/{urlType} str kept account/shop/promote/wx/applets/url where=urlType
GET /account/shop/promote/{id} obj one account/shop/promote
POST /account/shop/promote/addormodify any set account/shop/promote
GET /account/system-value-added/info obj kept account/system-value-added/info
POST /orders/value-added/merchant/valueAddedDeductRecords list:PlanRecord kept orders/value-added/merchant/valueAddedDeductRecords
GET /orders/food/admin/valueAddedServiceOrder/findLatestMiniProgramOrderDetail obj none -
# wifi
POST /account/businessWifi/add obj:WifiRecord save account/businessWifi qr=wifiCode
POST /account/businessWifi/edit any save account/businessWifi qr=wifiCode
POST /account/businessWifi/delete/{id} any del account/businessWifi
GET /account/businessWifi/get/{id} obj:WifiRecord get account/businessWifi qr=wifiCode
POST /account/businessWifi/page page:WifiRecord get account/businessWifi qr=wifiCode
# finance: balances and flows are computed by the real server
GET /account/balanceRollover/list page::BillResult kept account/balanceRollover totals=payType days=staTime:entTime:payTime where=payType:type,type:payType like=payOrderNo:transactionNumber
GET /account/balanceRollover/detial/{id} obj get account/balanceRollover
GET /orders/order/orderRollover/list page::OrderFlow kept orders/order/orderRollover totals=typeOfIncomeAndExpenditure days=staTime:entTime:payTime where=typeOfFlow,payType:typeOfIncomeAndExpenditure like=payOrderNo:orderNo
GET /account/merchant/financial/available-balance num kept account/merchant/financial/available-balance
GET /account/merchant/financial/statistics obj:FinanceCenterRecord kept account/merchant/financial/statistics
GET /account/merchant/financial/check_bind_info obj:CheckBindInfo bindinfo -
GET /account/merchant/financial/bank_info list:Bank kept account/merchant/financial/bank_info
POST /account/merchant/financial/bind_card any save account/merchant/financial/card
GET /account/merchant/financial/card_list list:BankCard get account/merchant/financial/card
PUT /account/merchant/financial/exclude_card/v2/{id}/{passWord} any del account/merchant/financial/card
POST /account/merchant/financial/check_password int zero - paypwd=oldPayPassword:account/merchant/financial/password
POST /account/merchant/financial/set_password int set account/merchant/financial/password paypwd=oldPayPassword:account/merchant/financial/password
POST /account/merchant/financial/retrieve_password any set account/merchant/financial/password code=verCode:phone as=newPayPassword:password
POST /account/merchant/financial/verify_vercode any zero - code=verCode:phone
POST /account/card/setPassword any save account/card/password
POST /account/merchant/financial/orders/{orderNo}/password/{password}/balance-pay int fail -
POST /orders/food/merchant/apply_for_withdrawal int fail - paypwd=payPassword:account/merchant/financial/password
GET /orders/food/merchant/withdrawal_info obj:WithdrawRecord get orders/food/merchant/withdrawal
GET /orders/food/merchant/withdrawal_list list:WithdrawRecord get orders/food/merchant/withdrawal where=withdrawalStatus:withdrawalStatus:-1 paged
GET /food/admin/withdrawalRules/getOne obj:TradingRule kept food/admin/withdrawalRules
# members and recharge rules
GET /account/member/exclusive/{memberNo} list:Member get account/member where=memberNo empty=No+member+has+this+number
GET /account/member/infoByUserId/{memberUserId} obj:Member get account/member key=memberUserId
GET /account/member/level/config list:MemberBean get account/member/level
GET /front/member/remake list:MemberBean get account/member/level
GET /account/member/level/list list:MemberLevel get account/member/level where=status
GET /account/member/level/detail/{id} obj:MemberLevelDetail get account/member/level benefits
GET /account/merchant/member/level/detail obj:MemberLevelDetail get account/member/level key=memberId benefits
POST /account/merchant/member/level/edit str save account/member/level key=memberId as=memberName:levelName,remake:remark
GET /account/merchant/member/level/updateMemberStatus str save account/member/level key=memberId as=status:memberStatus
GET /account/merchant/member/front/member list:MemberRemake get account/member/level
GET /account/merchant/member/front/page page:MemberRecord:MemberLevelBean get account/member/level benefits count=memberCount:account/member/user:memberLevel:memberLevel
GET /account/merchant/member/front/page/remove str del account/member/level key=memberId
POST /account/merchant/member/private/continent/edit any save food/merchant/store_coupons
GET /account/merchant/member/front/page/user/list list:MemberUser get account/member/user via=memberId:account/member/level:memberLevel where=memberLevel
GET /account/merchant/member/user/member/detail obj:MemberRecord get account/member/level via=userId:account/member/user:memberLevel where=memberLevel benefits
POST /account/merchant/member/user/member/level/update str save account/member/user key=userIds from=account/member/level:memberLevel:remake
POST /account/merchant/member/user/page page:MemberUser:MemberUserList get account/member/user where=memberLevel like=combinedSearch:memberNo/phone count=consumeCount:orders:memberUserId sum=consumeAmount:orders:memberUserId:realAmount range=staMemberOrderCount:endMemberOrderCount:consumeCount,staTotalMemberAmount:endTotalMemberAmount:consumeAmount
PUT /account/merchant/member/user/restoration/statistics str save account/member/user key=userId count=consumeCount:orders:memberUserId sum=consumeAmount:orders:memberUserId:realAmount,topUpAmount:account/merchant/recharge/flow:memberUserId:theActualAmount reach=memberLevel:account/member/level:consumeAmount/consumeCount/topUpAmount from=account/member/level:memberLevel:remake
GET /account/merchant/member/user/catering/order/record/page page:MemberOrder:MemberOrderList get orders where=userId:memberUserId as=orderId:id,createTime:orderTime
POST /account/merchant/recharge/flow/page page::MemberRechargeFlowWrapper kept account/merchant/recharge/flow totals=payType days=staTime:endTime:payTime where=amount:payAmount,rechargeManagementId num=amount like=phone,orderNo
GET /account/merchant/recharge/management/page list:MemberRechargeRule get account/merchant/recharge/management count=orderCount:account/merchant/recharge/flow:rechargeManagementId sum=realChargingAmount:account/merchant/recharge/flow:rechargeManagementId:theActualAmount
GET /account/merchant/recharge/management/remove any del account/merchant/recharge/management
POST /account/merchant/recharge/management/save any save account/merchant/recharge/management each=managements
PUT /account/merchant/recharge/management/update any save account/merchant/recharge/management
# mall: products, hardware orders, addresses
GET /food/merchant/hardware/list page:ProductRecord kept food/merchant/hardware
GET /food/merchant/hardware/freight/weight/{weight}/address/{cdcode} num kept food/merchant/hardware/freight where=weight,cdcode num=weight
POST /food/merchant/hardware/orders str order food/merchant/hardware/orders items=food/merchant/hardware freight=food/merchant/hardware/freight
GET /orders/food/hardware/orders/my page:BoughtRecord get food/merchant/hardware/orders as=createTime:orderTime,createTimestamp:orderTime
GET /orders/food/hardware/orders/{orderNo} obj:HardwareRecordResult get food/merchant/hardware/orders where=orderNo as=receiveInfo:receiverInfo,orderInfo.totalMoney:totalMoney,orderInfo.totalFreight:totalFreight,orderInfo.orderNo:orderNo,orderInfo.orderTime:orderTime,orderInfo.orderTimestamp:orderTime
POST /orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId} any aftersale orders/food/hardware/after-sale key=orderHardwareId
GET /orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId} obj:HardwareAfterSaleRecordResult get orders/food/hardware/after-sale key=orderHardwareId where=orderNo
POST /orders/food/hardware/pay/confirm/payment obj fail -
POST /orders/food/hardware/pay/confirm/callBack/{thirdPartyPayNo} obj:CollectMoneyPaymentCallback pay -
GET /account/food/business-address page:AddressRecord get account/food/business-address as=addressId:id
POST /account/food/business-address obj:AddressRecord save account/food/business-address
PUT /account/food/business-address/{addressId} obj:AddressRecord save account/food/business-address key=addressId
DELETE /account/food/business-address/{addressId} obj:AddressRecord del account/food/business-address key=addressId
GET /account/food/business-address/my-default-address obj:AddressRecord get account/food/business-address as=addressId:id
GET /pay/acc/msPayWay/getAvailablePayWay list:PayWay kept pay/acc/msPayWay
POST /pay/wx/v3/appPay/{serviceType}/{payType}/{orderNo} obj fail -
POST /pay/ali/appPay/{serviceType}/{isHK}/{payType}/{orderNo} obj fail -
POST /pay/allinPay/wechat/app obj fail -
POST /pay/allinPay/ali/app obj fail -
POST /pay/QFPay/wx_app_pay/{serviceType}/{payType}/{orderNo} obj fail -
POST /pay/QFPay/ali_pay_app/{serviceType}/{isHK}/{payType}/{orderNo} obj fail -
POST /pay/qf/union/appPay/{serviceType}/{payType}/{orderNo} obj fail -
POST /pay/qf/me/appPay/{serviceType}/{payType}/{orderNo} obj fail -
GET /pay/v1/trade-query-handle/{orderNo} str fail -
# platform data, versions, dictionaries, ads, OSS
GET /admin/app/android/version/{serviceType} obj:CheckVersion one admin/app/android/version open
GET /admin/app/android/version/{serviceType}/{envIdentification} obj:CheckVersion one admin/app/android/version open
GET /admin/sys/area/query/province/{areaCode} list:Address get admin/sys/area open where=areaCode:addressFatherCode
GET /admin/sys/dict/get/value/by/dict/code list:DictCodeBean get admin/sys/dict where=dictCode open
GET /admin/sys/dict/getDicItemByCode list:DictItem get admin/sys/dict where=dictCode open
GET /admin/sys/dict/getDictItemsBydictCode/{dictCode} list:DictCodeBean2 kept admin/sys/dict where=dictCode open
GET /food/global/startAppAdQuery obj:Advertise one food/global/startAppAd open
GET /food/global/headAppAdQuery obj:HomeAdvertise one food/global/headAppAd open
GET /base/oss/stsToken obj:AliSooToken sts -
GET /base/file/oss/stsToken obj:AliSooToken sts -
# table areas and seats (one store: areas carry their seats in seatList)
POST /food/merchant/area/save str save food/merchant/area
POST /food/merchant/area/edit str save food/merchant/area
GET /food/merchant/area/delete/{id} any del food/merchant/area
POST /food/merchant/area/seq any seq food/merchant/area
POST /order/app/area/updateSeq any seq food/merchant/area
POST /food/merchant/seat/list list:TableAreaResult get food/merchant/area join=food/merchant/seat:seatList:areaId codeurl
POST /food/merchant/seat/seat_status/{change}/{seatId} list:TableArea tables food/merchant/area join=food/merchant/seat:seatList:areaId:areaName member=memberUserId:account/member:userId
POST /orders/food/merchant/seat/search/seatStatus list:TableArea tables food/merchant/area join=food/merchant/seat:seatList:areaId:areaName member=memberUserId:account/member:userId
POST /food/merchant/seat/save any save food/merchant/seat
POST /food/merchant/seat/edit any save food/merchant/seat
POST /food/merchant/seat/delete any del food/merchant/seat
GET /food/merchant/seat/getCodeInfo/{areaId}/{seatId} obj:SeatDetail seatcode food/merchant/seat
GET /orders/food/merchant/seat/take/orders/quickly list:TableSeat tables food/merchant/seat member=memberUserId:account/member:userId
GET /food/merchant/seat/getLightMealSeatUrl obj:LiteSeat biz - codeurl
# meal tag numbers (lite mode)
GET /food/tag/number/save any save food/tag/number with=isUse:0
GET /food/tag/number/update any save food/tag/number
GET /food/tag/number/page page:MealSignsNumber get food/tag/number where=isUse
GET /food/tag/number/remove any del food/tag/number
# goods, categories (goods_type), specs (goods_rule_type / goods_rule)
POST /food/merchant/goods/add any save food/merchant/goods rules with=goodsImg:
POST /food/merchant/goods/edit any save food/merchant/goods rules
PUT /food/merchant/goods/update/good/goodsStatus any save food/merchant/goods
PUT /food/merchant/goods/update/cab/goodsStatus any save food/merchant/goods
PUT /food/merchant/goods/update/good/goodsInformation any save food/merchant/goods
PUT /food/merchant/goods/update/cab/goodsInformation any save food/merchant/goods
POST /food/merchant/goods/delete list:RuleDelete del food/merchant/goods
POST /order/app/goods/delete any del food/merchant/goods
POST /food/merchant/goods/update_seq any seq food/merchant/goods
GET /food/merchant/goods/detail/{id} obj:GoodsDetail3 get food/merchant/goods
GET /food/merchant/goods/detail/{id}/{source} obj:GoodsDetail get food/merchant/goods
GET /food/merchant/goods/list_by_type list:GoodsDetail2 get food/merchant/goods where=goodsType sellTime=food/merchant/goods_type:typeId
POST /food/merchant/goods/search/bus/goods list:SearchGoodsBean get food/merchant/goods like=goodsName
POST /food/merchant/goods/list list:GoodsCategoryRecord get food/merchant/goods_type join=food/merchant/goods:goodsList:typeId
GET /food/merchant/goods/product_list list:GoodsMenuType get food/merchant/goods_type join=food/merchant/goods:goodsList:typeId
GET /food/merchant/goods/getGoodsInfoByBussId/{business}/{type} list:GoodsMenuType goodsmenu food/merchant/goods_type period=startTime:endTime:composStatus combos=food/merchant/combos/product:type
GET /food/merchant/goods/find/goods_list list:GoodsType2 get food/merchant/goods_type join=food/merchant/goods:goodsVOList:typeId
POST /food/merchant/goods/addPackageSpecifications str save food/merchant/goods/packageSpecifications
GET /food/merchant/goods/find/collect/print_area list:KitchenAreaRecord get food/merchant/area bound=isCheck:openapi/area/print_area:seatAreaId:seatAreaId
PUT /food/merchant/goods/update/collect/print_area any save openapi/area/print_area key=areaId as=childAreaName:areaName
POST /food/merchant/goods_type/add any save food/merchant/goods_type
POST /food/merchant/goods_type/update any save food/merchant/goods_type
POST /food/merchant/goods_type/updateGoodsType any save food/merchant/goods_type
PUT /food/merchant/goods_type/updSort any seq food/merchant/goods_type
POST /food/merchant/goods_type/delete any del food/merchant/goods_type held=food/merchant/goods:typeId:Please+delete+the+items+in+the+category+first
GET /food/merchant/goods_type/list list:CategoryRecord get food/merchant/goods_type
GET /food/merchant/goods_rule/rule_list list:GoodsType get food/merchant/goods_rule_type join=food/merchant/goods_rule:goodsRuleVOS:typeId:typeName as=typeId:id,ruleName:typeName
POST /food/merchant/goods_rule/add any save food/merchant/goods_rule
POST /food/merchant/goods_rule/update any save food/merchant/goods_rule
GET /food/merchant/goods_rule/delete/{id} list:RuleDelete del food/merchant/goods_rule held=food/merchant/goods:goodsRuleLinkedTypeList.goodsCombinations.detailRuleId:This+specification+is+bound+to+the+following+items
POST /food/merchant/goods_rule_type/add any save food/merchant/goods_rule_type
POST /food/merchant/goods_rule_type/update any save food/merchant/goods_rule_type
GET /food/merchant/goods_rule_type/delete/{id} list:RuleDelete del food/merchant/goods_rule_type
# coupons, events (combos)
GET /food/merchant/store_coupons/selAll list:Coupon get food/merchant/store_coupons where=isPrivate stage=couponStatus:activityBeginDay:validBeginDay:validEndDay
GET /food/merchant/store_coupons/selAll/{useScope} list:Coupon get food/merchant/store_coupons where=useScope,isPrivate stage=couponStatus:activityBeginDay:validBeginDay:validEndDay
POST /food/merchant/store_coupons/update any save food/merchant/store_coupons with=isPrivate:0,couponesStartUp:0
PUT /food/merchant/store_coupons/updateStartUp/{startUp}/{id} any apply food/merchant/store_coupons as=couponesStartUp:startUp
POST /food/merchant/store_coupons/delete any del food/merchant/store_coupons
GET /food/merchant/combos/product list:CombosBean get food/merchant/combos/product where=composStatus period=startTime:endTime:composStatus
POST /food/merchant/combos/product str save food/merchant/combos/product as=couponCombosGoodsVOS:couponCombosGoodsDTOS,combosGoodsVOS:combosGoodsDTOS new
PUT /food/merchant/combos/product str save food/merchant/combos/product as=couponCombosGoodsVOS:couponCombosGoodsDTOS,combosGoodsVOS:combosGoodsDTOS
GET /food/merchant/combos/product/{combosId} obj:CombosBean get food/merchant/combos/product key=combosId
GET /food/merchant/combos/product/copy/{combosId} obj:CopyCombosBean get food/merchant/combos/product key=combosId wrap=combosVO
PUT /food/merchant/combos/product/{combosId} str apply food/merchant/combos/product key=combosId set=composStatus:2
DELETE /food/merchant/combos/product/{combosId} str del food/merchant/combos/product key=combosId
POST /food/merchant/combos/product/{combosId}/{combosGoodsType} list:CombosGoodsBean2 kept food/merchant/combos/product/goods where=combosId,combosGoodsType
POST /food/merchant/combos/product/discount/combos/list list:CombosGoodsBean get food/merchant/goods_type join=food/merchant/goods:list:typeId:typeName childId=goodsId
GET /food/merchant/combos/merchant/order/{combosId} list:CombosGoodsBean get food/merchant/combos/product where=combosId:id byType=couponCombosGoodsVOS
GET /food/merchant/combos/order/product/{business}/{type} list:AllCouponList get food/merchant/combos/product period=startTime:endTime:composStatus is=composStatus:1 as=combosId:id deals=voList:type
GET /orders/food/operation/data/combos/today/{combosId} obj:CombosData kept orders/food/operation/data/combos/today where=combosId
GET /orders/food/operation/data/combos/sum/{combosId} obj:CombosData kept orders/food/operation/data/combos/sum where=combosId
# printers, print areas, print hosts, print requests
GET /openapi/area/select/print_area list:PrintAreaRecord get openapi/area/print_area where=fatherArea
POST /openapi/area/save/print_area any save openapi/area/print_area
PUT /openapi/area/update/print_area any save openapi/area/print_area
DELETE /openapi/area/delete/print_area any del openapi/area/print_area
GET /openapi/merchants/manage/find/print list:PrintDeviceRecord get openapi/merchants/manage/print where=fatherArea,childAreaId host=openapi/print/host digits=printSize
GET /openapi/merchants/manage/find/detail/print obj:PrintDeviceRecord2 get openapi/merchants/manage/print host=openapi/print/host digits=printSize names=brandName:brand:admin/sys/dict:itemValue:itemText:dictCode:print_brand,printVoiceTypeName:printVoiceType:admin/sys/dict:itemValue:itemText:dictCode:print_voice_type,childAreaName:areaId:openapi/area/print_area:id:childAreaName
POST /openapi/merchants/manage/save/print any save openapi/merchants/manage/print as=fatherArea:printLocation,childAreaId:areaId
PUT /openapi/merchants/manage/update/print any save openapi/merchants/manage/print as=fatherArea:printLocation,childAreaId:areaId
PUT /openapi/merchants/manage/put/print/status any save openapi/merchants/manage/print
PUT /openapi/merchants/manage/print/statusUpdate str save openapi/merchants/manage/print
DELETE /openapi/merchants/manage/delete/print any del openapi/merchants/manage/print
POST /openapi/merchants/manage/print/callback/status str save openapi/merchants/manage/print/callback/status
POST /openapi/printer/testPrint/{id} str zero -
GET /openapi/print/host/list list:PrinterHostBean get openapi/print/host count=printCount:openapi/merchants/manage/print:hostId
GET /openapi/print/host/detail/{id} obj:PrinterHostBean get openapi/print/host count=printCount:openapi/merchants/manage/print:hostId join=openapi/merchants/manage/print:printList:hostId
POST /openapi/print/host/save str save openapi/print/host
POST /openapi/print/host/edit str save openapi/print/host
POST /openapi/print/host/delete/{id} str del openapi/print/host
POST /openapi/print/host/unBundle/{printId} str apply openapi/merchants/manage/print key=printId set=hostId:null
GET /openapi/printer/openBox/{busId} any zero -
GET /openapi/printer/openBox/{busId}/{seatId} any zero -
GET /openapi/printer/printData/{ticketType}/{id} obj get openapi/printer/printData
GET /orders/food/operation/order/printAreaTakeMealTicket/{orderId} any save orders/printer/requests
GET /orders/food/operation/order/printOrderTicket/{orderId} any save orders/printer/requests
GET /orders/food/operation/order/printStickers/{orderId} any save orders/printer/requests
POST /orders/food/printer/orders/{orderId}/ticket-print-request any save orders/printer/requests
POST /orders/food/printer/order-details/{orderDetailId}/ticket-print-request any save orders/printer/requests
POST /orders/printer/printOrderPreviewTicket any save orders/printer/requests
# orders placed from the app (stored under "orders"; status flows are the real server's)
POST /food/merchant/hall/food/credit/order obj:OrderId place orders add=orderType:2
POST /food/merchant/hall/food/advance_submit obj:OrderId place orders add=orderType:2
POST /fresh/order/submitOrder obj:OrderId place orders
POST /food/merchant/takeout/submit/takeout/bySelf obj:OrderId place orders
POST /orders/food/operation/order/order/list page:OrderBean:OrderListResult bill orders search=orderNo
POST /orders/food/operation/order/lightMealCanteenPage page:LightOrderRecords:LightOrder channel orders is=orderType:0 tab=orderStatus tabs=orderStatus:0/1;2;3;5 prepay=orderStatus:0;1/3 search=precisionQuery
GET /orders/food/operation/order/order_info_by_order_id obj:OrderDetail get orders key=orderId as=invoiceFlag:enableFlag,takeOutStatus:takeoutStatus sub member=memberUserId:account/member:userId
GET /orders/food/operation/order/order_info_by_order_id/v2m obj:OrderDetail get orders key=orderId as=invoiceFlag:enableFlag,takeOutStatus:takeoutStatus sub member=memberUserId:account/member:userId
GET /orders/food/operation/order/order_info_by_order_id/v2m/{versionNum} obj:OrderDetail get orders key=orderId as=invoiceFlag:enableFlag,takeOutStatus:takeoutStatus sub member=memberUserId:account/member:userId
GET /orders/food/operation/order/list/seat/{id} obj:OrderDetail seatorder orders member=memberUserId:account/member:userId
POST /orders/food/operation/order/update_order_info any save orders key=orderId
PUT /orders/food/operation/order/updateIsPrint any save orders key=orderId
POST /orders/dine-in/editOrderTagNumber str tag orders
POST /food/dine-in/order/editOrderPersonCount str save orders key=orderId
POST /orders/merchant/food/order/invoice/changeEnableFlag str save orders key=orderId
GET /orders/food/operation/order/delete_order any del orders
POST /food/merchant/for/here/start obj:StoreOrderStart start food/merchant/for/here period=startTime:endTime:composStatus combos=food/merchant/combos/product
GET /food/merchant/for/here/changeSeatNo any seatmove orders
GET /food/merchant/for/here/clean_seat_no/{cacheKey} any zero -
POST /food/merchant/hall/food/advance_confirm any confirm orders
POST /food/merchant/hall/food/advance_confirm_payment any paid orders
GET /food/user/takeout/create/order/identifier any zero -
POST /fresh/merchant/takeout/finish_order any zero -
GET /orders/food/operation/order/closeOrder any apply orders set=orderStatus:-1
GET /orders/food/operation/order/cancel_order_detail any cancelsub orders
GET /orders/food/operation/order/advance_finish any apply orders set=orderStatus:4
POST /orders/food/operation/order/update_menu any menu orders
POST /orders/food/operation/order/orderPayment any paid orders
GET /orders/food/operation/order/takeaway/finish any apply orders set=orderStatus:4
POST /orders/food/operation/order/takeaway/list/v2/{queryType} list:TakewayListBeanResult channel orders is=orderType:1 tabs=orderStatus:1/3 search=searchParam
GET /orders/food/operation/order/takeaway/list_count obj:TakeAwayCountBean count orders is=orderType:1 tabs=orderStatus:1/3 counts=noPay/pay
GET /order/app/order/haveTheCheck obj kept order/app/order/haveTheCheck
POST /orders/food/operation/order/takeout/list/{queryType} page:TakeOutOrderResult:TakeOutOrderList channel orders is=orderType:2 tabs=takeoutStatus:1;2;-4;-5;-6/3;8/4 search=searchParam
GET /orders/food/operation/order/takeout/list_count obj:TakeOutCountBean count orders is=orderType:2 tabs=takeoutStatus:1;2;-4;-5;-6/3;8/4 counts=newOrder/readyEat/inDelivery
PUT /orders/food/operation/order/takeout/cancel/{orderId} any apply orders key=orderId set=takeoutStatus:-3,orderStatus:-1
PUT /orders/food/operation/order/takeout/confirm/{orderId} any apply orders key=orderId set=takeoutStatus:2
PUT /orders/food/operation/order/takeout/confirm/{orderId}/{takeoutType} any apply orders key=orderId as=takeoutType:takeoutType,deliveryType:takeoutType set=takeoutStatus:8 if=takeoutType:0:takeoutStatus:2 subset=deliveryType,takeoutType
PUT /orders/food/operation/order/takeout/diningOut/{orderId} any apply orders key=orderId set=takeoutStatus:4
PUT /orders/food/operation/order/takeout/finish/{orderId} any apply orders key=orderId set=takeoutStatus:5,orderStatus:4
GET /orders/food/operation/order/lightMealOrderStatistics obj:LightOrderCountStatistics count orders is=orderType:0 tabs=orderStatus:0/1;2;3;5 prepay=orderStatus:0;1/3 counts=pendingCheckout/pendingEnd
GET /orders/dine-in/orderCount obj:LightOrderCount count orders is=orderType:0 tabs=orderStatus:0;1;2;3;5 prepay=orderStatus:0;1;3 counts=count
GET /orders/delivery/delivery-info/{orderId} obj none -
POST /orders/delivery/change-delivery-to-business/{orderId}/{isPrint} str apply orders key=orderId set=deliveryType:1,changeToMerchantFlag:1,takeoutStatus:8 subset=deliveryType
GET /food/merchant/subscribe/seat/all/subscribe list:SubscribeRecord get food/merchant/subscribe where=subSeatId is=subStatus:0
GET /food/merchant/subscribe/seat_sub_day list:SubscribeRecord get food/merchant/subscribe where=subSeatId
POST /food/merchant/subscribe/sub_seat any save food/merchant/subscribe
GET /food/merchant/subscribe/sub_status any save food/merchant/subscribe
GET /food/tag/number/page page:TagNumberRecords:TagNumberListBean get food/tag/number where=isUse
GET /food/tag/number/save any save food/tag/number with=isUse:0
GET /food/tag/number/update any save food/tag/number
GET /food/tag/number/remove any del food/tag/number
# payments and refunds: never completed here
POST /orders/payment/dynamicCodePay obj:ScanPayResult pay -
POST /orders/payment/memberCodePay obj:MemberPayResult pay -
GET /orders/payment/paymentResult/{orderId} obj:ScanPayResult pay -
POST /orders/payment/manualPay str fail -
POST /orders/payment/manualRefund str fail -
POST /orders/payment/freightRefund/{orderId} str fail -
POST /orders/food/operation/order/refund any fail -
POST /orders/delivery/order-refund/{orderId} str fail -
GET /orders/payment/payWay list:PayMethod get orders/payment/payWay
# statistics: empty / zero
GET /food/merchant/guide/info obj:StoreGuide kept food/merchant/guide/info
GET /orders/food/operation/data/top obj:TurnoverTopRecord kept orders/food/operation/data/top
GET /orders/food/operation/data/middle/{dateType} obj:TurnoverCoreRecord kept orders/food/operation/data/middle where=dateType
POST /orders/food/operation/data/business/then_day list:OneDataListItem kept orders/food/operation/data/business/then_day
POST /orders/food/operation/data/sales_ranks list:FoodOrdRankDataListItem kept orders/food/operation/data/sales_ranks
POST /orders/food/operation/data/specifications_ranks obj kept orders/food/operation/data/specifications_ranks where=goodId:foodOrderGoodNameVO.goodsId first
POST /orders/food/operation/data/combinationName_ranks obj kept orders/food/operation/data/combinationName_ranks
""";

    static final String TEMPLATES = """
AccUserBusinessVO {"id":0,"attr":0,"auditStatus":0,"balance":0,"busAddressEn":"","busArea":"","busAreaChild":"","busAvatar":"","busBackground":"","busImg":"","busName":"","busNameEn":"","busNo":"","busStatus":0,"busType":"","busTypeName":"","businessDelivery":0,"businessDeliveryVO":{"id":0,"autoOrder":0,"businessDelivery":0,"businessTakeout":0,"diningOutTime":"","freightsVO":[],"platDelivery":0,"isFresh":0},"chargeRatio":0,"chargeRatioSwitch":0,"checkStatus":0,"contained":0,"couponCount":0,"createBy":"","createTime":"","delFlag":0,"discount":0,"discountRatio":0,"distances":"","futurePay":0,"groupDesk":0,"isICharge":0,"isWorkTime":false,"kitchenPrintModel":0,"makeUp":0,"onlinePay":0,"onlinePayment":0,"ordOrderGoodsVOS":[],"orderAmount":0,"orderSum":0,"password":"","pcode":0,"phone":"","printCount":0,"prodFlag":0,"rejectReason":"","runTime":"","seatInfoVO":{"areaId":0,"businessId":0,"seatCount":0,"seatId":0,"seatName":"","seq":0},"seen":0,"shopLatitude":"","shopLongitude":"","stopTime":"","teaPositionAmount":0,"teaPositionSwitch":0,"updateBy":"","updateTime":"","userCount":0,"userId":"","userName":"","workStatus":0,"autoConfirmOrder":0,"storeType":0,"branchCount":0,"showStatus":0,"isWipeZero":0,"packingFeeType":0,"packingFee":0,"isGoodsPackageFee":0,"isFoodInvoiceSwitch":0,"foodBillAutoInvoiceSwitch":0,"invoiceServiceStatus":0,"footerText":"","platformType":0}
Address {"addressName":"","addressCode":"","selected":false}
AddressRecord {"defaultAddress":false}
Advertise {"displayDuration":0,"jumpOut":0,"adVersion":0,"respList":[]}
AliSooToken {"accessKeyId":"","accessKeySecret":"","bucket":"","expiration":0,"region":"","secure":false,"stsToken":"","timestamp":0}
AllCouponList {"combosId":0,"voList":[]}
AppletsCode {"imgUrl":"","platformType":0}
AppletsStatus {"appletsStatus":0,"appId":""}
AuditInformation {"id":0,"userName":"","storeName":"","auditStatus":0,"dishSwitch":0,"shareMenu":0,"auditContent":"","source":0,"storeType":0,"provinceId":"","cityId":"","areaId":"","addressId":"","unifiedSocialCreditCodes":"","seen":0}
Bank {"id":0,"bank":"","bankLogo":""}
BankCard {"id":0,"bank":"","bankCard":"","bussinessId":0,"realname":"","userId":0}
BillResult {"totalExpenses":"0","totalRevenue":"0","records":[]}
BoughtRecord {"createTime":"","createTimestamp":0,"orderNo":"","totalFreight":0,"totalMoney":0}
CategoryRecord {"id":0,"seq":0,"typeName":"","sellEndTime":"","sellStartTime":""}
CheckBindInfo {"bindCard":false,"bindPayPassword":false,"bindPayPhone":false}
CheckVersion {"downloads":0,"fileName":"","info":"","introduce":"","mustUpdate":false,"name":"","newChange":"","path":"","size":0,"versionName":"","versionNumber":0,"envIdentification":0}
CollectMoneyPaymentCallback {"payStatus":0}
CombosBean {"combosGoodsCount":0,"combosGoodsType":0,"combosType":0,"couponGoodsCount":0,"endTime":0,"id":0,"combosName":"","combosScope":"","startTime":0,"combosStatus":0,"isTakeaway":0,"takeawayPrice":0,"takeoutDiscountType":0}
CombosData {"payOrderAverageMoney":0,"payOrderMoney":0,"payOrderNum":0,"payUserNum":0}
CombosGoodsBean {"list":[],"seq":0,"typeId":0,"typeName":""}
CombosGoodsBean2 {"list":[],"seq":0,"typeId":0,"typeName":"","combosGoodsType":0,"combosId":0,"goodsId":0,"goodsName":"","goodsPrice":0,"combosPrice":0,"discountPrice":0,"discountType":0,"discountRange":0,"isTakeaway":0,"takeawayPrice":0,"takeoutDiscountType":0}
CopyCombosBean {"combosVO":{"combosGoodsCount":0,"combosGoodsType":0,"combosType":0,"couponGoodsCount":0,"endTime":0,"id":0,"combosName":"","combosScope":"","startTime":0,"combosStatus":0,"isTakeaway":0,"takeawayPrice":0,"takeoutDiscountType":0},"isFilter":0}
Coupon {"activityBeginDay":0,"activityEndDay":0,"businessId":0,"businessName":"","couponPrice":0,"couponStatus":0,"discounts":"0","id":0,"isLate":"","limitGet":0,"ruleExplain":"","status":0,"title":"","type":0,"unused":0,"used":0,"useminPrice":0,"validBeginDay":0,"validEndDay":0,"validity":0}
DetailAddress {"locatingAddress":"","fullAddress":"","longitude":0,"latitude":0}
DictCodeBean {"attr1":"","description":"","dictId":"","itemText":"","itemValue":"","sortOrder":0,"status":0}
DictCodeBean2 {"attr1":"","description":"","dictId":"","itemText":"","itemValue":"","sortOrder":0,"status":0,"id":""}
DictItem {"itemText":"","itemValue":""}
FinanceCenterRecord {"balance":0,"checkBindInfoVO":{"bindCard":false,"bindPayPassword":false,"bindPayPhone":false},"haveWithdrawal":0,"withdrawIng":0,"waitMoney":0}
FoodOrdRankDataListItem {"total":0,"goodsName":""}
GoodsCategoryRecord {"id":0,"typeName":"","type":0,"businessId":0,"createBy":"","createTime":"","delFlag":0,"ruleName":"","rulePrice":0,"typeId":0,"updateBy":"","updateTime":"","goodsList":[],"seq":0,"sellStartTime":"","sellEndTime":"","isSellTime":false}
GoodsDetail {"typeId":0,"typeName":"","id":0,"goodsType":0,"goodsImg":"","goodsName":"","goodsPrice":0,"goodsOtherPrice":0,"remark":"","goodsRuleLinkedTypeList":[],"upStatus":0,"sellStatus":0,"recommend":0,"sellStartTime":"","sellEndTime":"","isSellTime":false,"isTakeaway":0,"businessId":0,"haveLinke":0,"isMemberGoods":0}
GoodsDetail2 {"typeId":0,"typeName":"","id":0,"goodsType":0,"goodsImg":"","goodsName":"","goodsPrice":0,"goodsOtherPrice":0,"remark":"","goodsRuleLinkedTypeList":[],"upStatus":0,"sellStatus":0,"recommend":0,"sellStartTime":"","sellEndTime":"","isSellTime":false,"isTakeaway":0,"haveLinke":0}
GoodsDetail3 {"businessId":0,"createBy":"","createTime":0,"delFlag":0,"goodsImg":"","goodsName":"","goodsPrice":0,"goodsType":0,"haveLinke":0,"id":0,"recommend":0,"remark":"","sellStatus":0,"seq":0,"typeId":0,"upStatus":0,"updateBy":"","updateTime":0,"linkGoodsSellStatus":0}
GoodsMenuType {"businessId":0,"delFlag":0,"goodsList":[],"id":0,"seq":0,"typeName":"","sellStartTime":"","sellEndTime":"","isSellTime":false}
GoodsType {"type":0,"businessId":0,"createBy":"","createTime":"","delFlag":0,"id":0,"ruleName":"","rulePrice":0,"typeId":0,"typeName":"","updateBy":"","updateTime":"","seq":0}
GoodsType2 {"goodsVOList":[],"id":0,"typeName":""}
HardwareAfterSaleRecordResult {"hardwareStatus":0,"negotiations":[]}
HardwareRecordResult {"hardwareList":[],"orderInfo":{"orderNo":"","orderTime":"","orderTimestamp":0,"totalFreight":0,"totalMoney":0},"receiveInfo":{"defaultAddress":false}}
HomeAdvertise {"maxCarouselNumber":0,"rotationInterval":0,"dayPopup":0,"popupSettings":0,"popupTime":0,"adVersion":0,"respList":[]}
KitchenAreaRecord {"areaName":"","id":0,"isCheck":0}
LightOrder {"total":0}
LightOrderCount {"count":0,"isRemind":false}
LightOrderCountStatistics {"pendingCheckout":0,"pendingEnd":0}
LightOrderRecords {"id":0,"orderNo":"","serialNo":"","orderDate":"","used":"","orderStatus":0,"seatId":0,"detailId":0}
LiteSeat {"codeUrl":"","storeName":""}
MealSignsNumber {"id":0,"tagNum":"","isUse":0}
LoginRecord {"token":"","tokenExp":0,"user":{"id":0,"username":"","password":"","salt":"","avatar":"","phone":"","realname":"","sex":0,"status":0,"address":"","city":"","orderNums":0,"clientToken":"","commodityNum":0,"accountType":0,"accountFromPlatform":0,"depositStatus":0,"memberStatus":0},"userBusiness":{"id":0,"attr":0,"auditStatus":0,"balance":0,"busAddressEn":"","busArea":"","busAreaChild":"","busAvatar":"","busBackground":"","busImg":"","busName":"","busNameEn":"","busNo":"","busStatus":0,"busType":"","busTypeName":"","businessDelivery":0,"businessDeliveryVO":{"id":0,"autoOrder":0,"businessDelivery":0,"businessTakeout":0,"diningOutTime":"","freightsVO":[],"platDelivery":0,"isFresh":0},"chargeRatio":0,"chargeRatioSwitch":0,"checkStatus":0,"contained":0,"couponCount":0,"createBy":"","createTime":"","delFlag":0,"discount":0,"discountRatio":0,"distances":"","futurePay":0,"groupDesk":0,"isICharge":0,"isWorkTime":false,"kitchenPrintModel":0,"makeUp":0,"onlinePay":0,"onlinePayment":0,"ordOrderGoodsVOS":[],"orderAmount":0,"orderSum":0,"password":"","pcode":0,"phone":"","printCount":0,"prodFlag":0,"rejectReason":"","runTime":"","seatInfoVO":{"areaId":0,"businessId":0,"seatCount":0,"seatId":0,"seatName":"","seq":0},"seen":0,"shopLatitude":"","shopLongitude":"","stopTime":"","teaPositionAmount":0,"teaPositionSwitch":0,"updateBy":"","updateTime":"","userCount":0,"userId":"","userName":"","workStatus":0,"autoConfirmOrder":0,"storeType":0,"branchCount":0,"showStatus":0,"isWipeZero":0,"packingFeeType":0,"packingFee":0,"isGoodsPackageFee":0,"isFoodInvoiceSwitch":0,"foodBillAutoInvoiceSwitch":0,"invoiceServiceStatus":0,"footerText":"","platformType":0},"roleCode":""}
MainContentRecord {"description":"","dictId":"","itemText":"","itemValue":0,"sortOrder":0,"status":0}
Member {"memberId":0,"memberNo":"","userId":0,"userName":"","avatar":"","memberName":"","memberLevelNumber":0,"memberLevelId":0,"memberLevelName":"","sumAmount":0,"totalOrder":0,"balance":0,"level":0,"isEdit":false,"exclusiveBusinessId":-1,"selected":false}
MemberBean {"memberLevel":0,"memberName":"","selected":false}
MemberLevel {"id":0,"levelType":0,"levelName":"","levelImg":"","remark":"","condition":[],"interest":[],"status":0,"memberList":[],"createTime":0,"memberCount":0}
MemberLevelBean {"total":0}
MemberLevelDetail {"id":0,"memberLevel":0,"memberName":"","remake":"","status":0,"conditions":[],"interests":[],"memberLis":[]}
MemberOrder {"orderId":0,"orderType":0,"createTime":0,"realAmount":0}
MemberOrderList {"total":0}
MemberPayResult {"orderId":0,"orderNo":"","payStatus":0}
MemberRechargeFlowWrapper {"total":0,"totalRevenue":"0","totalExpenses":"0","records":[]}
MemberRechargeRule {"id":"","rechargeAmount":"0"}
MemberRecord {"id":0,"memberLevel":0,"businessId":0,"status":0,"createTime":0,"memberCount":0,"remake":""}
MemberRemake {"memberLevel":0,"remake":""}
MemberUser {"userId":0,"memberId":0,"memberLevel":0,"remake":"","userName":"","img":"","consumeCount":0,"exclusiveBusinessId":-1,"isEdit":false,"selected":false}
MemberUserList {"total":0,"records":[]}
OneDataListItem {"thenDate":"","thenOrder":0,"thenBusinessVolume":0,"thenEatInVolume":0,"thenEatInOrder":0,"thenBesidesOrder":0,"thenBesidesVolume":0,"thenTakeoutOrder":0,"thenTakeoutVolume":0,"checked":""}
OrderBean {"id":0,"orderNo":"","orderStatus":0,"orderTime":0,"orderType":0,"realAmount":0,"serialNo":"","redressFreightIdent":0,"redressFreightMoney":0}
OrderDetail {"takeMealNo":"","unRealAmount":0,"detailVOList":[],"businessId":0,"couponId":0,"couponAmount":0,"couponPrice":0,"couponType":0,"useminPrice":0,"orderTime":0,"finishTime":0,"balance":0,"busNameEn":"","busName":"","id":0,"futurePay":0,"onlinePay":0,"onlinePayment":0,"orderNo":"","orderStatus":0,"overTime":0,"orderType":0,"payMoney":0,"payStatus":0,"payNo":"","userCouponsId":0,"serialNo":"","personCount":0,"totalAmount":0,"totalRealAmount":0,"subtotal":0,"tablewareCount":0,"refund":0,"refundWay":0,"refundRemark":"","delFlag":0,"realAmount":0,"tempOrderStatus":0,"updateBy":"","totalServiceAmount":0,"updateTime":0,"seatId":0,"realMoney":0,"serviceAmount":0,"unMoney":0,"canteenCharge":0,"payProof":"","payType":0,"cashierTime":0,"discountAmount":0,"chargeRatioSwitch":0,"teaPositionSwitch":0,"orderDynamicList":[],"payRate":0,"payRateMoney":0,"platformServiceRate":0,"platformServiceMoney":0,"platformSubsidyMoney":0,"deliveryMerchantMoney":0,"unifiedCharge":0,"firstOrder":0,"isNegativeSign":0,"isPrint":0,"deliveryTimeType":0,"takeOutStatus":0,"customerServiceUrl":"","refundFreightIdent":0,"redressFreightIdent":0,"invoiceFlag":0,"distanceUser":0,"deliveryDistanceBusiness":0,"platDelivery":0,"businessDelivery":0,"riderReceiveDeadline":0,"merchantReceiveDeadline":0,"timestamp":0,"sendDeliveryOrderTime":0,"refundFreightStatus":0,"isMemberOrder":0}
OrderFlow {"total":0,"totalRevenue":"0","totalExpenses":"0"}
OrderId {"orderId":0,"orderNo":""}
OrderListResult {"refundTotal":0,"subTotal":0,"foreTotal":0,"voList":[]}
PayMethod {"payWayName":"","payWayCode":0,"sortNo":0,"selected":false}
PayWay {"icon":"","id":0,"payName":0,"useState":0}
PlanRecord {"id":"","createTime":0,"businessId":"","orderId":0,"orderNo":"","orderCreateTime":"","methodDeduction":0,"deductPoints":0,"deductDesc":"","orderType":0}
PrintAreaRecord {"id":0,"childAreaName":"","fatherArea":0,"isDish":0,"kcSign":0}
PrintDeviceRecord {"childAreaName":"","printLocation":0,"printName":"","printNo":"","printState":0,"printVoiceType":"","printVoiceTypeName":"","serverType":0,"type":0,"enableStatus":0,"printWay":0,"printSize":0}
PrintDeviceRecord2 {"childAreaName":"","printLocation":0,"printName":"","printNo":"","printState":0,"printVoiceType":0,"printVoiceTypeName":"","serverType":0,"type":0,"enableStatus":0,"printWay":0,"printSize":0,"id":0,"businessId":0,"businessName":"","printPhone":"","expTime":0,"areaId":0,"ip":"","brand":"","brandName":"","setCompensation":0,"hostId":0,"hostDeviceId":"","bluetooth":""}
PrinterHostBean {"hostName":"","businessId":0,"deviceId":"","printCount":0,"id":0}
ProductRecord {"description":"","id":0,"picture":"","price":0,"title":"","weight":0,"num":0,"stock":0}
RuleDelete {"goodsName":"","id":0}
ScanPayResult {"orderId":0,"orderNo":"","payStatus":0,"sn":"","payWay":"","subPayWay":""}
SearchGoodsBean {"businessId":0,"childAreaId":0,"childAreaName":"","count":0,"createBy":"","createTime":0,"delFlag":0,"fatherArea":0,"goodsImg":"","goodsName":"","goodsNo":"","goodsOtherPrice":0,"goodsPrice":0,"goodsRuleLinkedTypeList":[],"goodsRuleLinkedVOS":"","goodsType":0,"haveLinke":0,"id":0,"isSellTime":"","isTakeaway":0,"linkGoodsSellStatus":"","printAreaId":0,"recommend":0,"remark":"","sales":"","sellDay":"","sellEndTime":"","sellStartTime":"","sellStatus":0,"seq":0,"takeawayPrice":0,"tid":"","total":0,"typeId":0,"typeSeq":"","upStatus":0,"updateBy":"","updateTime":0}
ServiceExpiration {"status":0,"contentTemplate":"","type":0}
Staff {"id":""}
StaffPermission {"mainlandAuthorityVO":{"merchantMenuAuthority":[],"merchantFunctionAuthority":[],"machineMenuAuthority":[],"machineFunctionAuthority":[]},"cashierDefaultAuthority":{"merchantMenuAuthority":[],"merchantFunctionAuthority":[],"machineMenuAuthority":[],"machineFunctionAuthority":[]},"waiterDefaultAuthority":{"merchantMenuAuthority":[],"merchantFunctionAuthority":[],"machineMenuAuthority":[],"machineFunctionAuthority":[]}}
StoreGuide {"doAreaSeat":0,"doGoods":0,"doGoodsRule":0,"doGoodsType":0,"doServiceCharge":0,"doWorkTime":0}
StoreInfo {"stopTime":0,"runTime":0,"id":0,"attr":0,"auditStatus":0,"balance":0,"busAddressEn":"","busArea":"","busAreaChild":"","busAvatar":"","busBackground":"","busImg":"","busName":"","busNameEn":"","busNo":"","busStatus":0,"busType":"","busTypeName":"","businessDelivery":0,"businessDeliveryVO":{"id":0,"autoOrder":0,"businessDelivery":0,"businessTakeout":0,"diningOutTime":"","freightsVO":[],"platDelivery":0,"isFresh":0},"chargeRatio":0,"chargeRatioSwitch":0,"checkStatus":0,"contained":0,"couponCount":0,"createBy":"","createTime":"","delFlag":0,"discount":0,"discountRatio":0,"distances":"","futurePay":0,"groupDesk":0,"isICharge":0,"isWorkTime":false,"kitchenPrintModel":0,"makeUp":0,"onlinePay":0,"onlinePayment":0,"ordOrderGoodsVOS":[],"orderAmount":0,"orderSum":0,"password":"","pcode":0,"phone":"","printCount":0,"prodFlag":0,"rejectReason":"","seatInfoVO":{"areaId":0,"businessId":0,"seatCount":0,"seatId":0,"seatName":"","seq":0},"seen":0,"shopLatitude":"","shopLongitude":"","teaPositionAmount":0,"teaPositionSwitch":0,"updateBy":"","updateTime":"","userCount":0,"userId":"","userName":"","workStatus":0,"autoConfirmOrder":0,"storeType":0,"branchCount":0,"showStatus":0,"isWipeZero":0,"packingFeeType":0,"packingFee":0,"isGoodsPackageFee":0,"isFoodInvoiceSwitch":0,"foodBillAutoInvoiceSwitch":0,"invoiceServiceStatus":0,"footerText":"","platformType":0}
StoreOrderStart {"cacheKey":"","goodsList":[],"seatName":"","seatNo":"","seatNos":[]}
SeatDetail {"codeUrl":"","seatCount":0,"areaName":"","seatName":"","isExclusive":false}
StoreServiceCharge {"canteenCharge":0,"canteenType":0,"takeoutCharge":0,"takeoutType":0,"businessId":0,"id":0,"chargeRatio":0,"chargeRatioSwitch":0,"teaPositionAmount":0,"teaPositionSwitch":0}
StoreWorkStatus {"storeIsWork":false,"storeInfo":{"stopTime":0,"runTime":0}}
SubscribeRecord {"id":0,"subSeatId":0,"subSeatName":"","subName":"","subPersons":0,"subPhone":"","subStartTime":0,"subEndTime":0,"subStatus":0,"subTime":0,"subAreaName":""}
TableArea {"areaName":"","id":0,"seatList":[],"freshOrder":0}
TableAreaResult {"areaName":"","businessId":0,"createBy":"","createTime":0,"delFlag":0,"id":0,"seq":0,"updateBy":"","updateTime":0,"defaultArea":1}
TableSeat {"areaId":0,"areaName":"","id":0,"orderAmount":0,"orderCount":0,"orderTotalCount":0,"seatCount":0,"seatCountUsed":0,"seatName":"","subscribe":0,"changeOrderCount":0,"freshOrder":0}
TagNumberListBean {"totalPage":0,"total":0,"records":[]}
TagNumberRecords {"id":0,"tagNum":"0","isUse":0,"createTime":0,"selected":false}
TakeAwayCountBean {"noPay":0,"pay":0}
TakeOutCountBean {"inDelivery":0,"newOrder":0,"readyEat":0,"reservation":0}
TakeOutOrderList {"businessInfo":{"platDelivery":0,"businessDelivery":0},"orderTakeOutList":[]}
TakeOutOrderResult {"contactUserName":"","deliveryTimeType":0,"deliveryType":0,"detailId":0,"goodsCount":0,"goodsTotalPrice":"0","goodsType":0,"goodsVO":[],"id":0,"isKeep":0,"latitude":"","longitude":"","orderCount":0,"orderStatus":0,"orderTime":0,"partnerName":"","phoneNum":"0","predictedAcceptTime":0,"tothestoreTimestamp":0,"completeTimestamp":0,"orderType":0,"takeoutType":0,"serialNo":"","takeMealNo":"","takeFoodTime":"","userAddress":"","firstOrder":0,"isPrint":0,"takeoutStatus":0,"userDistanceBusiness":0,"deliveryDistanceBusiness":0,"deliveryDistance":0,"payTime":0,"changeToMerchantFlag":0,"riderName":"","riderPhone":""}
TakeOutSettingsRecord {"businessTakeout":0,"autoOrder":0,"platDelivery":0,"businessDelivery":0,"diningOutTime":0,"isSelf":0,"unifiedCharge":0,"appointmentReminder":0,"appointmentReminderTime":0}
TakewayListBeanResult {"id":0,"orderNo":"","orderStatus":0,"orderTime":0,"realAmount":0,"takeMealNo":"","seatNo":"","serialNo":"","detailId":0,"goodsCount":0,"accountType":0,"firstOrder":0,"isPrint":0}
TradingRule {"auditTime":0,"auditTimeType":0,"commissionRate":0,"id":0,"receiveTime":0,"receiveTimeType":0,"singleQuota":0}
TurnoverCoreRecord {"businessRealVolume":"0","businessVolume":"0","deliveryMoney":"0","platformDeliveryMoney":"0","platServiceMoney":"0","platformDiscount":"0","refundtotalOrder":"0","singleOrderAvgPrice":"0","totalBalance":"0","totalCouponAmount":"0","totalOrder":"0","totalRefund":"0","turnoverRate":"0","totalUserRechargeAmount":"0","totalMemberBalance":"0"}
TurnoverTopRecord {"oneDataList":[],"foodOrdRankDataList":[],"foodOrderGoodNameVO":{"goodsId":""},"foodOrderComboMealVO":{"goodsId":""}}
WifiRecord {"remark":"","wifiName":"","wifiPassword":"","wifiCode":""}
WithdrawRecord {"id":0,"createTime":0,"bankName":"","withdrawalAccount":"","orderNo":"","payer":"","withdrawalStatus":0,"receiveMoneyTime":0,"withdrawalType":0,"picture":"","reviewUserName":"","serviceType":0,"transactionOrderNo":"","userName":"","userType":0,"withdrawalUserName":"","withdrawalAgency":0}
""";
}
