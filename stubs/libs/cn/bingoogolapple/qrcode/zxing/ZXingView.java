// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.zxing.ZXingView (bga-qrcode-zxing not served): the
// ZXing-backed scanner view. Behaves as QRCodeView: no camera, so nothing is scanned.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Which codes to recognise; nothing is recognised without a camera. */
    public void setType(cn.bingoogolapple.qrcode.core.BarcodeType barcodeType, java.util.Map<com.google.zxing.DecodeHintType, Object> hintMap) {
    }
}
