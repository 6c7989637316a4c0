/*
 * Splits a string into lines by width, counting characters above 0xff as 2 and others as 1, and
 * repeats text a given number of times.
 */
package com.belnevan.ihk.printer.sp

import com.belnevan.mercer.core.tool.getInputLength

fun String.wrapLines(maxLength: Int = 12): List<StringBuilder> {
    val list = ArrayList<StringBuilder>()
    var builder = StringBuilder()
    var length  = 0
    if (this.getInputLength() < maxLength) {
        list.add(builder.append(this))
    } else {
        for (c in this.toList()) {
            //1.汉字长度为2,英文字符长度为1
            val charLength = if (c.code > 0xff) 2 else 1
            // Breaking before appending keeps each line within maxLength; with maxLength 4, "ab中文"
            // gives "ab中" (width 4) and "文".
            if (length + charLength > maxLength) {
                //2.大于最大宽度 则需要换行
                list.add(builder)
                //3.新建StringBuilder存储剩余Char
                builder = StringBuilder()
                //4.重置length
                length = 0
            }
            builder.append(c)
            length += charLength
        }
        // Keep the last, not yet added line
        if (builder.isNotEmpty()) {
            list.add(builder)
        }
    }
    return list
}


private fun getBytesLength(msg: String): Int {
    return msg.toByteArray(charset("GB2312")).size
}

/**
 * Lets a count multiply text, so 3 * "-" is "---"; zero or negative counts give an empty string.
 */
operator fun Int.times(text: String) =
    if (this <= 0)
        ""
    else
        StringBuilder().apply {
            for (i in 0 until this@times) {
                append(text)
            }
        }.toString()
