/*
 * Renders printable table labels. It builds a table's ordering URL, encodes it as a 640x640 QR
 * image and draws it onto a background resource. It adds a filled square and the table name.
 * drawQrCodeBitmap first scales the print background to paper size, while drawQrcodeBitmap uses
 * the qr resource at its own size. Both then pass a blank ARGB bitmap of the background's size to
 * drawBitmap, which places everything relative to the background width. createBarCode makes a
 * CODE_128 bitmap.
 */
package com.belvazo.merchant.common.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.constant.PrintConst.XPrintConst.PAPER_HEIGHT
import com.belvazo.merchant.common.constant.PrintConst.XPrintConst.PAPER_WIDTH
import com.belnevan.mercer.authenticator.store

object QRCodeUtils {
    /**
     * The base already ends with "/", so the else branch is taken. open_type is 1 only when
     * defaultArea is 0. For example, tableId 12 with defaultArea 0 gives
     * ".../welcome?bus_id=<businessId>&seat_id=12&open_type=1".
     */
    fun obtainUrlContent(tableId: Int, defaultArea: Int): String = "${if (!"https://h5.merchant.example/".endsWith("/")) {
        "https://h5.merchant.example/" + "/"
    } else {
        "https://h5.merchant.example/"
    }}welcome?bus_id=${store.businessId()}&seat_id=$tableId${if (defaultArea == 0) "&open_type=1" else "&open_type=0"}"
    /**
     * 生成放大的二维码和文字图片，在打印时使用
     *
     * @param resources      资源
     * @param url            二维码内容
     * @param seatName       桌台名称
     * @param compressWidth  缩放的宽度
     * @param compressHeight 缩放的高度
     * @return               新图片
     */
    fun drawQrCodeBitmap(
        resources: Resources,
        url: String,
        seatName: String,
        compressWidth: Double = PAPER_WIDTH,
        compressHeight: Double = PAPER_HEIGHT,
        printX: Int,
        printY: Int,
        baseFontSize: Int,
        textY: Int
    ): Bitmap {
        // 解码资源图片
        val sourceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.print_label)
        // 缩放图片
        val zoomedBitmap = compressBitmapToGivenWidthAndHeight(sourceBitmap, compressWidth, compressHeight)
        // 创建与缩放图片相同大小的全透明图片
        val bitmap = Bitmap.createBitmap(zoomedBitmap.width, zoomedBitmap.height, Bitmap.Config.ARGB_8888)
        // The QR image is made at 640x640, and drawBitmap scales it into its target rectangle.
        val qrCodeBitmap =
            generateQrcodeAndDisplay(url)
        // printX and printY shift only the QR image, and textY shifts only the name. The filled
        // square stays in place.
        drawBitmap(bitmap, zoomedBitmap, qrCodeBitmap, seatName,printX,printY,baseFontSize,textY)
        return bitmap
    }

    /**
     * 生成目前的二维码和文字图片
     *
     * @param resources 资源
     * @param content   二维码内容
     * @param seatName  桌台名称
     * @return          新图片
     */
    fun drawQrcodeBitmap(resources: Resources, content: String, seatName: String): Bitmap {
        //二维码背景图片
        val sourceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.qr)
        //二维码图片
        val qrCodeBitmap = generateQrcodeAndDisplay(content)
        //定义输出实例
        val bitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        //绘制
        drawBitmap(bitmap, sourceBitmap, qrCodeBitmap, seatName)
        // Relies on drawBitmap's defaults: no offsets and baseFontSize 80.
        return bitmap
    }

    private fun drawBitmap(
        bitmap: Bitmap, zoomedBitmap: Bitmap, qrCodeBitmap: Bitmap, area: String,
         printX :Int=0,printY:Int=0,baseFontSize:Int=80,textY:Int=0
    ) {

        // 在全透明图片上绘制放大图片
        val canvas = Canvas(bitmap)
        // The output has the background's size, so the background is drawn unscaled over the whole
        // output.
        var dstf = Rect()

        dstf.left = 0
        dstf.top = 0
        dstf.right = dstf.left + zoomedBitmap.width
        dstf.bottom = dstf.top + zoomedBitmap.height
        canvas.drawBitmap(zoomedBitmap, null, dstf, null)

        // 定义绘制区域，宽度按 80 个单位划分
        var x = dstf.width().toFloat() / 80
        // The position uses units of width/80, but the side length uses width/85. For a width of
        // 800, x is 10, so the square spans left 229, top 290, side 320.
        var dst = Rect()
        dst.left = (22.99 * x).toInt()
        dst.top = (29 * x).toInt()

        dst.right = dst.left + (34 * (dstf.width().toFloat() / 85)).toInt()
        dst.bottom = dst.top + (34 * (dstf.width().toFloat() / 85)).toInt()
        var paint = Paint()
        paint.style = Paint.Style.FILL
        // The fill colour is parsed from an opaque hex value.
        paint.color = Color.parseColor("#F5A928")
        //绘制矩形
        canvas.drawRect(dst, paint)

        var dstQr = Rect()
        // For the same 800 width, the QR image starts at 249+printX and 310+printY with side 282.
        // This leaves a 20 px border at the top left and about 18 px at the bottom right of the
        // square.
        dstQr.left = ((2 + 22.99) * x).toInt()+printX
        dstQr.top = ((29f + 2) * x).toInt()+printY
        dstQr.right = dstQr.left + (30 * (dstf.width().toFloat() / 85)).toInt()
        dstQr.bottom = dstQr.top + (30 * (dstf.width().toFloat() / 85)).toInt()
        //绘制二维码
        canvas.drawBitmap(qrCodeBitmap, null, dstQr, null)

        // 绘制文本
        var textPaint = TextPaint()
        textPaint.textAlign = Paint.Align.CENTER
        // For a width of 800 and baseFontSize 80, the text size is 45 px. A larger baseFontSize
        // gives smaller text.
        textPaint.textSize = (dstf.width().toFloat() / baseFontSize) * 4.5f
        textPaint.typeface = Typeface.DEFAULT_BOLD
        //用于绘制文字的单行布局
        var boring = BoringLayout.Metrics()
        boring.width = dstf.width()
        // The layout draws a single line that is ellipsized at the end once it exceeds the
        // background width. CENTER alignment plus the horizontal translate to width/2 centres it.
        val textLayout =
            BoringLayout(area, textPaint, dstf.width(), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, boring, false,
                TextUtils.TruncateAt.END,dstf.width())
        // save and restore undo the translate so it does not stay on the canvas.
        canvas.save()
        //文本位于水平中间，高度为 70 加上半个字号的单位处
        canvas.translate(dstf.width() / 2f, (70f + 4.5f / 2) * x+textY)
        //绘制文字
        textLayout.draw(canvas)
        canvas.restore()
    }

    fun generateQrcodeAndDisplay(content: String, width: Int = 640, height: Int = 640): Bitmap {
        // The QR image is black on white with error level "M" and margin "0". The !! turns a null
        // result into a NullPointerException.
        return com.belnevan.jpush.util.QRCodeUtils.createQRCodeBitmap(
            content,
            width,
            height,
            "UTF-8",
            "M",
            "0",
            Color.BLACK,
            Color.WHITE,
            null,
            0.2f,
            null
        )!!
    }


    /**
     * 缩放图片
     *
     * @param bitmap    资源图片
     * @param newWidth  缩放的宽度
     * @param newHeight 缩放的高度
     * @return 新图片
     */
    private fun compressBitmapToGivenWidthAndHeight(bitmap: Bitmap, newWidth: Double, newHeight: Double): Bitmap {

        // 获取这个图片的宽和高
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()

        // 计算缩放率，新尺寸除原始尺寸
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // 缩放图片动作
        return Bitmap.createBitmap(bitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }


    //条形码创建
    @Throws(WriterException::class)
    fun createBarCode(content: String): Bitmap {
        // The actual matrix width and height are read back below rather than assumed to be
        // 700x150.
        var matrix: BitMatrix = MultiFormatWriter().encode(
            content, BarcodeFormat.CODE_128, 700, 150
        )

        var width = matrix.width
        var height = matrix.height

        //二维矩阵转为一维像素数组,也就是一直横着排了
        var pixels = IntArray(width * height)
        var y = 0
        while (y < height) {
            var x = 0
            while (x < width) {
                if (matrix.get(x, y)) {
                    // Pixels start as 0, which is fully transparent. Only set modules become
                    // opaque black, so the barcode has no white background. Rows are laid out one
                    // after another at index y*width+x.
                    pixels[y * width + x] = 0xff000000.toInt()
                }
                x++
            }
            y++
        }

        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
