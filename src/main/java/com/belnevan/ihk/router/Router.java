/*
 * Holds the constants that the app's modules share: route paths for screens, keys for values
 * passed between screens, event names, and a few integer codes and bit flags. Each nested
 * interface keeps its route prefix in a groupName field, and each path joins that prefix to a
 * name. For example, "/goods/" + "GoodsManageActivity" gives "/goods/GoodsManageActivity". Keys
 * and event names are plain strings, so a sender and a receiver meet only when both use the same
 * value, and the comparison is case-sensitive. Every field is a compile-time constant, so its
 * value is inlined into each class that reads it, and changing a value means rebuilding those
 * classes.
 */
package com.belnevan.ihk.router;

/**
 * Nested interfaces inside an interface are implicitly public and static, so each group is reached
 * as Router.Goods, Router.Event and so on, with no instance and no extra imports beyond Router.
 */
public interface Router {

    interface Value {
        /**
         * This has the same number as Store.VALUE_RULE_DELETE (502), so a code checked against
         * either constant matches both; changing only one of them would make the two checks
         * disagree.
         */
        int RULE_DELETE_CODE = 502;
        /**
         * This is a long -1, which no zero or positive long can equal, so it stays distinguishable
         * from those values when stored in the same long field.
         */
        long DEFAULT_LONG_NULL = -1;

    }

    /**
     * These value keys are shared across groups. Several repeat group keys exactly: ID equals
     * User.KEY_ID ("id"), IDS equals Store.KEY_IDS ("ids"), and ORDER_WAY equals
     * Order.KEY_ORDER_WAY ("order_way"). Either name in each pair reads and writes the same entry.
     */
    interface Key {
        String NAMES = "names";

        String VERSION = "version";
        String ID = "id";

        String IDS = "ids";
        String UN_SELECTED_IDS = "un_selected_ids";

        String DATAS = "datas";

        String CONTENT = "content";
        String ORDER_INFO = "order_info";

        String STORE_STATUS = "KEY_STORE_STATUS";
        String STORE_ORDER_INFO = "KEY_STORE_ORDER_INFO";
        String SEAT_COUNT_USE = "SEAT_COUNT_USE";
        /**
         * This differs from Order.KEY_SEAT_ID only in case ("KEY_SEAT_ID" against "key_seat_id").
         * String keys compare case-sensitively, so a value stored under one is not found under the
         * other, and both sides of a hand-off must use the same constant.
         */
        String SEAT_ID = "KEY_SEAT_ID";
        /**
         * This is the same string as Order.KEY_SEAT_NAME ("KEY_SEAT_NAME"), so the two constants
         * are interchangeable when reading or writing a value.
         */
        String SEAT_NAME = "KEY_SEAT_NAME";
        String SEAT_PERSON_COUNT = "KEY_SEAT_PERSON_COUNT";
        String SUB_START_TIME = "SUB_START_TIME";
        String PARTNER_PHONE = "partner_phone";

        //订单
        String ORDER_ID = "order_id";
        String ORDER_RECORD = "order_record";
        String ORDER_TYPE = "order_type";
        String PRINT_DEVICE = "print_device";

        String TAKE_OUT_TYPE = "take_out_type";
        String POSITION = "position";
        String ORDER_DETAIL = "order_detail";
        String ORDER_OPERATE = "key_order_operate";
        String ORDER_WAY = "order_way";
        String TYPE = "type";
        String JUMP_TYPE = "jump_type";
        String GOODS_ORDER_LIST = "goods_order_list";
        String AUDIT_INFORMATION = "audit_information";
        String CHANGE_TABLE = "change_table";

        //商品
        String CATEGORY = "category";

        //套餐
        String COMBINATION = "combination";
        String SELECTED_GOODS = "selected_goods";

        String SELECTED_IDS = "selected_ids";
        String EXIST_SUB_ORDER = "exist_sub_order";
    }

    interface Sdk {
        /**
         * The prefix carries both a leading and a trailing slash, and every path below appends a
         * bare name to it. Keeping both slashes is what gives the "/group/Name" shape, for example
         * "/sdk/SpecManageActivity".
         */
        String groupName = "/sdk/";

        /**
         * This shares its final name with Primeval.ACTIVITY_SPEC_MANAGE but not its prefix, so
         * "/sdk/SpecManageActivity" and "/primeval/SpecManageActivity" are two separate routes.
         */
        String ACTIVITY_SPEC_MANAGE = groupName + "SpecManageActivity";
    }

    interface Goods {
        String groupName = "/goods/";
        String ACTIVITY_GOODS_MANAGE = groupName + "GoodsManageActivity";
        String ACTIVITY_EDIT_GOODS = groupName + "EditGoodsActivity";
        String ACTIVITY_EDIT_COMBINATION = groupName + "EditCombinationActivity";
        String ACTIVITY_CATEGORY_MANAGE = groupName + "CategoryManageActivity";

        /**
         * Unlike the paths above, these keys take no group prefix; each value is just its bare
         * name, such as "KEY_GOODS_ID".
         */
        String KEY_TYPE_ID = "KEY_TYPE_ID";
        String KEY_TYPE_NAME = "KEY_TYPE_NAME";
        String KEY_GOODS_ID = "KEY_GOODS_ID";
        String KEY_GOODS_TYPE = "KEY_GOODS_TYPE";
    }

    interface Finance {
        String groupName = "/finance/";
        String ACTIVITY_ROOT = groupName + "FinanceManagerActivity";
        String ACTIVITY_BILL = groupName + "BillActivity";
        String ACTIVITY_WITHDRAW = groupName + "WithdrawActivity";
        String ACTIVITY_BILL_PARTICULARS = groupName + "BillParticularsActivity";
        String ACTIVITY_WITHDRAW_RECORD = groupName + "WithdrawRecordActivity";
        String ACTIVITY_RESULT = groupName + "ResultActivity";
        String ACTIVITY_WITHDRAW_RECORDS = groupName + "WithdrawRecordsActivity";
        String ACTIVITY_BANK_CARDS = groupName + "BankCardsActivity";
        String ACTIVITY_PAYMENT_PWD = groupName + "PaymentPwdActivity";
        String ACTIVITY_VERIFICATION_PHONE = groupName + "VerificationPhoneActivity";
        String ACTIVITY_VERIFICATION_PWD = groupName + "VerificationPwdActivity";
        String ACTIVITY_MEMBER_RECHARGE_FLOW = groupName + "MemberRechargeFlowActivity";
        String ACTIVITY_ORDER_FLOW = groupName + "OrderFlowActivity";
        String ACTIVITY_ORDER_FLOW_DETAILS = groupName + "OrderFlowDetailsActivity";
        String ACTIVITY_BANKS = groupName + "BanksActivity";
        String ACTIVITY_EDIT_BANK_CARD = groupName + "EditBankCardActivity";

        /**
         * Most keys in this group are upper-case, but this value is lower-case. Writer and reader
         * must both use this constant, because "key_bill_record_id" and "KEY_BILL_RECORD_ID" are
         * different keys.
         */
        String KEY_BILL_RECORD_ID = "key_bill_record_id";
        String KEY_WITHDRAW_RECORD = "KEY_WITHDRAW_RECORD";
        String KEY_PATH = "KEY_PATH";
        String KEY_AMOUNT_AVAILABLE = "KEY_AMOUNT_AVAILABLE";
        String KEY_PAYMENT_PWD_TYPE = "KEY_PAYMENT_PWD_TYPE";
        /**
         * Each payment code type is a distinct power of two (1, 2, 4, 8), so each has its own bit.
         * SET | RESET gives 5; then 5 & RESET is non-zero while 5 & CONFIRM is zero. The explicit
         * public static final changes nothing, since interface fields already carry all three
         * modifiers.
         */
        public static final int PAYMENT_CODE_TYPE_SET = 1;
        public static final int PAYMENT_CODE_TYPE_CONFIRM = 2;
        public static final int PAYMENT_CODE_TYPE_RESET = 4;
        public static final int PAYMENT_CODE_TYPE_RESET_AGAIN = 8;
        String KEY_PAYMENT_PWD = "KEY_PAYMENT_PWD";
        String KEY_VER_CODE = "KEY_VER_CODE";
        String KEY_WITHDRAW_RECORD_ID = "KEY_WITHDRAW_RECORD_ID";
        String KEY_BANK = "key_bank";
    }

    interface Mall {
        String groupName = "/mall/";

        String ACTIVITY_PRODUCTS = groupName + "ProductsActivity";
        String ACTIVITY_DETAIL = groupName + "DetailActivity";
        String ACTIVITY_ADDRESS_MANAGER = groupName + "AddressManagerActivity";
        String ACTIVITY_MINE_BOUGHT = groupName + "MineBoughtActivity";
        String ACTIVITY_COMPLETE = groupName + "CompleteActivity";
        String ACTIVITY_SUBMIT_BUY_ORDER = groupName + "SubmitBuyOrderActivity";
        String ACTIVITY_AFTER_SALE = groupName + "AfterSaleActivity";

        String KEY_ADDRESS = "KEY_ADDRESS";
        String KEY_PRODUCT_LIST = "key_product_list";
        String KEY_HARD_WARE_RECORD = "key_hard_ware_record";

        /**
         * The upper-case "ORDER_NO" is a different key from Order.KEY_ORDER_NO ("order_no"). A
         * value stored under one of them is not found under the other.
         */
        String ORDER_NO = "ORDER_NO";
        String PAY_URL = "PAY_URL";



    }

    /**
     * Every value in this group is distinct, so no two event names here collide. The spelling
     * styles vary (upper-case, lower-case, "ord_bus_" or "event_" prefixes), so posting and
     * listening should both go through these constants rather than literals typed by hand.
     */
    interface Event {
        /**
         * 编辑头像
         */
        String EDIT_AVATAR = "EDIT_AVATAR";
        /**
         * 编辑地址
         */
        String EDIT_ADDRESS = "EDIT_ADDRESS";

        String URI = "URI";

        public static final String APPOINTMENT = "EVENT_APPOINTMENT";

        public static final String ORDER_PAYMENT = "ORDER_PAYMENT";
        //订单预约状态回调
        public static final String ORDER_APPOINTMENT ="ord_bus_appointment";
        //订单餐后负付完成
        public static final String ORDER_EAT_FIRST_FINISH = "ord_bus_eat_first";
        //订单退款
        public static final String ORDER_REFUND = "ord_bus_rollback_refund";

        //用户注销
        String USER_DEACTIVATE = "user_deactivate";
        
        //订单负付状态消息消息同步
        String ORDER_OPERATOR_SYNCHRONOUS = "order_synchronous";

        String ORDER_PRE_PAY_FINISN = "order_pre_pay_finisn";

        /**
         * LOGOUT ("logout") and LOGIN_OUT ("LOGIN_OUT") are separate event names, so a listener
         * registered for one does not receive posts made under the other.
         */
        String LOGOUT="logout";

        /**
         * 退出登陆
         */
        String LOGIN_OUT = "LOGIN_OUT";
        /**
         * 店铺营业状态
         */
        String STORE_WORK_STATUS = "STORE_WORK_STATUS";
        /**
         * 桌台刷新
         */
        String EVENT_REFRESH_TABLE = "EVENT_REFRESH_TABLE";
        /**
         * 提供服务费
         */
        String SERVICE_CHARGE = "SERVICE_CHARGE";

        /**
         * 添加桌台数据
         */
        String ADD_TABLE = "ADD_TABLE";

        String ADD_TYPE = "ADD_TYPE";
        String ADD_SPEC = "ADD_SPEC";

        String ADD_COMBO = "ADD_COMBO";
        String ADD_STORE_INFO = "ADD_STORE_INFO";

        /**
         * 提现成功
         */
        String WITHDRAW = "WITHDRAW";

        /**
         * 编辑银行卡
         */
        String BANK_CARDS = "BANK_CARDS";
        /**
         * This is a different string from the deprecated PAY_ME_RESPONSE below, so a listener on
         * one name does not see posts on the other. The same holds for UNION_PAY_RESPONSE_RECEIVER
         * and UNION_PAY_RESPONSE.
         */
        public static final String PAY_ME_RESPONSE_RECEIVER = "PAY_ME_RESPONSE_RECEIVER";
        public static final String UNION_PAY_RESPONSE_RECEIVER = "UNION_PAY_RESPONSE_RECEIVER";
        /**
         * Deprecated constants still compile and keep their values; code that uses them only gets
         * a compiler warning. Deleting one breaks every class that still references it.
         */
        @Deprecated
        public static final String PAY_ME_RESPONSE = "PAY_ME_RESPONSE";
        /**
         * 退款
         */
        public static final String REFOUND = "refound";
        /**
         * 银联支付回调
         */
        @Deprecated
        public static final String UNION_PAY_RESPONSE = "UNION_PAY_RESPONSE";
        /**
         * Events from here on mostly use lower-case values, and most start with "event_" or a word
         * such as "pay_" or "new_"; the field name alone does not show the exact string.
         */
        public static final String EVENT_CONFIRM_ORDER = "event_confirm_order";


        /**
         * 退款成功返回
         */
        public static final String EVENT_REFOUND_ORDER = "event_refound_order";

        /**
         * 创建订单成功
         */
        public static final String COMMIT_ORDER = "event_commit_order";

        /**
         * 取消订单
         */
        @Deprecated
        public static final String EVENT_CANCEL_ORDER = "event_cancel_order";
        /**
         * 结账订单
         */
        public static final String EVENT_FINISH_ORDER = "event_finish_order";

        public static final String EVENT_CHANGE_SEAT_NO = "event_change_seat_no";
        public static final String UPDATE_ORDER = "update_order";

        public static final String TAKE_MEALES = "take_meales";
        public static final String QUERY_TAKE_AWAY_SELF_COUNT = "query_take_away_self_count";
        public static final String QUERY_TAKE_AWAY_COUNT = "query_take_away_count";
        public static final String CLICK_NEW_TAKE_OUT_ORDER = "click_new_take_out_order";
        public static final String CANCEL_TAKE_AWAY_ORDER = "cancel_take_away_order";
        public static final String ADVANCE_LIST = "event_update_advance_list";

        /**
         * The field name says NEW but the value does not contain "new", so search for this
         * constant by its field name, not by its string.
         */
        public static final String PAY_TAKE_AWAY_DELIVERY_NEW_ORDER = "pay_take_away_delivery_order";
        public static final String PAY_TAKE_AWAY_ORDER = "pay_take_away_order";
        public static final String CANCEL_ADVANCE_ORDER = "cancel_advance_order";
        public static final String PAY_ADVANCE_ORDER = "pay_advance_order";
        public static final String NEW_TAKE_AWAY_ORDER = "new_take_away_order";
        public static final String NEW_ADVANCE_ORDER = "new_advance_order";
        public static final String TAKE_WAY_LIST = "event_update_take_way_list";

        public static final String CLICK_TAKE_OUT_AUTO_ORDER = "click_take_out_auto_order";
        public static final String TAKE_OUT_LIST_UPDATE_STATUS = "take_out_list_update_status";
        public static final String REFRESH_TAKE_OUT_ORDER_LIST = "refresh_take_out_order_list";
        public static final String OPEN_TAKE_OUT_WAIT = "open_take_out_awit";

        public static final String EXPIRED_GOODS_STATUS = "expired_goods_status";

        public static final String COMPLETE_PAY_HARD_WARE = "COMPLETE_PAY_HARD_WARE";
        public static final String NEW_TAKE_OUT_ORDER = "new_take_out_order";
        public static final String UPDATE_MENU = "update_menu";

        public static final String UPDATE_SWITCH = "update_switch";

        public static final String  GOODS_LIST= "GOODS_LIST";
    }

    interface User {
        String groupName = "/user/";
        String ACTIVITY_LOGIN = groupName + "UserLoginActivity";
        String ACTIVITY_REGISTER = groupName + "RegisterActivity";
        String ACTIVITY_CAHANGE_PASSWORD = groupName + "ChangePwdActivity";
        String ACTIVITY_FORGET_PWD = groupName + "ForgetPwdActivity";
        String ACTIVITY_BIND_PHONE = groupName + "BindPhoneActivity";
        String ACTIVITY_COMMIT_AUDIT_INFORMATION = groupName + "CommitAuditInformationActivity";
        String ACTIVITY_AUDIT_PROGRESS = groupName + "AuditProgressActivity";
        String ACTIVITY_USER_SETTINGS = groupName + "UserSettingsActivity";
        String WEB_VIEW = groupName + "WebViewActivity";
        String FRAGMENT_MINE = groupName + "MineFragment";
        /**
         * This path ends in the lower-case name "user_manager", giving "/user/user_manager".
         * USER_MANAGER_FILE_NAME holds the same bare "user_manager" without the prefix, so the two
         * are not interchangeable.
         */
        String USER_MANAGER = groupName + "user_manager";
        public static final String KEY_AREA_CODE = "areaCode";
        /**
         * KEY_PHONE and USER_KEY_PHONE are both "phone", so they name the same entry.
         */
        public static final String KEY_PHONE = "phone";
        public static final String KEY_USER_INFO = "user_info";
        /**
         * KEY_TITLE and KEY_URL match Core.KEY_TITLE and Core.KEY_URL ("title", "url"), so values
         * set with one group's names are read back with the other's.
         */
        public static final String KEY_TITLE = "title";
        public static final String KEY_URL = "url";
        public static final String USER_KEY_BUSINESS_ID = "businessId";
        public static final String USER_KEY_PHONE = "phone";
        public static final String USER_ROLE_NAME = "roleName";
        public static final String USER_MANAGER_FILE_NAME = "user_manager";

        /**
         * This deprecated group still holds live keys. KEY_ID is "id", the same as Key.ID, so
         * removing it from here would not change values written under Key.ID.
         */
        @Deprecated
        public static final String KEY_FROM = "from";
        @Deprecated
        public static final String BUS_NAME = "bus_name";
        @Deprecated
        public static final String KEY_ID = "id";
        @Deprecated
        public static final String KEY_IMAGE = "image";
        @Deprecated
        public static final String USER_KEY_HEADER = "header";
        @Deprecated
        public static final String USER_NAME = "name";
        @Deprecated
        public static final String USER_BUS_ADDRESS = "user_bus_address";
    }


    interface Order {
        String groupName = "/order/";
        String ACTIVITY_ORDER_ORDER_LIST_PARTICULARS = groupName + "ParticularsActivity";
        String ACTIVITY_ORDER_ORDER_LIST_PARTICULARS_OF_TAKE_AWAY_DELIVERY = groupName + "OrderListParticulars2Activity";
        String SUBSCRIBE = groupName + "SubscribeOfSeatActivity";
        String ACTIVITY_ORDER_STATUS = groupName + "OrderStatusActivity";
        String ACTIVITY_SUBSCRIBE_LIST = groupName + "SubscribeListActivity";
        String ACTIVITY_TAKE_OUT_WAIT = groupName + "OrderListParticulars3Activity";
        String ACTIVITY_CHANGE_PACKAGE_DETAIL = groupName + "ChangePackageDetailActivity";
        String ACTIVITY_PACKAGE_DETAIL = groupName + "PackageDetailActivity";
        String ACTIVITY_GOODS_SPEC_RANKS_DETAIL = groupName + "GoodsSpecDetailActivity";
        String ACTIVITY_GOODS_SALES_DETAIL = groupName + "GoodsSalesDetailActivity";
        String ACTIVITY_GOODS_PACKAGE_COMBO_DETAIL = groupName + "PackageComboDetailActivity";
        String ACTIVITY_TURNOVER_DETAIL = groupName + "TurnoverDetailActivity";
        String ACTIVITY_COUPON_GOODS_SELECT = groupName + "CouponGoodsActivity";
        String ACTIVITY_ENTER_PAYMENT = groupName + "EnterPaymentActivity";
        String REPORT_FORM = groupName + "ReportFormActivity";
        String ACTIVITY_CHANGE_SEAT_NO = groupName + "ChangeSeatNoActivity";
        String ACTIVITY_SHOPPING_CART = groupName + "ShoppingCartActivity";
        String ACTIVITY_ORDER_SEARCH = groupName + "OrderSearchActivity";
        String FRAGMENT_TAKE_AWAY = groupName + "TakeAwayFragment";
        String FRAGMENT_TAKE_AWAY_SELF = groupName + "TakeAwaySelfFragment";
        String FRAGMENT_TAKE_AWAY_SELF_HOLDER = groupName + "TakeAwaySelfHolderFragment";
        String FRAGMENT_TAKE_AWAY_HOLDER = groupName + "TakeAwayHolderFragment";
        String FRAGMENT_BILL = groupName + "BillFragment";
        String FRAGMENT_DOSHOKU = groupName + "DoshokuFragment";
        String FRAGMENT_STORE_FRONT = groupName + "StoreFrontFragment";

        /**
         * KEY_SEAT_ID is lower-case, but KEY_SEAT_NAME and KEY_PERSON_NUM are upper-case. Each key
         * has to be used exactly as spelled here.
         */
        String KEY_SEAT_ID = "key_seat_id";
        String KEY_SEAT_NAME = "KEY_SEAT_NAME";
        String KEY_ORDER_SEARCH_TYPE = "key_order_search_type";
        String KEY_ORDER_NO = "order_no";
        String KEY_TABLE_ID = "table_id";
        String KEY_PERSON_NUM = "KEY_PERSON_NUM";
        String KEY_PLACE_ORDER = "KEY_PLACE_ORDER";
        String KEY_ORDER_PAY_TYPE = "KEY_ORDER_PAY_TYPE";
        String KEY_USE_WAY = "KEY_USE_WAY";
        String KEY_CACHE_KEY = "key_cache_key";
        /**
         * This is the same value as Key.ORDER_WAY, "order_way".
         */
        String KEY_ORDER_WAY = "order_way";

        public static final String TOP_NAVIGATION = "top_navigation";

        /**
         * Pay types are the plain codes 0 and 1, not bit flags. Because NOW is 0 it sets no bit,
         * so NOW | FEATURE equals FEATURE; compare these codes with == instead.
         */
        int VALUE_ORDER_PAY_TYPE_NOW = 0;
        int VALUE_ORDER_PAY_TYPE_FEATURE = 1;

        /**
         * Search types are exclusive codes, 0 and 1, compared by equality rather than combined.
         */
        public static final int VALUE_ORDER_SEARCH_TYPE_TAKE_AWAY_SELF = 0;
        public static final int VALUE_ORDER_SEARCH_TYPE_TAKE_AWAY = 1;
    }

    interface Store {
        String groupName = "/store/";
        String ACTIVITY_DISCOUNT_MANAGE = groupName + "DiscountManageActivity";
        String ACTIVITY_SETTING_DISCOUNT = groupName + "SettingDiscountActivity";
        String ACTIVITY_DISCOUNT_INTRODUCE = groupName + "DiscountIntroduceActivity";
        String ACTIVITY_COMBOS_MANAGE = groupName + "CombosManageActivity";
        String ACTIVITY_CREATE_COMBOS = groupName + "CreateCombosActivity";
        String ACTIVITY_PRINT_DEVICES = groupName + "PrintDeviceManageActivity";
        String ACTIVITY_PACKING_FEE = groupName + "PackingFeeActivity";
        String ACTIVITY_MEMBER_CENTER = groupName + "MemberListActivity";
        String ACTIVITY_MEMBER_CREATE_EDIT = groupName + "CreateOrEditMemberActivity";
        String ACTIVITY_MEMBER_CONSUMER = groupName + "MemberConsumerListActivity";
        String ACTIVITY_STAFF_MANAGE = groupName + "StaffManageActivity";
        String ACTIVITY_SHOW_MEMBER_LIST = groupName + "ShowMemberListActivity";
        String ACTIVITY_CREATE_TABLE = groupName + "CreateTableActivity";
        String ACTIVITY_TABLE_SETTING = groupName + "TableSettingActivity";
        String ACTIVITY_STORE_PLAN_DETAILS = groupName + "PlanDetailsActivity";
        String ACTIVITY_STORE_PROMOTE = groupName + "StorePromoteActivity";
        String ACTIVITY_STORE_MANAGE = groupName + "StoreManageActivity";
        String ACTIVITY_STORE_APPLET_CODE = groupName + "StoreAppletCodeActivity";
        String ACTIVITY_EVENT_GOODS = groupName + "EventGoodsActivity";
        String ACTIVITY_WIFI_MANAGE = groupName + "WifiListActivity";
        String ACTIVITY_TAKE_OUT_MANAGE = groupName + "TakeOutManageActivity";
        String ACTIVITY_STORE_INFORMATION = groupName + "StoreInformationActivity";
        String ACTIVITY_EVENT_DATA = groupName + "EventDataActivity";
        /**
         * The explicit public static final adds nothing here; this is a constant path like its
         * neighbours.
         */
        public static final String ACTIVITY_STORE_SERVICE_CHARGE = groupName + "StoreServiceChargeActivity";
        String ACTIVITY_UPDATE_MEMBER = groupName + "MemberUpdateActivity";
        String ACTIVITY_STORE_WORK_STATUS = groupName + "StoreWorkStatusActivity";
        String ACTIVITY_LOOK_DETAIL = groupName + "LookEventDetailActivity";
        String ACTIVITY_GOODS_SELECT = groupName + "GoodsSelectActivity";
        /**
         * The route is "/store/TableInfoActivity", which differs from the deprecated
         * Primeval.ACTIVITY_TABLE_INFO only by its group prefix.
         */
        String ACTIVITY_TABLE_EDIT = groupName + "TableInfoActivity";
        String ACTIVITY_RECHARGE_STATISTICS = groupName + "RechargeStatisticsActivity";

        String FRAGMENT_SHOP = groupName + "NewShopFragment";

        /**
         * FLAG_ACTIVTY_SHOW, FLAG_ACTIVTY_EDIT and FLAG_ACTIVTY_CHOICE are 1, 1 << 1 = 2 and 1 <<
         * 2 = 4, one bit each. SHOW | CHOICE gives 5, and (5 & FLAG_ACTIVTY_EDIT) == 0 shows that
         * EDIT is not set.
         */
        public static final int FLAG_ACTIVTY_SHOW = 1;
        public static final int FLAG_ACTIVTY_EDIT = 1 << 1;
        public static final int FLAG_ACTIVTY_CHOICE = 1 << 2;

        String KEY_DISCOUNT = "KEY_DISCOUNT";
        String KEY_DISCOUNT_INTRODUCE = "KEY_DISCOUNT_INTRODUCE";
        String KEY_NEW_COMBINATION = "KEY_COMBINATION_NEW";
        String KEY_LIST_MODEL = "KEY_LIST_MODEL";
        String KEY_EDIT_MODLE = "key_edit_modle";
        String KEY_SPEC_CLASSIFY = "KEY_SPEC_CLASSIFY";
        String KEY_SPEC_CONETNT = "KEY_SPEC_CONETNT";
        String KEY_LIST_SPEC_CONETNT = "KEY_LIST_SPEC_CONETNT";
        /**
         * This is the same string as Key.IDS ("ids").
         */
        public static final String KEY_IDS = "ids";
        public static final String KEY_SEAT_STATUS = "key_seat_status";

        public static final String IS_SET_SERVICE_CHARGE = "IS_SET_SERVICE_CHARGE";
        public static final String KEY_USE_DATE = "KEY_USE_DATE";
        public static final String KEY_USE_SCOPE = "KEY_USE_SCOPE";

        /**
         * This has the same number as Value.RULE_DELETE_CODE, so either constant can be used for a
         * comparison against 502.
         */
        public static final int VALUE_RULE_DELETE = 502;

    }

    /**
     * The whole group is deprecated, so even WEB_VIEW and THIRD_PARTY_DELIVERY_WEB_VIEW, which
     * carry no annotation of their own, are reached through a deprecated type and draw a warning.
     * Names such as TableSettingActivity and SpecManageActivity recur in other groups, but the
     * "/primeval/" prefix keeps these routes distinct.
     */
    @Deprecated
    interface Primeval {
        String groupName = "/primeval/";
        @Deprecated
        String ACTIVITY_CHANGE_PASSWORD = groupName + "ChangePassword";

        @Deprecated
        String ACTIVITY_BIND_PHONE = groupName + "BindActivity";

        /**
         * 桌台管理
         */
        @Deprecated
        String ACTIVITY_TABLE_MANAGE = groupName + "TableSettingActivity";
        @Deprecated
        String ACTIVITY_TABLE_INFO = groupName + "TableInfoActivity";

        /**
         * 商品管理
         */
        @Deprecated
        String ACTIVTY_GOODS_MANAGE = groupName + "GoodsSettingActivity";
        @Deprecated
        String ACTIVITY_EDIT_APPOINTMENT = groupName + "AppointmentActivity";
        @Deprecated
        String ACTIVITY_APPOINTMENT_MANAGE = groupName + "AppointmentListActivity";
        /**
         * This resolves to "/primeval/WebViewActivity", a different route from User.WEB_VIEW
         * ("/user/WebViewActivity") and Core.WEB_BROWSE_ACTIVITY.
         */
        String WEB_VIEW = groupName + "WebViewActivity";
        String THIRD_PARTY_DELIVERY_WEB_VIEW = groupName + "ThirdPartyDeliveryActivity";

        @Deprecated
        String ACTIVITY_HOME = groupName + "HomeActivity";
        @Deprecated
        String ACTIVITY_SPEC_MANAGE = groupName + "SpecManageActivity";
    }

    interface App {
        /**
         * The prefix is "/common/", not a form of the interface name, so ROOT resolves to
         * "/common/MainActivity".
         */
        String groupName = "/common/";
        String ROOT = groupName + "MainActivity";
        String GUIDE = groupName + "GuideActivity";
        /**
         * This is a route path ("/common/VersionActivity"), unrelated to the value key Key.VERSION
         * ("version").
         */
        String VERSION = groupName + "VersionActivity";
        String CHAIN_STORE = groupName + "ChainStoresActivity";
    }

    interface Core {
        String groupName = "/core/";
        String ACTIVITY_PREVIEW_PHOTO = groupName + "PreviewPhotoActivity";
        String ACTIVITY_EDIT_PHOTO = groupName + "EditPhotoActivity";
        String WEB_BROWSE_ACTIVITY = groupName + "WebBrowseActivity";

        /**
         * The three photo keys are separate entries for a URI, a file and a URL.
         */
        public static final String KEY_PHOTO_URI = "KEY_PHOTO_URI";
        public static final String KEY_PHOTO_FILE = "KEY_PHOTO_FILE";
        public static final String KEY_PHOTO_URL = "KEY_PHOTO_URL";
        /**
         * These are shared with User.KEY_TITLE and User.KEY_URL.
         */
        public static final String KEY_TITLE = "title";
        public static final String KEY_URL = "url";

        public static final String BACK_TYPE = "back_type";
        public static final String DIMENSION_RATIO = "dimension_ratio";

    }
}
