/*
 * Shared constants used across the app: string keys for stored values, intent extras and event-bus
 * channels, integer codes for order, store, role and promotion states, endpoint roots, and a
 * mutable counter. Everything is reached through the singleton object and its nested groups. Most
 * members are compile-time constants, but a few are mutable vars whose value any caller can change
 * at runtime. Values with the same number often mean different things in different groups, so a
 * code has to be read against the group it came from.
 */
package com.belnevan.ihk.core

object Constant {
    /**
     * Backing counter for offset(), starting at 1; it is a public var, so callers can also reset
     * it directly.
     */
    var OFFSET = 1

    @JvmStatic
    fun offset() = OFFSET++
    const val LIST_DELAY = 250L
    /**
     * BASE_URL has no trailing slash while QRCODE_URL and DOWNLOAD_URL end with one, so code that
     * appends paths must treat them differently.
     */
    const val BASE_URL = "https://api.merchant-app.example"

    const val QRCODE_URL = "https://h5.merchant-app.example/"
    const val DOWNLOAD_URL = "https://www.merchant-app.example/"
    /**
     * MS_APP_ID, MS_DEVICE_ID, MS_OS_TYPE, MS_APP_VERSION, MS_OS_VERSION and X_REQUEST_ID hold
     * hyphenated name strings, whereas MS_APP_ID_CODE and OS_TYPE hold values.
     */
    const val MS_APP_ID = "ms-app-id"
    const val MS_APP_ID_CODE = "1004"
    const val MS_DEVICE_ID = "ms-device-id"
    const val MS_OS_TYPE = "ms-os-type"
    const val OS_TYPE = "ANDROID"
    const val MS_APP_VERSION = "ms-app-version"
    const val MS_OS_VERSION = "ms-os-version"
    const val X_REQUEST_ID = "x-requestId"
    const val SERVICE_CHARGE_AMOUNT = "service_charge_amount"
    const val TOKEN = "token"
    /**
     * Keys declared with plain val rather than const val work the same from Kotlin, but Java sees
     * them as getters on INSTANCE, and they cannot be used in annotations.
     */
    val APP_TOKEN = "app_token"
    val APP_TOKEN_EXP = "app_token_exp"
    const val APP_TOKEN_TIME = "app_token_time"
    const val LANG = "lang"
    const val APP_LANGUAGE = "app_language"
    const val APP_LANGUAGE_TEMP = "app_language_temp"// 切换收银语言
    val ALI_STORE_ACCESSKEYID = "ali_store_accesskeyid"
    val ALI_STORE_ACCESSKEYSECRET = "ali_store_accesskeysecret"
    val ALI_STORE_BUCKET = "ali_store_bucket"
    val ALI_STORE_REGION = "ali_store_region"
    val ALI_STORE_STSTOKEN = "ali_store_ststoken"
    val ALI_STORE_EXPIR_TIME = "ali_store_expir_time"
    val ALI_STORE_SAVEDTIME = "ali_store_savedtime"
    val SP_NOTIFY_ALL = "notify_all"
    val SP_NOTIFY_EMAIL = "notify_email"
    val USER_ID = "user_id"
    val USER_NAME = "user_name"
    val USER_LOGIN_DATA = "user_login_data"
    val USER_HEADIMG = "user_headimg"
    val USER_PERMISSION = "user_permission"
    val USER_PHONE = "user_phone"
    val BUSINESS_ID = "business_id"
    val USER = "user"
    val SHOP_NAME = "shop_name"
    val SHOP_NAME_EN = "shop_name_en"
    /**
     * The stored strings here are spelled differently from the constant names, so code that uses
     * the literal must match the value as written.
     */
    val JPUSH_ALIAS = "jpuch_alias"
    val JPUSH_CODE = "jpuch_code"
    /**
     * VERSION_NAME and USER_SOURCE are vars; the defaults shown hold only until some caller
     * reassigns them.
     */
    var VERSION_NAME = "1.0"
    var USER_SOURCE = "android"
    /**
     * Copied from the generated BuildConfig once, when the object is first initialised.
     */
    val DEBUG = BuildConfig.DEBUG
    /**
     * Declared as var, so a reassignment anywhere changes the key for every later reader.
     */
    var PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFUxlPxoRTSOQqa7oik1ABz7KccB1V4VN4gMP2OJ7vUE8io8KUkWVt2/1bupes+suYTFjxNkJoCmxmOSNYdXj3HBWJ35FvnGVG2NyFDV3Je46lLpjjMTb/pzkAsPvXmejiZafSap+UzXuxJv7qFJl95Xm6E3xvSeSsJ4atwOWBgwIDAQAB"

    object Combos {
        /**
         * The three item-type codes 0, 1 and 2 are distinct, so each can serve as its own list
         * view type.
         */
        const val ITEM_TYPE_TITLE = 0
        const val ITEM_TYPE_CONTENT = 1
        const val ITEM_TYPE_MORE = 2
        const val DISCOUNT_TYPE_SELLING = 0
        const val DISCOUNT_TYPE_IMMEDIATE_REDUCTION = 1
        const val DISCOUNT_TYPE_DISCOUNT = 2
        const val COMBOS_ID = "combos_id"
        const val COMBOS_IDS = "combos_ids"
        const val SCOPE = "scope"
        const val COMBOS_GOODS_TYPE = "combos_type"
        const val COMBOS_TYPE_ONE = 1
        const val FILTER_GOODS_ID = "filter_goods_id"
        /**
         * This numbering differs from Common: here take-out is 0, take-away 1 and dine-in 2, while
         * Common uses DINE_IN_CODE 0, TAKE_AWAY_CODE 1 and TAKE_OUT_CODE 2, so values from one
         * group cannot be passed to code expecting the other.
         */
        const val COUPON_TAKE_OUT = 0
        const val COUPON_TAKE_AWAY = 1
        const val COUPON_DINE_IN = 2
        const val SELECT_MSG = "select_msg"
        const val SELECT_ALL_MSG = "select_all_msg"

        // 优惠券 适用范围 1.不包含外卖 2.仅外卖单品
        const val CONTAINS_TAKEAWAY = 0 // 包含外卖
        const val NOT_TAKEAWAY = 1 // 不包含外卖
        const val SINGLE_TAKEAWAY = 2 // 仅外卖单品
        const val ALL_COUPON_LIST = "all_coupon_list"
        const val EVENT_BUS_KEY = "event_bus_key"
        const val RESULT_BACK = 1000
        const val IS_BIND = 1
        const val IS_NOT_BIND = 0
        /**
         * Positions and statuses do not line up: EVENTING is status 1 but position 0,
         * EVENT_NO_START is status 0 but position 1, and only finish is 2 in both, so converting
         * between them needs an explicit mapping.
         */
        const val EVENTING_POSITION = 0
        const val EVENT_NO_START_POSITION = 1
        const val EVENT_FINISH_POSITION = 2
        const val EVENTING = 1
        const val EVENT_NO_START = 0
        const val EVENT_FINISH = 2
    }

    object Spec {
        const val DELETE_SPEC_RULE = "delete_spec_rule"
    }

    object Language {
        const val ZH_CN = "zh_CN"
        const val ZH_HK = "zh_HK"
        const val EN_US = "en_US"
    }

    object Goods {
        const val HAVE_LINKE = 1
        const val GOODS_TYPE_GOOD = 0
        const val GOODS_TYPE_CAB = 1
    }

    /**
     * Channel names for LiveEventBus; a poster and its observers must use the same key for a
     * message to arrive.
     */
    object LiveEventBusKey {
        const val BINDING_CHAIN_STORE_KEY = "binding_chain_store"
        const val BINDING_CHAIN_STORE_RESULT_KEY = "binding_chain_store_result"
        const val CLICK_TOP_BAR = "click_top_bar"
        const val TAKE_OUT_PRINT_KEY = "take_out_print"
    }

    /**
     * Role codes run from 1 to 3, so 0 is not a valid role.
     */
    object RoleCode {
        const val CASHIER = 1
        const val WAITER = 2
        const val BOSS = 3
    }

    object MemberVoucher {
        /**
         * 添加优惠券成功
         */
        const val IS_ADD_MEMBER_VOUCHERS = "IS_ADD_MEMBER_VOUCHERS"
    }

    object MathConst {
        const val ZERO = 0
        const val NUMBER_OF_DIGITS_ONE = 1
        const val NUMBER_OF_DIGITS_TWO = 2
        const val ONE_HUNDRED = 100
    }

    object Common {
        const val RESULT_DATA = "result_data"
        /**
         * Each order type has both a string and an Int form with the same digit, for example
         * TAKE_AWAY "1" and TAKE_AWAY_CODE 1; FRESH has only a string form.
         */
        const val TAKE_AWAY = "1"
        const val TAKE_AWAY_CODE = 1
        const val TAKE_OUT = "2"
        const val TAKE_OUT_CODE = 2
        const val DINE_IN = "0"
        const val DINE_IN_CODE = 0
        const val FRESH = "3"
        const val OBJ = "transfer_obj"
        const val POSITION = "transfer_position"
        const val CONTENT = "transfer_content"
        const val EDIT_PHOTO_TYPE = "edit_photo_type"
        const val EDIT_MODE = "edit_mode"

        //商品模式
        const val GOODS_MODEL_COMBOS = 0
        const val GOODS_MODEL_SHOPPING = 1

        // 每个节日展示数
        const val EVENT_SHOW_COUNT = 4

        // 默认展示数
        const val DEFAULT_SHOW_COUNT = 3
        const val SPAN_COUNT_FOR_GRID_MODE = 2
        const val MARQUEE_REPEAT_LOOP_MODE = -1
        const val MARQUEE_REPEAT_NONE_MODE = 0
        const val LAUNCHER_SOURCE = "launcher_source"
        const val LAUNCHER_TYPE = "launcher_type"
        const val LAUNCHER_DATA = "launcher_data"
        const val INJECTED_OBJECT = "injectedObject"
    }

    object Order {
        /**
         * NEW_ORDER and CHECKOUT are both 1, so a comparison against one also matches the other;
         * they are meant for different contexts.
         */
        const val NEW_ORDER = 1
        const val CHECKOUT = 1
        const val PLACE_ORDER = 0
        const val GOODS_INDEX = "goods_index"
        const val SELECT_PACKAGE_GOODS = "select_package_goods"
        const val SELECT_SPEC_MSG = "select_spec_msg"
        const val DELETE_SELECT_SPEC_MSG = "delete_select_spec_msg"

        /**
         * 点餐页面，用于删除售罄商品，防止重复提醒
         */
        const val CLICK_SHOPPING_CART_GOODS = "click_shopping_cart_goods"

        /**
         * 搜索页面，用于点击购物车删除售罄商品
         */
        const val CLICK_SHOPPING_CART_GOODS_SEARCH = "click_shopping_cart_goods_search"
        const val CLEAR_TEXT = "clear_text"
        const val GOODS_DETAIL = "goods_detail"
        const val EMPTY_TABLE = 1 //空桌子
        const val NOT_EMPTY_TABLE = 0 //不是空桌子
        const val GOODS_ORDER_DESC =
                "goods_order_desc" //选择了新商品后，不走 distribution/sorting/order_select/recommend 接口，重新请求 goods_sale_msg
        const val SELECT_GOODS_ORDER_DESC = "select_goods_order_desc"
        const val GOODS_TAG = "goods_tag" //商品标签
        const val CHANGE = "change" //修改加点按钮数量
    }

    object Store {
        const val AUDIT_TYPE_FAIL = 0 //    审核失败

        const val AUDIT_TYPE_SUCCESS = 1 //    审核成功

        const val GENERAL_MERCHANTS = 0 //    普通商家

        const val GENERAL_STORE_CHAIN = 2 //    连锁总店

        /**
         * GENERAL_STORE_CHILD and SUPER_MARKET share the value 1, so a store-type check cannot
         * tell them apart by number alone.
         */
        const val GENERAL_STORE_CHILD = 1
        const val SUPER_MARKET = 1 //    超市
    }

    object Print {
        /**
         * Paper size is given as Double values, 640 wide by 800 high.
         */
        const val PAPER_HEIGHT = 800.0
        const val PAPER_WIDTH = 640.0
        const val BLUETOOTH_KEY = "bluetooth_printer"
        const val PRINT = "Print"
        /**
         * Concatenated at compile time from PRINT, giving "PrintSuccess".
         */
        const val PRINT_SUCCESS = PRINT + "Success"
        const val TAKE_OUT_PRINT_SUCCESS = "take_out_print_success"
        const val XP460B = "XP-460B"//蓝牙打印机
        const val XPP4401B = "XP-P4401B"//蓝牙无线打印机
        const val REFRESH_PRINT_DEVICES_LIST = "REFRESH_PRINT_DEVICES_LIST"
    }

    object Pay {
        const val PAY_RESULT_FAIL = "pay_result_fail"//支付失败
        const val PAY_RESULT_POST = "pay_result_post"//支付结果跳转预存单
    }

    object OrderStatus {
        /**
         * 待确认/未结算
         */
        const val TO_BE_CONFIRMED = 0

        /**
         * 待结帐
         */
        const val PENDING_CHECKOUT = 1

        /**
         * 已取消
         */
        const val CANCELED = 2

        /**
         * 餐待上/待配送
         */
        const val MEAL_WAITING = 3

        /**
         * 已完成
         */
        const val COMPLETED = 4

        /**
         * 已送达(打印)
         */
        const val SUBMIT = 5

        /**
         * 已退款
         */
        const val REFUND = 6

        /**
         * 隐藏
         */
        const val HIDE = "hide"
    }

}
