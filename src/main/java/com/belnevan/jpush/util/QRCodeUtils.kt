/*
 * Turns text into QR code and Code 128 barcode bitmaps with ZXing, and can compose a QR code onto
 * a background image with a caption. Each encoder path builds a BitMatrix and copies it into a
 * row-major IntArray of ARGB colors at index y * width + x. That array is then handed to
 * Bitmap.setPixels. The QR path runs createQRCodeBitmap, which validates input, builds encode
 * hints, fills pixels through calByte and fillBlack, and finally passes the bitmap to addLogo. The
 * object holds no state, so its functions can be called in any order.
 */
package com.belnevan.jpush.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.HashMap
import java.util.Hashtable

object QRCodeUtils {

    /**
     * 绘制图像
     */
    private fun drawBitmap(
        bitmap: Bitmap,
        background: Bitmap,
        qr: Bitmap,
        seatName: String,
        printX: Int = 0,
        printY: Int = 0,
        baseFontSize: Int = 80,
        textY: Int = 0
    ) {
        // Draws directly onto the passed-in bitmap and returns nothing, so bitmap must be mutable;
        // anything beyond its bounds is clipped.
        val canvas = Canvas(bitmap)
        val rectSrc = Rect()
        rectSrc.left = 0
        rectSrc.top = 0
        rectSrc.right = rectSrc.left + background.width
        rectSrc.bottom = rectSrc.top + background.height
        // The whole background is drawn at its own size from the origin.
        canvas.drawBitmap(background, null, rectSrc, null)
        // Every position below is measured in units of one eightieth of the background width, so
        // the layout scales with the background. For example, an 800 px wide background gives unit
        // 10, and vertical positions use the same width-based unit.
        val unit = background.width / 80f

        val seatBg = Rect()
        // With unit 10 this square spans 229 to 569 horizontally and 337 to 677 vertically, 34
        // units per side.
        seatBg.left = (22.99 * unit).toInt()
        seatBg.top = (33.7 * unit).toInt()
        seatBg.right = seatBg.left + (34f * unit).toInt()
        seatBg.bottom = seatBg.top + (34f * unit).toInt()

        val seatBgPaint = Paint()
        seatBgPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#F5A928")
        }
        canvas.drawRect(seatBg, seatBgPaint)

        val bitmapSrc = Rect()
        // The QR sits 2 units inside the square and is 30 units across, so with unit 10 it covers
        // 249 to 549 by 357 to 657. printX and printY then shift only the QR, not the square
        // behind it.
        bitmapSrc.left = ((22.99 + 2) * unit).toInt() + printX
        bitmapSrc.top = ((33.7 + 2) * unit).toInt() + printY
        bitmapSrc.right = bitmapSrc.left + (30f * unit).toInt()
        bitmapSrc.bottom = bitmapSrc.top + (30f * unit).toInt()
        // qr is stretched to fill this rect whatever its own pixel size.
        canvas.drawBitmap(qr, null, bitmapSrc, null)


        val width = background.width.toFloat()
        val textPaint = TextPaint()
        textPaint.textAlign = Paint.Align.CENTER
        // Text size is width / baseFontSize * 4.5; a width of 800 with the default 80 gives 45 px.
        textPaint.textSize = width / baseFontSize.toFloat() * 4.5f
        textPaint.typeface = Typeface.DEFAULT_BOLD
        // The caption is laid out as a single line across the full background width, with
        // TruncateAt.END passed for names that are too long.
        val layout = BoringLayout(
            seatName,
            textPaint,
            width.toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.5f,
            0f,
            BoringLayout.Metrics().apply { this.width = width.toInt() },
            false,
            TextUtils.TruncateAt.END,
            width.toInt()
        )
        // save and restore bracket the translation, so later drawing on this canvas is not offset.
        canvas.save()
        // Moves the origin to the horizontal middle and 77.25 units down (75 plus half of 4.5),
        // plus textY; with unit 10 and textY 0 that is y = 772.5.
        canvas.translate(width / 2, unit * (75 + (4.5f / 2)) + textY)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     *生成二维码
     */
    fun generateQrcodeAndDisplay(content: String, width: Int = 650, height: Int = 650): Bitmap? {
        // Uses fixed settings: UTF-8, level M, zero margin, black on white. With logoBitmap null,
        // addLogo returns the QR unchanged and logoPercent has no effect. Null is returned for
        // empty content, a negative size or an encoder failure.
        return createQRCodeBitmap(
            content = content,
            width = width,     // 二维码图片宽度
            height = height,    // 二维码图片高度
            characterSet = "UTF-8",
            errorCorrectionLevel = "M",
            margin = "0",
            colorBlack = Color.BLACK,
            colorWhite = Color.WHITE,
            logoBitmap = null,          // 二维码中间的 logo 图片
            logoPercent = 0.2F,              // logo 所占百分比
            bitmapBlack = null           // 二维码黑色部分的画笔，可以用来画图
        )

    }

    /**
     * 把二维码图片压缩到指定宽度和高度
     */
    private fun compressBitmapToGivenWidthAndHeight(bitmap: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        // 压缩比例
        val scaleWidth: Float
        val scaleHeight: Float
        // 获取原始图片的宽和高
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()

        // 创建操作图片用的 matrix 对象
        val matrix = Matrix()
        // 按照固定大小对图片进行压缩
        scaleWidth = newWidth.toFloat() / width
        // Each axis is scaled independently, so the output takes the newWidth to newHeight ratio.
        // For example, 650x650 to 300x200 gives factors of about 0.46 and 0.31. Passing true to
        // createBitmap turns on filtering when resampling.
        scaleHeight = newHeight.toFloat() / height
        // 开始压缩bitmap，使用 postScale
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    fun createBarCode(content: String): Bitmap {
        val writer = MultiFormatWriter()
        // Encodes at a fixed 700 x 150 target; encoder exceptions are not caught here and reach
        // the caller.
        val matrix: BitMatrix = writer.encode(content, BarcodeFormat.CODE_128, 700, 150)
        val width = matrix.getWidth()
        val height = matrix.getHeight()
        // A new IntArray is all zero, which in ARGB is fully transparent. Only bars are written,
        // so the gaps between bars stay transparent rather than white.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (matrix[x, y]) {
                    pixels[y * width + x] = Color.BLACK
                }
            }
        }
        val srcBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        srcBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return srcBitmap
    }

    /**
     * 创建二维码位图 (支持自定义配置和Logo)
     * @param content               字符串内容
     * @param width                 位图宽度,要求>=0(单位:px)
     * @param height                位图高度,要求>=0(单位:px)
     * @param characterSet          字符集/字符转码格式 (支持格式:[CharacterSetECI])。传null时,zxing源码默认使用 "ISO-8859-1"
     * @param errorCorrectionLevel  容错级别 (支持级别:[ErrorCorrectionLevel])。传null时,zxing源码默认使用"L"
     * @param margin                空白边距 (可修改,要求:整型且>=0), 传null时,zxing源码默认使用"4"。
     * @param colorBlack            黑色色块的自定义颜色值
     * @param colorWhite            白色色块的自定义颜色值
     * @param logoBitmap            Logo图片
     * @param logoPercent           Logo所占百分比,该值的所用对象是二维码图片,而不是整个背景图片。例如取值0.1F,就是10%的意思。
     * @param bitmapBlack           黑色块的图片 (自定义图片替换二维码中的黑色块)。
     * @return                      创建失败时为null
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        characterSet: String?,
        errorCorrectionLevel: String?,
        margin: String?,
        colorBlack: Int,
        colorWhite: Int,
        logoBitmap: Bitmap?,
        logoPercent: Float,
        bitmapBlack: Bitmap?
    ): Bitmap? {

        /** 1.参数合法性判断  */
        if (TextUtils.isEmpty(content)) { // 字符串内容判空
            return null
        }
        if (width < 0 || height < 0) { // 宽和高都需要>=0
            return null
        }

        try {
            /** 2.设置二维码相关配置  */
            val hints = Hashtable<EncodeHintType, Any?>()
            // Empty strings are treated like null: the hint is left unset and the encoder's
            // default applies.
            if (!TextUtils.isEmpty(characterSet)) {
                hints[EncodeHintType.CHARACTER_SET] = characterSet // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin // 空白边距设置

            }


            /** 3.生成二维码的数据矩阵  */
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            /** 4.创建二维码  */
            // 4.1 处理自定义色块画笔
            var blackBitmap: Bitmap? = null
            if (bitmapBlack != null) { // 获取size匹配的自定义画笔 (只适合最简单的 "线性渐变")
                // Scaled to exactly width x height so fillBlack can call getPixel(x, y) at every
                // coordinate without going out of bounds. Filtering is off, so pixels are not
                // blended when scaling.
                blackBitmap = Bitmap.createScaledBitmap(bitmapBlack, width, height, false)
            }
            // 4.2 获取二维码像素数组 (生成二维码绘制区域的像素列表)
            val pixels = IntArray(width * height)
            // Walks the requested width and height and fills pixels row-major at y * width + x,
            // matching the stride of width used by setPixels below.
            calByte(height, width, bitMatrix, blackBitmap, pixels, colorBlack, colorWhite)

            // 4.3 创建二维码位图
            var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            // 5.对二维码添加 Logo
            val qrBitmap = addLogo(bitmap, logoBitmap, logoPercent)
            // addLogo returns null only for a null source, so bitmap ends up as either the same QR
            // or a new bitmap carrying the logo.
            if (qrBitmap != null) bitmap = qrBitmap
            return bitmap
        } catch (e: WriterException) {
            // Only WriterException is caught; it is printed and execution falls through to return
            // null, while other exceptions propagate.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Maps each cell of the matrix to a color: set cells go through fillBlack and unset cells get
     * colorWhite. The width passed in must be the one used to size pixels, since it fixes the row
     * stride.
     */
    private fun calByte(
        height: Int,
        width: Int,
        bitMatrix: BitMatrix,
        bitmapBlack: Bitmap?,
        pixels: IntArray,
        colorBlack: Int,
        colorWhite: Int
    ) {
        for (y in 0 until height) {
            for (x in 0 until width) {
                // bitMatrix.get(x, y)判断当前点对应到二维码的数据是否是黑色
                if (bitMatrix[x, y]) {
                    fillBlack(width, bitmapBlack, pixels, colorBlack, x, y)
                } else {
                    pixels[y * width + x] = colorWhite // 白块
                }
            }
        }
    }


    /**
     * 填充黑色方块
     *
     * @param bitmapBlack 渐变色
     * @param colorBlack  单色 黑色
     */
    private fun fillBlack(
        width: Int,
        bitmapBlack: Bitmap?,
        pixels: IntArray,
        colorBlack: Int,
        x: Int,
        y: Int
    ) {
        // With a pattern bitmap, each dark cell copies the pattern's pixel at the same position,
        // so the image shows through the dark modules; light cells keep colorWhite.
        if (bitmapBlack != null) {
            pixels[width * y + x] = bitmapBlack.getPixel(x, y)
        } else {
            pixels[y * width + x] = colorBlack // 黑块
        }
    }

    /**
     * 二维码中添加logo
     * @param srcBitmap     原图片(即二维码图片)
     * @param logoBitmap    Logo图片
     * @param logoPercent   Logo所占百分比
     * @return              原图片(即二维码图片)中间添加Logo图片后的bitmap
     */
    private fun addLogo(srcBitmap: Bitmap?, logoBitmap: Bitmap?, logoPercent: Float): Bitmap? {
        /** 1.参数合法性判断  */
        if (srcBitmap == null) {
            return null
        }
        if (logoBitmap == null) {
            return srcBitmap
        }
        // 传值不合法时,使用二维码的1/5
        var logoPercent = logoPercent
        // Out-of-range values fall back to 0.2. Exactly 0 passes and gives a zero scale, so the
        // logo is drawn at no visible size.
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f
        }

        /** 2.获取原图片和Logo图片各自的宽、高值 */
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height

        /** 3.计算画布缩放的宽高比  */
        val scaleWidth = srcWidth * logoPercent / logoWidth
        val scaleHeight = srcHeight * logoPercent / logoHeight

        /** 4.使用Canvas绘制  */
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(srcBitmap, 0f, 0f, null) // 在 0，0坐标开始画入原图片
        // Scaling is around the center, and the logo is placed centered in unscaled coordinates,
        // so it stays centered after scaling.
        canvas.scale(scaleWidth, scaleHeight, srcWidth / 2f, srcHeight / 2f) // 画布缩放
        canvas.drawBitmap(logoBitmap, srcWidth / 2f - logoWidth / 2f, srcHeight / 2f - logoHeight / 2f, null) // 在中间画入Logo图片
        return bitmap
    }


    fun createBarcode(content: String?, widthPix: Int, heightPix: Int): Bitmap? {
        // Null or empty content returns null before any encoding.
        if (TextUtils.isEmpty(content)) {
            return null
        }
        /**
         * 生成编码时的配置
         */
        val hst: MutableMap<EncodeHintType, Any?> = HashMap()
        hst[EncodeHintType.CHARACTER_SET] = "utf-8"
        hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val writer = MultiFormatWriter()
        val mBitMatrix: BitMatrix
        try {
            // Width and height are read back from the matrix rather than taken from widthPix and
            // heightPix, so the array and bitmap match whatever size the encoder produced.
            mBitMatrix = writer.encode(content, BarcodeFormat.CODE_128, widthPix, heightPix, hst)
            val matrixWidth = mBitMatrix.width
            val matrixHeight = mBitMatrix.height
            val pixels = IntArray(matrixWidth * matrixHeight)
            // Every cell of the matrix is read, and every pixel is set explicitly to black or
            // white.
            for (y in 0 until matrixHeight) {
                for (x in 0 until matrixWidth) {
                    if (mBitMatrix[x, y]) {
                        pixels[y * matrixWidth + x] = Color.BLACK
                    } else {
                        pixels[y * matrixWidth + x] = Color.WHITE
                    }
                }
            }
            // Unlike createBarCode, the gaps here are opaque white, since every pixel was
            // assigned.
            val srcBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
            srcBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
            return srcBitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }


}
