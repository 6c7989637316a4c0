// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView (bga-qrcode not served): the scanner
// view base, a RelativeLayout with the delegate and camera controls. There is no camera behind it:
// startCamera() reports onScanQRCodeOpenCameraError() to the delegate, and the spot/stop calls do
// nothing. No code is ever decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    private Delegate delegate;

    private final ScanBoxView scanBoxView = new ScanBoxView();

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** No camera can be opened here, so the delegate hears onScanQRCodeOpenCameraError(). */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** Nothing to stop: no camera was opened. */
    public void stopCamera() {
    }

    /** Nothing to spot without camera frames. */
    public void startSpotAndShowRect() {
    }

    public void startSpot() {
    }

    /** No camera, so no flashlight to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
