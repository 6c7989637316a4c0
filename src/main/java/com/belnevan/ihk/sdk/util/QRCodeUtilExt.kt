/*
 * Builds QR code bitmaps through QRCodeUtils and composes a table card: a QR code for a welcome
 * URL ending in the table id, drawn on a larger white bitmap with the table name centred beneath
 * it. generateQRcodeBitmap is the shared step, and genarateTableQRcodeBitmap takes every size and
 * offset from the dimension resources of the given Context.
 */
package com.belnevan.ihk.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint

import com.blankj.utilcode.util.ColorUtils
import com.belnevan.jpush.util.QRCodeUtils
import com.belnevan.ihk.sdk.R

object QRCodeUtilExt {

    /**
     * 生成二维码
     * @param info 二维码包含的文字信息
     * @param width 宽
     * @param height 高
     * @return bitmap 表示二维码图片
     */
    @JvmOverloads
    fun generateQRcodeBitmap(
            info: String, width: Int, height: Int,
    ): Bitmap {
        // Encodes the text as UTF-8 with black modules on a white background; the !! turns a null
        // result from QRCodeUtils into a NullPointerException, so callers never receive null.
        val bitmap = QRCodeUtils.createQRCodeBitmap(
                info,
                width,
                height,
                "UTF-8",
                "M",
                "0",
                Color.BLACK
                ,
                Color.WHITE,
                null,
                0.2f,
                null)!!
        return bitmap;
    }


    /**
     * 生成餐桌的二维码和桌号
     */
    fun genarateTableQRcodeBitmap(ctx: Context, name: String, id: Long): Bitmap {

        val size = ctx.resources.getDimension(R.dimen.dp_198).toInt()
        val bitmap: Bitmap = generateQRcodeBitmap("https://h5.table-service.example/welcome/$id", size, size)
        val result: Bitmap;

        result = Bitmap.createBitmap(
                ctx.resources.getDimension(R.dimen.dp_252).toInt(),
                ctx.resources.getDimension(R.dimen.dp_262).toInt(),
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val paint = TextPaint()
        paint.textSize = ctx.resources.getDimension(R.dimen.dp_17)
        paint.color = ColorUtils.getColor(R.color.ff333333)
        paint.isFakeBoldText = true
        val imageX = ctx.resources.getDimension(R.dimen.dp_28)
        val imageY = ctx.resources.getDimension(R.dimen.dp_15)
        val textBaseY = ctx.resources.getDimension(R.dimen.dp_20)
        canvas.drawBitmap(bitmap, imageX, imageY, null)
        val measureText = paint.measureText(name)
        // Centres the name horizontally: with a 252 px wide card and a 100 px wide name, x = (252
        // - 100) / 2 = 76. The baseline sits textBaseY below the bottom edge of the QR code, which
        // is at imageY + bitmap.height.
        canvas.drawText(name, 0, name.length, (result.width - measureText) / 2, bitmap.height + imageY + textBaseY, paint)
        return result
    }
}
