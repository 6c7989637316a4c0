package com.belnevan.ihk.ihkbusiness.view.zxing

import android.content.Context
import android.util.AttributeSet

/** The legacy scanner screen's QR code view: the BGA QR code library's ZXing scanner view. */
class ZXingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    cn.bingoogolapple.qrcode.zxing.ZXingView(context, attrs)
