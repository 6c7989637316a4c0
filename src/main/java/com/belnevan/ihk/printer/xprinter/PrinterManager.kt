/*
 * Builds label-printer output in two ways: TSC command lists for XP-460B and XP-P4401B printers,
 * and a rendered QR bitmap sent through a LabelPrinter. Each list holds one ByteArray per command
 * and prints a QR code and a table text line. Both list builders start with setPrint, so paper
 * size, gap, clear and direction come before any drawing command, and both end with a print
 * command for one copy. QR content is padded by getQrCodeString, and the P4401B text is centred by
 * calTextX from its character count.
 */
package com.belnevan.ihk.printer.xprinter

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Log
import com.belvazo.merchant.common.util.QRCodeUtils
import net.posprinter.utils.DataForSendToPrinterTSC

/**
 * des: 打印机管理
 */
object PrinterManager {

    /**
     * Width in dots used both as the text block width and as the span that calTextX centres
     * within; it equals 80 mm × 8 dots/mm.
     */
    private const val MAX_TEXT_WIDTH = 640
    private const val PRINT_TEXT_FONT_SIZE = 60
    private const val PRINT_TEXT_Y_OFFSET = 15

    private const val TEXT_BASE_HEIGHT = 24
    private const val TEXT_HEIGHT = 50
    private const val TEXT_BASE_WIDTH = 24
    private const val TEXT_BASE_WIDTH_HEIGHT = 3
    private const val TEXT_SPACE = 0

    private const val DEFAULT_LABEL_PRINT_X = 0
    private const val DEFAULT_LABEL_PRINT_Y = 0

    //DOT_PER_MM,标签纸的尺寸mm
    private const val DOT = 8
    private const val PAPER_WIDTH = 80.0
    private const val PAPER_HEIGHT = 100.0
    private const val GAP = 2.0
    private const val GAP_OFFSET = 0.0;

    /**
     * Length threshold in getQrCodeString: shorter QR strings are padded, and longer ones are sent
     * unchanged.
     */
    private const val MAX_LEN = 77
    /**
     * Bitmap offsets handed to QRCodeUtils by printLabel and chosen by printer name; the XP460B
     * pair is also the fallback for any unmatched name.
     */
    private const val XP460B_PRINT_X = -2
    private const val XP460B_PRINT_Y = -5
    private const val XPP4401B_PRINT_X = 4
    private const val XPP4401B_PRINT_Y = -5
    private const val XPT451B_PRINT_X = 8
    private const val XPT451B_PRINT_Y = 6
    private const val XP460B_QR_CODE_X = 210
    private const val XP460B_QR_CODE_Y = 288
    private const val XP460B_TEXT_X = 0
    private const val XP460B_TEXT_Y = 590

    private const val XPP4401B_QR_CODE_X = 212
    private const val XPP4401B_QR_CODE_Y = 290

    /**
     * These are Double values, 640.0 and 800.0 dots; the 640, 800 and 24 passed to setPaperSize in
     * printLabel match these and DEFAULT_GAB_DOT.
     */
    private const val PAPER_WIDTH_DOT = PAPER_WIDTH * DOT
    private const val PAPER_HEIGHT_DOT = PAPER_HEIGHT * DOT
    private const val DEFAULT_GAB = 3
    private const val DEFAULT_GAB_DOT = DEFAULT_GAB * DOT
    private const val DIRECTION_POSITIVE = 0//顺时针
    private const val DIRECTION_REVERSE = 1//逆时针

    //二维码参数
    private const val DEFAULT_ERROR_LEVEL = "M"
    private const val DEFAULT_CELL_WIDTH = 6
    private const val DEFAULT_MODE = "A"
    private const val DEFAULT_DIRECTION = 1
    private const val DEFAULT_MODEL = "M2"
    private const val DEFAULT_MASK = "S7"

    //默认字体
    private const val FONT = "TSS24.BF2"

    //默认水平对齐方式
    private const val DEFAULT_ALIGNMENT = 2

    //旋转角度
    private const val DEFAULT_ROTATION = 0

    //x方向倍率
    private const val DEFAULT_X_MULTIPLICATION = 2

    //Y方向倍率
    private const val DEFAULT_Y_MULTIPLICATION = 2

    /**
     * xp460b打印机指令
     */
    fun defaultXP460BPrintTsc(qrCodeContent: String, tableContent: String): MutableList<ByteArray> {
        val cmdList = ArrayList<ByteArray>()
        //打印机指令设置
        setPrint(cmdList)
        //打印二维码
        cmdList.add(DataForSendToPrinterTSC.qrCode(XP460B_QR_CODE_X, XP460B_QR_CODE_Y,
            DEFAULT_ERROR_LEVEL, DEFAULT_CELL_WIDTH, DEFAULT_MODE, DEFAULT_ROTATION,
            DEFAULT_MODEL, DEFAULT_MASK, getQrCodeString(qrCodeContent)))
        //打印桌台号
        cmdList.add(
            DataForSendToPrinterTSC.block(XP460B_TEXT_X, XP460B_TEXT_Y,
                MAX_TEXT_WIDTH, TEXT_HEIGHT, FONT, DEFAULT_ROTATION, DEFAULT_X_MULTIPLICATION, DEFAULT_Y_MULTIPLICATION,
                TEXT_SPACE, DEFAULT_ALIGNMENT, tableContent)
        )
        //执行打印
        cmdList.add(DataForSendToPrinterTSC.print(1))
        return cmdList;
    }

    /**
     * xp-p4401b打印机指令
     */
    fun defaultXPP4401BPrintTsc(qrCodeContent: String, tableContent: String): MutableList<ByteArray>? {
        // Declared nullable, but this method always returns the list it builds here.
        val cmdList = ArrayList<ByteArray>()
        //打印机指令设置
        setPrint(cmdList)
        //打印二维码
        cmdList.add(
            DataForSendToPrinterTSC.qrCode(XPP4401B_QR_CODE_X, XPP4401B_QR_CODE_Y,
                DEFAULT_ERROR_LEVEL, DEFAULT_CELL_WIDTH, DEFAULT_MODE, DEFAULT_ROTATION, DEFAULT_MODEL,
                DEFAULT_MASK, getQrCodeString(qrCodeContent)))
        //打印文字
        cmdList.add(
            DataForSendToPrinterTSC.text(calTextX(tableContent,"XP-P4401B"), XP460B_TEXT_Y,
                FONT, DEFAULT_ROTATION, DEFAULT_X_MULTIPLICATION, DEFAULT_Y_MULTIPLICATION, tableContent)
        )
        //执行打印
        cmdList.add(DataForSendToPrinterTSC.print(1))
        return cmdList
    }

    /**
     * 打印机指令设置
     */
    private fun setPrint(cmdList: ArrayList<ByteArray>) {
        //设置标签尺寸，按照实际尺寸设置
        cmdList.add(DataForSendToPrinterTSC.sizeBymm(PAPER_WIDTH, PAPER_HEIGHT))
        //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        cmdList.add(DataForSendToPrinterTSC.gapBymm(GAP, GAP_OFFSET))
        // Clears the image buffer after size and gap are set, so each label starts empty before
        // the drawing commands that follow.
        cmdList.add(DataForSendToPrinterTSC.cls())
        // Uses DEFAULT_DIRECTION (1), not the DIRECTION_ constants that printLabel uses.
        cmdList.add(DataForSendToPrinterTSC.direction(DEFAULT_DIRECTION))
    }

    /**
     * 计算文字居中的x点
     */
    private fun calTextX(content: String, printType: String): Int {
        // Assumes each character is 24 dots wide, doubled by the x multiplier, so a multi-byte
        // glyph counts as one. For example, "A12" gives 144, then (640 − 144) / 2 + 15 = 263 for
        // XP-P4401B, or 273 otherwise. Past 13 characters the width exceeds 640, and the result
        // can go negative: 14 characters give −16 + 15 = −1.
        val contentTotalWidth: Int = (content.length * TEXT_BASE_WIDTH * DEFAULT_X_MULTIPLICATION)
        return if (printType == "XP-P4401B") {
            (MAX_TEXT_WIDTH - contentTotalWidth) / 2 + 15
        } else {
            (MAX_TEXT_WIDTH - contentTotalWidth) / 2 + 25
        }
    }

    /**
     * 返回即将生成的二维码字符串
     */
    private fun getQrCodeString(url: String): String{
        val currentLen: Int = url.length
        // Strings of 77 characters or more are returned unchanged and are not logged.
        if (currentLen >= MAX_LEN) {
        return url
        }
        val appendStringLen: Int = MAX_LEN - currentLen - 1
        var appendString: String = "$url&"
        // The inclusive range appends appendStringLen + 1 zeros, so a 60-character url becomes 60
        // + 1 + 17 = 78 characters; every shorter input ends at 78.
        for (i in 0..appendStringLen) {
            appendString += "0"
        }
        Log.e("url", url)
        return appendString
    }

    /*
     * @remark:打印标签
     */
    fun printLabel(resources: Resources, url: String, content: String, printName: String, mPrinter: LabelPrinter) {
        val time = System.currentTimeMillis()
        val bitmap: Bitmap
        // The name checks run in order, so a name containing both model strings gets the XP-P4401B
        // offsets.
        bitmap = if (printName.contains("XP-P4401B")) {
            QRCodeUtils.drawQrCodeBitmap(resources, url, content,
                printX = XPP4401B_PRINT_X, printY = XPP4401B_PRINT_Y,
                baseFontSize = PRINT_TEXT_FONT_SIZE, textY = PRINT_TEXT_Y_OFFSET)
        } else if(printName.contains("XP-T451B")) {
            QRCodeUtils.drawQrCodeBitmap(resources, url, content,
                printX = XPT451B_PRINT_X, printY = XPT451B_PRINT_Y,
                baseFontSize = PRINT_TEXT_FONT_SIZE, textY = PRINT_TEXT_Y_OFFSET)
        } else {
            QRCodeUtils.drawQrCodeBitmap(resources, url, content,
                printX = XP460B_PRINT_X, printY = XP460B_PRINT_Y,
                baseFontSize = PRINT_TEXT_FONT_SIZE, textY = PRINT_TEXT_Y_OFFSET)
        }
        // Logs how long the bitmap rendering took, in milliseconds.
        Log.i("生成图片时间", (System.currentTimeMillis() - time).toString());
        mPrinter.setDirection(DIRECTION_POSITIVE) // Set printing direction
        mPrinter.setPaperSize(640, 800, 24)
        mPrinter.setPaperType(0) // Set paper type
        // The image is drawn at (0, 0); the per-model printX and printY values only reach the
        // bitmap-drawing call above.
        mPrinter.drawImgCompress(DEFAULT_LABEL_PRINT_X,DEFAULT_LABEL_PRINT_Y,bitmap)
    }
}
