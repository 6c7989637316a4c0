/*
 * Small helpers for resources, toasts, number validation and currency text. Resource lookups go
 * through the app-wide utility context. The regex checks compile their patterns once, when the
 * file loads. The currency helpers wrap values in the hkd format strings, choosing the negative
 * format by flag in rmb2f or by sign in rmb.
 */
package com.belvazo.merchant.common.ext

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.R
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * 获取资源文件string
 * @param res Int     资源文件id
 * @param str Array<String>
 */
fun string(res: Int, vararg str: Any?): String = StringUtils.getString(res, *str)

/**
 * Treats the receiver as a string resource id with no format arguments.
 */
fun Int.string(): String = string(this)

/**
 * 获取资源文件dimen
 * @param res Int     资源文件id
 */
fun dimension(res: Int): Float = Utils.getApp().resources.getDimension(res)

/**
 * 获取资源文件color
 * @param res Int     资源文件id
 */
fun color(res: Int): Int = ColorUtils.getColor(res)

/**
 * 获取资源文件drawable
 * @param res Int     资源文件id
 */
fun drawable(res: Int): Drawable = ResourceUtils.getDrawable(res)

// Toast ====================================================================================
fun showToast(res: Int) = ToastUtils.showShort(res)

/**
 * Null, empty or whitespace-only text shows no toast.
 */
fun showToast(res: String?) {
    if (res.isNullOrBlank()) return
    ToastUtils.showShort(res)
}

/**
 * Without a distinct JVM name this extension would compile to the same static signature as
 * showToast(Int).
 */
@JvmName("showToastRes") fun Int.showToast() = showToast(this)

/**
 * Renamed for the same reason: it would otherwise clash with showToast(String?) on the JVM.
 */
@JvmName("showToastText") fun String?.showToast() = showToast(this)


// 验证 ======================================================================================
private const val NUMBER = "^-?\\d+(\\.\\d+)?\$"
/**
 * Matches an optional minus, then digits, then an optional fraction: "-3.5" and "42" pass, while
 * "3." and ".5" fail.
 */
private val numberPatter = Pattern.compile(NUMBER)

/**
 * 判断是否纯数字(正数、负数、小数点后0至n位)
 */
fun String?.isNumber(): Boolean {
    val value = this ?: return false
    return numberPatter.matcher(value).matches()
}

private const val NUMBER_INT = "\\d+"
private val numberIntPattern = Pattern.compile(NUMBER_INT)

/**
 * 判断是否正整数(包括0)
 */
fun String?.isNumberInt(): Boolean {
    // Only unsigned digits pass, so "-1" and "1.0" are false.
    if (this == null || isEmpty()) return false
    return numberIntPattern.matcher(this).matches()
}

/**
 * 小数点后两位
 */
private const val SECOND_DECIMAL = "^[+]?(([0-9]\\d*[.]?))(\\d{0,2})?$"
private val secondDecimalPatter = Pattern.compile(SECOND_DECIMAL)
/**
 * Accepts an optional plus, digits, an optional dot and at most two more digits: "12", "12." and
 * "12.34" pass, while "12.345" and "" fail.
 */
fun String?.isSecondDecimal(): Boolean = this != null && secondDecimalPatter.matcher(this).matches()

// ====================================================================================
/**
 * 截取最后len个字符
 */
fun String?.subLastLength(len: Int): String = when {
    // Otherwise len must not be negative, or substring throws; a longer len returns the whole text.
    isNullOrEmpty() -> ""
    else -> substring(maxOf(length - len, 0), length)
}

// format ====================================================================================
@StringRes
private fun moneyFormat(negative: Boolean): Int = if (negative) R.string.hkd_d_negative else R.string.hkd_d

/**
 * 金额格式化至小数点后两位
 * @receiver String?, 金额
 * @param negative Boolean, 是否使用负数格式
 * @return String
 */
fun String?.rmb2f(negative: Boolean = false): String =
    StringUtils.getString(moneyFormat(negative), take2fNumber)

/**
 * The numeric overloads follow the same path, formatting the receiver's take2fNumber into hkd_d or
 * hkd_d_negative.
 */
fun Double?.rmb2f(negative: Boolean = false): String =
    StringUtils.getString(moneyFormat(negative), take2fNumber)

fun BigDecimal?.rmb2f(negative: Boolean = false): String =
    StringUtils.getString(moneyFormat(negative), take2fNumber)

/**
 * 对象格式化成字符串
 * @param defaultPlaceholder String, 为空或为"null"时的替换字符
 */
fun Any?.formatToString(
    defaultPlaceholder: String = StringUtils.getString(R.string.default_holder_text)
): String = when {
    this == null -> defaultPlaceholder
    // Text that prints as "null" in any case, such as "NULL", is also replaced by the placeholder.
    this.toString().equals("null", true) -> defaultPlaceholder
    else -> toString()
}

fun Int.rmb(): String = rmb(toString())

fun Double.rmb(): String = rmb(toString())

fun Float.rmb(): String = rmb(toString())

/**
 * A null amount is formatted as zero before it reaches rmb.
 */
fun BigDecimal?.rmb(): String =
    rmb((this ?: BigDecimal.ZERO).format())

/**
 * 格式化金额
 * @param value String, 金额, 默认为 ---
 */
fun rmb(value: String = "---"): String = when (value) {
    "---" -> StringUtils.getString(R.string.hkd_d, value)
    else -> {
        // Any text other than "---" must parse as a BigDecimal, or this constructor throws
        // NumberFormatException.
        val decimal = BigDecimal(value)
        when {
            // Negatives keep their digits, so "-3.50" becomes "-" + hkd + "3.50". Non-negative text
            // is passed through unchanged.
            decimal.compareTo(BigDecimal.ZERO) < 0 -> "-${string(R.string.hkd)}${
                decimal.abs().toPlainString()
            }"
            else -> StringUtils.getString(R.string.hkd_d, value)
        }
    }
}

/**
 * 专属优惠-成员码
 */
fun String.exclusiveMemberNo(): String {
    return "${string(R.string.order_exclusive)}-$this"
}

/**
 * JvmName is needed because this function would otherwise share a JVM signature with the
 * BigDecimal? receiver extension. The String? overload below can reuse the same name because its
 * parameter type keeps it distinct.
 */
@JvmName("rmb2fOf")
fun rmb2f(value: BigDecimal?, negative: Boolean = false): String = value.rmb2f(negative)

@JvmName("rmb2fOf")
fun rmb2f(value: String?, negative: Boolean = false): String = value.rmb2f(negative)
