/*
 * Groups the printing constants as compile-time values: printer type codes, paper widths as
 * strings and as millimetre ints, brand and model strings, and ticket type codes. Nested objects
 * hold the XPrint path values, the SUNMI barcode and status codes, and the receipt label texts.
 * Nothing here holds state or runs. Every member is a const val, so Kotlin copies the value into
 * each call site at compile time, and a changed value only takes effect in code recompiled against
 * it. Small numbers such as 0 to 3 repeat across the nested objects, so a code only has meaning
 * inside its own group.
 */
package com.belvazo.merchant.common.constant

/**
 * 打印机常量
 */
object PrintConst {
    /**
     * 桌面打印机
     */
    const val TYPE_PRINTER_DESKTOP = 0
    /**
     * 小票打印机
     */
    const val TYPE_PRINTER_POS = 1
    /**
     * 收银小票打印机
     */
    const val TYPE_PRINTER_CASHIER = 3
    /**
     * This is the only string among the printer type codes around it. The type codes run 0, 1 and
     * 3 with no 2, so mapping a type to a list index or checking a range such as 0..2 does not fit
     * them; compare against the named constants instead.
     */
    const val BLUETOOTH_DEVICE = "BluetoothDevice"
    /**
     * 58mm打印机
     */
    const val PRINT_PAPER_58 = "58mm"
    /**
     * 80mm打印机
     */
    const val PRINT_PAPER_80 = "80mm"
    /**
     * 58mm打印机
     */
    const val PRINTER_SIZE_58 = 58
    /**
     * 80mm打印机
     */
    const val PRINTER_SIZE_80 = 80
    /**
     * SUNMI品牌的打印机
     */
    const val SUNMI_BRAND = "SUNMI"
    /**
     * SUNMI T2型号
     */
    const val SUNMI_MODE = "T2"
    /**
     * xinye品牌的打印机
     */
    const val XPRINTER = "xinye"
    /**
     * alps品牌的打印机
     */
    const val ALPS_BRAND = "alps"
    /**
     * mht品牌的打印机
     */
    const val MHT = "mht"
    /**
     * rockchip品牌的打印机
     */
    const val ROCKCHIP = "rockchip"

    /**
     * 打印小票类型
     */
    object TicketType {
        /**
         * The ticket type codes form the run 0 to 7 with no gaps, and each name only repeats its
         * own value, so the name gives no hint of which ticket a code selects.
         */
        const val PRINT_TYPE_0 = 0
        const val PRINT_TYPE_1 = 1
        const val PRINT_TYPE_2 = 2
        const val PRINT_TYPE_3 = 3
        const val PRINT_TYPE_4 = 4
        const val PRINT_TYPE_5 = 5
        const val PRINT_TYPE_6 = 6
        const val PRINT_TYPE_7 = 7
    }

    /**
     * XPrint常量
     */
    object XPrintConst {
        /**
         * 打印方式：云打印
         */
        const val PRINT_METHOD_CLOUD = 0
        /**
         * 打印方式：USB
         */
        const val PRINT_METHOD_USB = 1
        /**
         * 打印方式：wifi
         */
        const val PRINT_METHOD_WIFI = 2
        /**
         * 打印方式：蓝牙
         */
        const val PRINT_METHOD_BT = 3
        /**
         * 打印方式：网络
         */
        const val PRINT_METHOD_NET = 4
        /**
         * 小票打印
         */
        const val PRINT = "Print"
        /**
         * XPP4401打印机型号
         */
        const val XPP4401B = "XP-P4401B"
        /**
         * XPT451B打印机
         */
        const val XPT451B = "XP-T451B"
        /**
         * XP460B打印机型号
         */
        const val XP460B = "XP-460B"
        /**
         * SP存储key
         */
        const val PRINTER_METHOD_KEY = "printer_method"
        /**
         * These strings are the keys under which printer settings are stored, as the SP note above
         * says. Stored values are found by the exact key text. Renaming a value leaves settings
         * already saved under the old key unread, while renaming only the Kotlin name changes
         * nothing stored.
         */
        const val PRINTER_SIZE_KEY = "printer_size"
        const val PRINTER_CASH_AREA_KEY = "printer_cash_area"
        const val PRINTER_BRAND = "printer_brand"
        const val PRINTER_HOST_KEY = "printer_host"
        const val PRINTER_POSITION_KEY = "printer_position"
        const val BLUETOOTH_KEY = "bluetooth_printer"
        /**
         * 语音提示种类key
         */
        const val PRINTER_VOICE_TYPE_KEY = "printer_voice_type"
        /**
         * 打印成功的action
         */
        const val PRINT_SUCCESS = "PrintSuccess"
        /**
         * 外卖点餐完成单打印成功的action
         */
        const val TAKE_OUT_PRINT_SUCCESS = "take_out_print_success"
        /**
         * 纸张宽度 640
         */
        const val PAPER_WIDTH = 640.0
        /**
         * 纸张高度
         */
        const val PAPER_HEIGHT = 800.0
    }

    /**
     * SunMiConst常量
     */
    object SunMiConst {
        /**
         * 条码显示在条码下方，文本字体在 标准和 压缩字体 之间
         */
        const val TEXT_POSITION_0 = 0

        /**
         * 条码显示在条码上方，文本字体在 标准和 压缩字体 之间
         */
        const val TEXT_POSITION_1 = 1

        /**
         * 条码显示在条码下方，文本字体在 标准字体
         */
        const val TEXT_POSITION_2 = 2

        /**
         * 条码显示在条码上方，文本字体在 标准字体
         */
        const val TEXT_POSITION_3 = 3

        /**
         * 前条形码宽度（ MIN:1, MAX:6）
         */
        const val BAR_CODE_WIDTH = 2
        /**
         * bar_code_height是条码的高度（不小于1）  real_bar_code_height=bar_code_height*8个点
         */
        const val BAR_CODE_HEIGHT = 100
        /**
         * UPC_A = 0 UPC_E = 1 JAN13 = 2 JAN8 = 3 CODE39 = 4 ITF = 5 CODEBAR = 6 CODE93 = 7 CODE128 =8
         */
        const val SYMBOLOGY_0 = 0
        /**
         * Each SYMBOLOGY_n equals n and picks the n-th entry of the mapping above, so SYMBOLOGY_4
         * is CODE39 and SYMBOLOGY_8 is CODE128. By the stated formula, BAR_CODE_HEIGHT = 100 gives
         * a real bar height of 100 × 8 = 800 dots. BAR_CODE_WIDTH = 2 lies inside its allowed
         * range of 1 to 6.
         */
        const val SYMBOLOGY_1 = 1
        const val SYMBOLOGY_2 = 2
        const val SYMBOLOGY_3 = 3
        const val SYMBOLOGY_4 = 4
        const val SYMBOLOGY_5 = 5
        const val SYMBOLOGY_6 = 6
        const val SYMBOLOGY_7 = 7
        const val SYMBOLOGY_8 = 8

        /**
         * 模块大小 影响 宽度
         */
        const val MODULE_SIZE = 8
        /**
         * 纠错级别
         */
        const val ERROR_LEVEL_0 = 0
        /**
         * The error correction levels run 0 to 3, each equal to its suffix. MODULE_SIZE above is
         * set separately, and by its note a larger module size makes the printed code wider.
         */
        const val ERROR_LEVEL_1 = 1
        const val ERROR_LEVEL_2 = 2
        const val ERROR_LEVEL_3 = 3

        //////////////////////////////////////// 获取打印机状态//////////////////////////////////////////////////
        /**
         * 未找到打印机
         */
        const val PRINT_STATUS_NOT_FIND_DEVICE = 505

        /**
         * 打印机更新异常
         */
        const val PRINT_STATUS_PRINT_UPGRADE_FAIL = 507

        /**
         * 打印机正常
         */
        const val PRINT_STATUS_NORMAL = 1

        /**
         * 打印机准备中
         */
        const val PRINT_STATUS_PREPARING = 2

        /**
         * 打印机通信异常
         */
        const val PRINT_STATUS_COMMUNICATION_EXCEPTION = 3

        /**
         * 打印机缺纸
         */
        const val PRINT_STATUS_NOT_PAPER = 4

        /**
         * 打印机过热
         */
        const val PRINT_STATUS_HOT = 5

        /**
         * 打印机开盖
         */
        const val PRINT_STATUS_OPEN_LID = 6

        /**
         * 切刀异常
         */
        const val PRINT_STATUS_CUTTER_ABNORMAL = 7

        /**
         * 切刀正常
         */
        const val PRINT_STATUS_CUTTER_NORMAL = 8

        /**
         *  打印头异常--未发现黑标
         */
        const val PRINT_STATUS_NOT_BLACK_MARK = 9
    }

    /**
     * 打印文案
     */
    object PrintTextConst {
        const val CHARGE_GOODS_TEXT = "\u5df2\u9000"
        const val DAILY_REPORT_TEXT = "\u7edf\u8ba1\u62a5\u8868"
        const val FEE_TYPE_TEXT = "\u8d39\u7528\u7c7b\u578b"
        /**
         * This holds exactly one %s slot, so it is used as a format pattern. For example,
         * String.format(FORMAT_MEMBER_DISCOUNT, "8.5") puts 8.5 into the slot. Calling format with
         * no argument throws MissingFormatArgumentException.
         */
        const val FORMAT_MEMBER_DISCOUNT = "\u4f1a\u5458\u6298\u6263\uff08%s\u6298\uff09"
        const val PRICE_TEXT = "\u4ef7\u683c"
        const val PRINT_ADDRESS_TEXT = "\u5730\u5740\uff1a"
        /**
         * The square brackets are part of the value, so the printed tag carries them as they are.
         */
        const val PRINT_ADD_ORDER_TEXT = "[\u52a0\u5355]"
        const val PRINT_AMOUNTS_PAYABLE_TEXT = "\u5e94\u4ed8\u91d1\u989d"
        const val PRINT_BUSINESS_ADDRESS_TEXT = "\u5546\u5bb6\u5730\u5740\uff1a"
        const val PRINT_BUSINESS_PHONE_TEXT = "\u5546\u5bb6\u7535\u8bdd\uff1a"
        const val PRINT_CANTEEN_TEXT = "\u5802\u98df"
        const val PRINT_CHECK_OUT_TEXT = "\u7ed3\u8d26\u5355"
        const val PRINT_CONSUMPTION_DIFFERENCE_TEXT = "\u8865\u6700\u4f4e\u6d88\u8d39\u5dee\u4ef7"
        const val PRINT_COUNT_TEXT = "\u6570\u91cf"
        const val PRINT_COUPON_TEXT = "\u4f18\u60e0\u5238"
        const val PRINT_CUSTOMER_TEXT = "\u987e\u5ba2"
        const val PRINT_DINING_TABLE_TEXT = "\u9910\u684c\uff1a"
        const val PRINT_DISCOUNT_SINGLE_ORIGINAL_PRICE_TEXT = "\u4f18\u60e0\u5355\u54c1\uff0c\u539f\u4ef7"
        const val PRINT_DISHES_NAME_TEXT = "\u83dc\u540d"
        const val PRINT_DISHES_QUANTITY_TEXT = "\u83dc\u54c1*\u6570\u91cf"
        const val PRINT_DISHES_TEXT = "\u83dc\u54c1"
        const val PRINT_GIVE_CHANGE_TEXT = "\u627e\u96f6"
        const val PRINT_MEAL_TYPE_TEXT = "\u7528\u9910\u7c7b\u578b\uff1a"
        /**
         * The leading *** is part of the text and prints as three asterisks before the label.
         */
        const val PRINT_MEMBER_ORIGINAL_PRICE_TEXT = "***\u4f1a\u5458\u5546\u54c1\uff0c\u539f\u4ef7"
        const val PRINT_MEMBER_VOUCHERS_TEXT = "\u4f1a\u5458\u4e13\u4eab\u5238"
        const val PRINT_MERCHANT_DISCOUNT_TEXT = "\u5546\u5bb6\u6298\u6263"
        const val PRINT_NEGATIVE_HINT_TEXT = "\u5f53\u524d\u8ba2\u5355\u5408\u8ba1\u91d1\u989d\u4e3a\u8d1f\u6570\uff0c\u5df2\u4e3a\u60a8\u81ea\u52a8\u6821\u5bf9\u4e3a0"
        /**
         * This label and PRINT_PICK_UP_NUMBER_TEXT end in a plain space after the escaped part, so
         * a value appended directly is set apart from the label.
         */
        const val PRINT_NUMBER_OF_PEOPLE_TEXT = "\u4eba\u6570: "
        const val PRINT_ORDER_NUMBER_TEXT = "\u8ba2\u5355\u7f16\u53f7\uff1a"
        /**
         * The leading # is a plain ASCII character and is printed as part of the label.
         */
        const val PRINT_ORDER_TEXT = "#\u5370\u5355\uff1a"
        const val PRINT_ORDER_TIME_TEXT = "\u4e0b\u5355\u65f6\u95f4\uff1a"
        const val PRINT_ORIGINAL_DELIVERY_FEE_TEXT = "\u539f\u914d\u9001\u8d39"
        const val PRINT_ORIGINAL_TOTAL_PRICE_TEXT = "\u5546\u54c1\u539f\u603b\u4ef7"
        const val PRINT_ORIGINAL_TOTAL_PRICE_TEXT_NOW = "\u5546\u54c1\u73b0\u603b\u4ef7"
        const val PRINT_PACKING_FEE_TEXT = "\u6253\u5305\u8d39"
        const val PRINT_PAID_DELIVERY_FEE_TEXT = "\u5b9e\u6536\u914d\u9001\u8d39"
        const val PRINT_PAYMENT_METHOD_TEXT = "\u652f\u4ed8\u65b9\u5f0f"
        const val PRINT_PHONE_END_NUMBER_TEXT = "\u624b\u673a\u5c3e\u53f7\uff1a"
        const val PRINT_PICK_UP_NUMBER_TEXT = "\u53d6\u9910\u53f7: "
        const val PRINT_PLACE_AN_ORDER_TEXT = "\u4e0b\u5355\u4eba\uff1a"
        const val PRINT_PRE_STATEMENT_TEXT = "\u9884\u7ed3\u5355"
        const val PRINT_RECEIVED_TEXT = "\u5b9e\u6536"
        const val PRINT_REMARK_TEXT = "\u5907\u6ce8\uff1a"
        const val PRINT_RESERVE_TEXT = "\u3010\u9884\u7ea6\u3011 "
        const val PRINT_SCAN_INVOICE_TEXT = "\u626b\u7801\u5f00\u7968"
        /**
         * This label and PRINT_TAKE_OUT_TEXT have a space on both sides of the brackets. Those two
         * spaces count in length(), so any width computed from the string includes them, and
         * trimming them shifts the alignment.
         */
        const val PRINT_SELF_PICK_TEXT = " [\u81ea\u53d6] "
        const val PRINT_SELF_PICK_UP_TEXT = "\u81ea\u53d6"
        const val PRINT_SENT_TO_TEXT = "\u9001\u8fbe"
        const val PRINT_SERIAL_NUMBER_TEXT = "\u6d41\u6c34\u53f7\uff1a"
        const val PRINT_SERVICE_CHARGE_TEXT = "\u670d\u52a1\u8d39"
        const val PRINT_SHIPPING_DISCOUNT_TEXT = "\u914d\u9001\u8d39\u5546\u5bb6\u4f18\u60e0"
        const val PRINT_SUBTOTAL_TEXT = "\u5c0f\u8ba1"
        const val PRINT_TABLE_COUNT_TEXT = "\u4efd\u9910\u5177\uff0c"
        const val PRINT_TAKEAWAY_TEXT = "\u5916\u5356\u81ea\u53d6"
        const val PRINT_TAKE_OUT_TEXT = " [\u5916\u5356] "
        const val PRINT_TEA_FEE_TEXT = "\u8336\u4f4d\u8d39"
        const val PRINT_TERRACE_TEXT = "\u53f0\u53f7:"
        const val PRINT_TOTAL_DISCOUNT_AMOUNT_TEXT = "\u603b\u6298\u6263\u91d1\u989d"
        const val PRINT_TOTAL_TEXT = "\u603b\u8ba1"
        const val PRINT_UNIT_PRICE_TEXT = "\u5355\u4ef7"
        const val TAG_NUM_TEXT = "\u9910\u724c\u53f7\uff1a"
    }


}
