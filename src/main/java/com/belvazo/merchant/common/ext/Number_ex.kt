/*
 * Turns numbers and numeric strings into display text. intString drops a zero fraction, so 3.0
 * becomes "3" and 2.5 stays "2.5". take2fNumber gives two decimals. Null, empty or unparseable
 * input falls back to "0" or "0.00". The String and BigDecimal forms parse to Double and reuse the
 * Double path, and the JvmName functions expose the properties to Java callers.
 */
package com.belvazo.merchant.common.ext

import java.math.BigDecimal

val Float.intString: String
    get() {
        // A non-whole Float is turned into its text, then read by String.intString as a Double, so
        // 1.5f becomes "1.5".
        return if (isInt())  return "${this.toInt()}"
        else return "$this".intString
    }

val Double.intString: String
    get() {
        return if (isInt())  "${this.toInt()}"
        else {
            // BigDecimal.toPlainString avoids exponent notation, so 1.0E-5 comes out as "0.00001".
            var result = BigDecimal("$this").toPlainString()
            if (result.endsWith(".0")) result = result.split(".")[0]

            result
        }
    }

val Double?.intString: String
    get() = this?.intString ?: "0"

val String?.intString: String
    get() {
        var result = "0"
        if (this != null && isNotEmpty()){
            try {
                // Any parse failure is swallowed and leaves "0", so "abc" gives "0".
                result = this.toDouble().intString
            }catch (e: Exception){}
        }
        return result
    }

val BigDecimal?.intString: String
    get() {
        if (this == null) return "0"
        return toString().intString

    }
val String?.take2fNumber: String
    get() {
        var result = "0.00"
        if (this != null && isNotEmpty()){
            try {
                // The default locale picks the decimal separator.
                result = "%.2f".format(this.toDouble())
            }catch (e: Exception){}
        }

        return result
    }

val Double?.take2fNumber: String
    get() {
        var result = "0.00"
        if (this != null && this != 0.0){
            try {
                result = "%.2f".format(this)
            }catch (e: Exception){}
        }

        return result
    }

val BigDecimal?.take2fNumber: String
    get() {
        var result = "0.00"
        // BigDecimal inequality here also depends on scale, so 0.00 skips this check, but it still
        // formats to "0.00".
        if (this != null && this != BigDecimal.ZERO){
            try {
                result = "%.2f".format(this)
            }catch (e: Exception){}
        }

        return result
    }



fun Int.toBigDecimalOrNull(): BigDecimal? = try {
    BigDecimal.valueOf(this.toLong())
} catch (e: Throwable) {
    null
}

/**
 * Values outside the Int range clamp in toInt, so 3.0E10 fails this test and takes the BigDecimal
 * branch of Double.intString.
 */
fun Double.isInt() = this == this.toInt().toDouble()
fun Float.isInt() = this == this.toInt().toFloat()

/**
 * JvmName sets the name that Java callers use for each getter wrapper.
 */
@JvmName("intStringOfFloat") fun Float.getIntString() = intString
@JvmName("intStringOfDouble") fun Double?.getIntString() = intString
@JvmName("intStringOfString") fun String?.getIntString() = intString
@JvmName("intStringOfBigDecimal") fun BigDecimal?.getIntString() = intString

@JvmName("take2fNumberOf") fun getTake2fNumber(value: String?) = value.take2fNumber
