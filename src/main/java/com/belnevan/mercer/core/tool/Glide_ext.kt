/*
 * Extension functions wrap Glide to load images into an ImageView with placeholder and error
 * fallbacks, rounded or circular cropping, or a view height resized to keep the picture's aspect
 * ratio. The download helpers submit a request and block on `get()`, so they must run off the main
 * thread. `downloadPhoto` passes its bitmap to `compressAndImage`, which lowers JPEG quality until
 * the encoded bytes fall to 512 KB or below.
 */
package com.belnevan.mercer.core.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.belvazo.merchant.common.ext.dimension
import com.belnevan.mercer.core.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.math.roundToInt

/**
 * The request goes through the application context, so it is not tied to an Activity or Fragment
 * lifecycle. `errorRes` defaults to `placeholderRes`, and each falls back to its own drawable when
 * null. `DiskCacheStrategy.RESOURCE` keeps only the decoded, transformed result on disk.
 */
fun ImageView.load(url: Any?, placeholderRes: Int? = null, errorRes: Int? = placeholderRes) {
    Glide.with(Utils.getApp())
        .load(url)
        .placeholder(placeholderRes ?: R.drawable.ic_goods_placeholder)
        .skipMemoryCache(true)
        //只缓存最终的图片
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(errorRes ?: R.mipmap.ic_default_placeholder)
        .into(this)
}

/**
 * 自适应
 */
fun ImageView.loadAdaptiveSize(url: Any?, placeholderRes: Int? = null, errorRes: Int? = placeholderRes) {
    Log.d("Helloooooooooo","url: $url")
    // The disk cache keeps the original bytes (`DATA`). The result goes to a `CustomTarget`
    // instead of the view, so Glide does not size the request to the view and the callbacks below
    // set the drawable.
    Glide.with(Utils.getApp())
        .load(url)
        .placeholder(placeholderRes ?: R.drawable.ic_goods_placeholder)
        .error(errorRes ?: R.mipmap.ic_default_placeholder)
        .skipMemoryCache(true)
        .listener(object : RequestListener<Drawable> {
            // Returning false in both listener callbacks lets Glide still deliver the result or
            // error drawable to the target.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Helloooooooooo","listener onLoadFailed: ${e?.message}")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.DATA)

        .into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                if (url?.toString() == "admin_1650536762631_userid.png") {
                    Log.d("Helloooooooooo","resource: $resource")
                }
                // `FIT_XY` stretches the drawable to the view, whose height is computed below to
                // keep the picture's ratio.
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                //加载完成
                val params = layoutParams
                val viewW = ScreenUtils.getScreenWidth() //控件宽度,直接获取全屏的宽
                params.width = viewW //宽度填充全屏

                //图片宽度
                val picW = resource.intrinsicWidth //获取图片真实宽度
                val picH = resource.intrinsicHeight //获取图片真实高度
                // Example: screen width 1080 and a 540x960 image give a scale of 2.0, a drawable
                // height of 1920, and a view height of 1920 plus vertical padding.
                val heightScale = viewW / picW.toFloat() //宽度缩放比例
                val viewH = (picH * heightScale).roundToInt() //计算控件的高度
                params.height =
                    viewH + paddingTop + paddingBottom //高度 + 上下边距
                layoutParams = params

                // The bounds match the scaled size before the drawable is shown.
                resource.setBounds(0, 0, viewW, viewH)
                setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Log.d("Helloooooooooo","onLoadFailed: $errorDrawable")
                setImageDrawable(errorDrawable)
            }

            // Glide calls this when the request is cleared, and the loaded drawable must no longer
            // be displayed after it. Swapping in the placeholder drops that reference.
            override fun onLoadCleared(placeholder: Drawable?) {
                Log.d("Helloooooooooo","onLoadCleared: $placeholder")
                setImageDrawable(placeholder)
            }
        })
}

/**
 * ImageView加载长图片
 */
fun ImageView.loadLongPicture(url: String) {
    val options = RequestOptions.placeholderOf(R.mipmap.icon_logo)
        .dontAnimate()
        .error(R.mipmap.icon_logo)

    // `Glide.with(this)` binds the request to the lifecycle of the view's host.
    Glide.with(this)
        .asBitmap()
        .load(url)
        .apply(options)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmapHeight = resource.height
                val bitmapWidth = resource.width
                // The view's current width is used, so the view must already be measured. Example:
                // width 720 and a 1000x3000 bitmap give a ratio of 3.0 and a height of 2160.
                val imageHeight = (this@loadLongPicture.width * (bitmapHeight / bitmapWidth.toFloat())).toInt()
                val layoutParams = this@loadLongPicture.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = this@loadLongPicture.width
                layoutParams.height = imageHeight
                this@loadLongPicture.layoutParams = layoutParams
                this@loadLongPicture.setImageBitmap(resource)
            }
        })
}

/**
 * 获取bitmapOption参数
 */
private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
    // With an `inSampleSize` of 2, the decode is half the width and half the height.
    val options = BitmapFactory.Options()
    options.inPurgeable = true
    options.inSampleSize = inSampleSize
    return options
}

/**
 * 加载圆角图片
 * @param corners 圆角半径，数值越大圆角越大
 */
fun ImageView.loadRounded(url: Any?, corners: Number, placeholderRes: Int? = null, errorRes: Int? = null) {
    // `corners` is a radius in pixels. `toInt()` truncates it, so 8.7 becomes 8.
    Glide.with(this)
        .load(url)
        .transform(RoundedCorners(corners.toInt()))
        .placeholder(placeholderRes ?: R.mipmap.ic_default_placeholder)
        .error(errorRes ?: R.mipmap.ic_default_placeholder)
        .into(this)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadCircle(url: Any?, placeholderRes: Int? = null, errorRes: Int? = null) {
    // `circleCrop` centre-crops the image to a circle, and the placeholder and error images are
    // shown in the same view.
    Glide.with(this)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .circleCrop()
        .placeholder(placeholderRes ?: R.mipmap.icon_logo)
        .error(errorRes ?: R.mipmap.icon_logo)

        .into(this)
}

/**
 * ImageView加载圆角图
 */
fun ImageView.loadRadius(url: String?) {
    // The corner radius comes from the `dp_8` dimension resource, truncated to an Int.
    val options = RequestOptions()
        .placeholder(R.mipmap.icon_logo)
        .transform(RoundedCorners(dimension(R.dimen.dp_8).toInt()))
    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 获取bitmap
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun downloadBitmap(context: Context, url: String): Bitmap {
    // With no size given, the bitmap loads at its original size. `get()` blocks, and failures
    // surface as the declared exceptions.
    return Glide.with(context)
        .asBitmap()
        .load(url)
        .submit()
        .get()
}

/**
 * 获取 File
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun downloadFile(context: Context, url: String): File {
    // `asFile` returns the file Glide holds in its disk cache for this URL.
    return Glide.with(context)
        .asFile()
        .load(url)
        .submit()
        .get()
}

/**
 * 下载图片【压缩】
 */
@Throws(IOException::class, InterruptedException::class, ExecutionException::class)
fun downloadPhoto(context: Context, url: String): Bitmap {
    val bitmap = Glide.with(context)
        .asBitmap()
        .load(url)
        .submit()
        .get()

    // The compressed copy is returned, and the downloaded bitmap is not kept.
    return compressAndImage(bitmap)
}

/**
 * 将压缩的图片
 *
 * @param image
 *            图片
 */
@Throws(IOException::class)
fun compressAndImage(image: Bitmap): Bitmap {
    val baos = ByteArrayOutputStream()
    // quality = 100:无压缩100   => byteArrayOutputStream
    image.compress(Bitmap.CompressFormat.JPEG, 100, baos)

    // 循环判断如果压缩后图片是否大于512kb,大于继续压缩
    var options = 100
    // Size is counted in whole kilobytes, so anything up to 524,287 bytes passes. Example: 900 KB
    // at quality 100 drops to quality 90 (600 KB), then 80 (400 KB), and stops.
    while (baos.toByteArray().size / 1024 > 512) { // 重置baos即清空baos
        // `compress` appends to the stream, so the earlier attempt must be cleared first.
        baos.reset() // 这里压缩options%，把压缩后的数据放到ByteArrayOutputStream中
        // Once quality reaches 10, one last encode runs at quality 1 and the loop ends, whatever
        // the resulting size.
        if (options <= 10) {
            image.compress(Bitmap.CompressFormat.JPEG, 1, baos)
            break
        }

        options -= 10
        image.compress(Bitmap.CompressFormat.JPEG, options, baos)
    }

    val bytes: ByteArray = baos.toByteArray()

    // The bitmap is decoded from the final JPEG bytes, so it carries that encoding's quality loss.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
