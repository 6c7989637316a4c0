// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.ScanBoxView (bga-qrcode not served): the scan
// frame of QRCodeView, here only the hint text it shows.
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {

    private String tipText = "";

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
