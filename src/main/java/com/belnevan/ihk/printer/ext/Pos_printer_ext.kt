/*
 * Extends the POS printer with alignment, style and paper-feed helpers, and builds fixed-width
 * receipt lines by counting display columns. Chinese and other non-ASCII characters count as two
 * columns, the rest as one. splitPrintText wraps a string into chunks no wider than a limit from
 * printMaxLength. formatPrintText and formatPrinterTextThree pad two or three strings with spaces
 * so they fill a width from maxLen. Widths depend on whether the printer size equals
 * PRINTER_SIZE_58 and whether text is enlarged.
 */
package com.belnevan.ihk.printer.ext

import com.belvazo.merchant.common.constant.PrintConst.PRINTER_SIZE_58
import com.blankj.utilcode.util.RegexUtils
import net.posprinter.POSPrinter

fun POSPrinter.printTextCenter(printText:String?) {
    printText?.let { printTextAlignment(it + "\n", 1) }
}

fun POSPrinter.centerEnlargePrint(printText: String?) {
    //居中放大打印
    printText?.let { printText(it + "\n", 1, 0, 17) }
}

fun POSPrinter.printTextEnd(printText:String) {
    //字符右对齐打印
    printTextAlignment(printText, 2)
}

fun POSPrinter.alignmentCenter (){
    setAlignment(1)
}

fun POSPrinter.enlargeText (){
    setTextStyle(0, 17)
}

fun POSPrinter.alignmentLeft(){
    setAlignment(0)

}


//打印多个换行
fun POSPrinter.feedPaper(lineCount:Int) {
    // A zero or negative count prints nothing.
    for (i in 0 until lineCount) {
        printString("\n")
    }
}

//普通字体
fun POSPrinter.normalText() {
    setTextStyle(0, 0)
}

//加粗文字
fun POSPrinter.boldText() {
    setTextStyle(8, 0)

}

fun POSPrinter.boldText(printText:String?) {
    //居中加粗
    printText?.let { printText(it + "\n", 1, 8, 0) }
}


/**
 * 分割打印，主要分割两列
 * printSize 打印宽度
 * isEnlarge 字体是否放大
 * column 字符串分割列数
 */
fun String.splitPrintText(printSize: Int, isEnlarge: Boolean = false, column: Int = 2, length: Int = printMaxLength(printSize, isEnlarge, column)): MutableList<String>{
    val list: MutableList<String> = mutableListOf()

    val s = this.toCharArray()

    // 一行的字符
    val line: MutableList<Char> = mutableListOf()

    // 一行的长度
    var lineLength = 0
    // With length 3 and input "AB中", A brings the width to 1 and B to 2. 中 brings it to 4, which
    // exceeds 3, so "AB" is emitted and the line restarts with 中 at width 2. The result is
    // ["AB","中"].
    for ((key, value) in s.withIndex()) {
        // 如果是汉字字符长度就是2，字母数字1
        val charLength = if (RegexUtils.isZh(value.toString()) || RegexUtils.isMatch("[^\\x00-\\xff]", value.toString())) 2 else 1

        lineLength += charLength

        if (lineLength <= (length)) {
            line.add(value)
        } else {
            list.add(line.joinToString(""))
            line.clear()
            line.add(value)
            // 达到了换行阀值，那么就把之前存好的字符串全部清空
            lineLength = charLength
        }

        // Flushes the last partial line. An empty string never enters the loop and returns an
        // empty list.
        if (key == s.size - 1) {
            list.add(line.joinToString(""))
        }
    }

    return list
}


fun formatPrintText(printSize: Int, content:String, content2:String, isEnlarge:Boolean = false): String {
    val s1 = content.toCharArray()
    val s2 = content2.toCharArray()

    val len = len(s1 + s2)
    // When the two texts together are wider than the line, emptyStr gets a negative count and adds
    // no spaces, so the texts are joined without a gap.
    return content + emptyStr(maxLen(printSize, isEnlarge) - len) + content2 + newLine()
}


fun formatPrinterTextThree(
    printSize: Int,
    firstContent: String,
    secondContent: String,
    thirdContent: String,
    isDailyReport: Boolean = false
): String {
    // The first column gets what remains after the fixed centre and end widths, for example 32 -
    // (8 + 10) = 14 on the 58 size without the daily-report layout.
    val firstLen = maxLen(printSize) - (columnCenterLen(isDailyReport) + columnEndLen(isDailyReport))

    val s1 = firstContent.toCharArray()
    val s2 = secondContent.toCharArray()
    val s3 = thirdContent.toCharArray()

    // The second text is right-aligned within the centre width minus one, and the third within the
    // end width. The assembled line spans two columns less than maxLen, for example 13 + 7 + 10 =
    // 30 of 32.
    return firstContent + emptyStr(firstLen - len(s1) - 1) + emptyStr(columnCenterLen(isDailyReport) - len(s2) - 1) + secondContent + emptyStr(
            columnEndLen(isDailyReport) - len(s3)
        ) + thirdContent + newLine()
}


private fun emptyStr(count: Int): String {
    val buffer = StringBuffer()

    // A count of zero or below yields an empty string.
    for (num in 0 until count) {
        buffer.append(" ")
    }

    return buffer.toString()
}

// Chinese and other non-ASCII characters take two columns, the rest one
private fun len(chars: CharArray): Int {
    return chars.sumOf { if (RegexUtils.isZh(it.toString()) || RegexUtils.isMatch("[^\\x00-\\xff]", it.toString())) 2 else 1 }
}

private fun columnCenterLen(isDailyReport: Boolean): Int {
    return if (isDailyReport) {
        5
    } else {
        8
    }
}

private fun columnEndLen(isDailyReport: Boolean): Int {
    return if (isDailyReport) {
        13
    }else {
        10
    }
}

fun maxLen(printSize: Int, isEnlarge: Boolean = false): Int {
    // Enlarged widths are half the normal ones: 32 becomes 16 and 46 becomes 23.
    return if (printSize == PRINTER_SIZE_58) {
        if (isEnlarge) {
            16
        } else {
            32
        }

    } else {
        if (isEnlarge) {
            23
        } else {
            46
        }
    }

}

fun newLine() = "\n"


/**
 * printSize 打印宽度
 * isEnlarge 字体是否放大
 * column 字符串分割列数
 */
private fun printMaxLength(printSize: Int, isEnlarge: Boolean = false, column:Int): Int {

    // Only the two-column case depends on enlargement. Any other column count gets one fixed limit
    // per printer size.
    return if (printSize == PRINTER_SIZE_58) {
        if (column == 2) {
            if (isEnlarge) 11 else 12
        } else {
            12
        }

    } else {
        if (column == 2) {
            if (isEnlarge) 14 else 28
        } else {
            20
        }
    }
}
