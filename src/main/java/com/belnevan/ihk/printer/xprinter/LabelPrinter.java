/*
 * Drives a label printer over a Bluetooth RFCOMM link. connect opens the socket and keeps its
 * streams, and the setters store page settings. drawImgCompress turns a Bitmap into a 1-bit
 * raster, compresses and Base64-encodes it, wraps it in a text job built from those settings, and
 * sends the job through writeData. readData polls the input stream for a reply. connect must
 * succeed first: while the streams are null, writeData returns false and readData returns an empty
 * array.
 */
package com.belnevan.ihk.printer.xprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LabelPrinter {
    private BluetoothAdapter mBluetoothAdapter;
    private String mPrinterName;
    private String mPrinterAddr;
    /**
     * Standard Serial Port Profile service UUID, used to open the RFCOMM channel.
     */
    private static final String PRINTER_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    private BluetoothSocket mBtSocket;
    private OutputStream mOutStream;
    private InputStream mInStream;

    /**
     * Page width, height and gap or black-mark size, all in dots as written into the job commands.
     */
    private int paperWidth;
    private int paperHeight;
    private int gapBlineSize;
    private String direction;
    private String paperType;
    /**
     * The constructor does not set this, so it stays 0 until setDensity is called.
     */
    private int density;

    private static final int DEFAULT_PAPER_WIDTH = 80;
    private static final int DEFAULT_PAPER_HEIGHT = 100;
    private static final int DEFAULT_GAB = 3;
    public static final int DOT = 8;
    /**
     * Defaults are converted to dots by multiplying by DOT: 80 × 8 = 640 wide, 100 × 8 = 800 high
     * and 3 × 8 = 24 gap.
     */
    private static final int DEFAULT_PAPER_WIDTH_DOT = DOT * DEFAULT_PAPER_WIDTH;
    private static final int DEFAULT_PAPER_HEIGHT_DOT = DOT * DEFAULT_PAPER_HEIGHT;
    private static final int DEFAULT_GAB_DOT = DOT * DEFAULT_GAB;

    /**
     * These letters are written into the job's media and orientation commands, and drawImgCompress
     * compares paperType against these same constants by reference.
     */
    private static final String PAPER_TYPE_GAP_STR = "Y";
    private static final String PAPER_TYPE_BLINE_STR = "M";
    private static final String PAPER_TYPE_COUTINUE_STR = "N";
    private static final String DIRECTION_NORMOR_STR = "N";
    private static final String DIRECTION_INVERT_STR = "I";

    /**
     * Public codes accepted by setPaperType and setDirection, which map them to the letters above.
     */
    public final static int PAPER_TYPE_GAP = 0;
    public final static int PAPER_TYPE_BLINE = 1;
    public final static int PAPER_TYPE_COUTINUE = 2;

    public final static int DIRECTION_NORMOR = 0;
    public final static int DIRECTION_INVERT = 1;

    /**
     * Chunk size that writeData uses for each write to the output stream.
     */
    private static final int byteLen = 10000;

    /**
     * Starts with normal direction, gap media and the default dot sizes. The name is only checked
     * for null in connect.
     */
    public LabelPrinter(String name){
        mPrinterName = name;

        direction = DIRECTION_NORMOR_STR;
        paperType = PAPER_TYPE_GAP_STR;
        paperWidth = DEFAULT_PAPER_WIDTH_DOT;
        paperHeight = DEFAULT_PAPER_HEIGHT_DOT;
        gapBlineSize = DEFAULT_GAB_DOT;
    }

    public boolean connect(String addr){
        BluetoothDevice device;
        // Without a name, no connection is attempted.
        if(mPrinterName == null){
            return false;
        }
        mPrinterAddr = addr;
        // The default adapter is fetched once and reused across reconnects.
        if(mBluetoothAdapter == null){
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        device = mBluetoothAdapter.getRemoteDevice(addr);
        BluetoothSocket socket = null;
        try{
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString(PRINTER_UUID));
            // Blocks until the link is up or throws IOException.
            socket.connect();
            if(socket.isConnected()){
                mBtSocket = socket;
                mOutStream = socket.getOutputStream();
                mInStream = socket.getInputStream();
                return true;
            }
        }catch (IOException e){
            e.printStackTrace();
            // A half-opened socket is closed so that a failed attempt leaves no open channel, and
            // the method then falls through to false.
            if(socket != null){
                try{
                    socket.close();
                }catch (IOException ignored){
                }
            }
        }
        return false;
    }

    /**
     * Drops the socket reference and closes both streams, ignoring close failures.
     */
    public void disconnect() {
        if (mBtSocket != null) {
            mBtSocket = null;
        }
        if (mOutStream != null) {
            try {
                mOutStream.close();
            } catch (Exception e) {
                mOutStream = null;
            }
        }
        if (mInStream != null) {
            try {
                mInStream.close();
            } catch (Exception e) {
                mInStream = null;
            }
        }
    }

    /**
     * Sends data in full 10000-byte chunks, flushing each one, then one shorter chunk for any
     * remainder; for example, 25000 bytes go out as 10000, 10000 and 5000. Returns false if there
     * is no connection or any write fails. An empty array on an open stream returns true.
     */
    public boolean writeData(byte[] data) {
        int len = data.length;
        int writeLen = len / byteLen;
        byte[] b = new byte[byteLen];

        try {
            if(mOutStream == null)
                return false;
            for (int i = 0; i < writeLen; i++) {
                for (int j = byteLen * i; j < byteLen * (i + 1); j++)
                    b[j % byteLen] = data[j];
                mOutStream.write(b, 0, byteLen);
                mOutStream.flush();
            }

            if (len % byteLen != 0) {
                b = new byte[data.length - byteLen * writeLen];
                for (int i = byteLen * writeLen; i < data.length; i++)
                    b[i - byteLen * writeLen] = data[i];
                mOutStream.write(b, 0, b.length);
                mOutStream.flush();
            }

        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Polls up to retry times and sleeps one second after each empty poll. Returns the bytes that
     * were available at the first non-empty poll. A retry of 0, or no connection, gives an empty
     * array.
     */
    public byte[] readData(int retry) {
        byte[] readBuff = new byte[0];
        if (mInStream == null) {
            return readBuff;
        }
        for(int i = 0; i < retry; i++){
            try {
                int bytesAvail = mInStream.available();
                if (bytesAvail > 0) {
                    readBuff = new byte[bytesAvail];
                    mInStream.read(readBuff);
                    break;
                }
                TimeUnit.MILLISECONDS.sleep(1000);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                // After an interrupt the interrupt flag is restored, polling stops and this
                // one-byte array is returned.
                readBuff = new byte[]{0x6E};
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }

        return readBuff;
    }

    /**
     * Packs the bitmap into rows of 1 bit per pixel, most significant bit first, where a set bit
     * is a dark pixel. Each row is padded to whole bytes, so a 10-pixel-wide image gives rowLen 2
     * and 2 × height bytes. Returns null if anything throws.
     */
    static byte[] imageProcess(Bitmap bitmap) {
        int bmpWidth = bitmap.getWidth();//图像宽度
        int bmpHeight = bitmap.getHeight();//像素行数
        try {
            int rowLen = (bmpWidth % 8 == 0) ? (bmpWidth / 8) : (bmpWidth / 8 + 1);//数据宽度
            int dataLen = rowLen * bmpHeight;
            byte[] result = new byte[dataLen];
            for (int i = 0; i < dataLen; i++) {
                result[i] = 0;
            }
            int writeIndex = 0;
            for (int i = 0; i < bmpHeight; i++) {
                int pixels[] = new int[bmpWidth];
                bitmap.getPixels(pixels, 0, bmpWidth, 0, i, bmpWidth, 1);
                // position of the pixel within the current byte, 1..8, most significant bit first
                int bitIndex = 0;
                for (int j = 0; j < bmpWidth; j++) {
                    bitIndex++;
                    int pixel = pixels[j];
                    // Every ninth pixel moves on to the next byte: for j = 8, bitIndex becomes 9,
                    // so writeIndex advances and the pixel gets mask 1 << 7 = 0x80.
                    if (bitIndex > 8) {
                        writeIndex++;
                        bitIndex = 1;
                    }
                    // Pure white pixels are skipped at once. Other pixels set their bit only when
                    // the mean of red, green and blue is below 128, so (100,100,100) sets it and
                    // (200,200,200) does not.
                    if (pixel != Color.WHITE) {
                        int mask = 1 << (8 - bitIndex);
                        // 黑白交界值 128
                        if ((Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3 < 128) {
                            result[writeIndex] |= mask;
                        }
                    }
                }
                // Jumps to the start of the next row, so the padding bits of a partial last byte
                // stay zero.
                writeIndex = rowLen * (i + 1);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setDirection(int dir){
        if(dir == DIRECTION_NORMOR){
            this.direction = DIRECTION_NORMOR_STR;
        }else if(dir == DIRECTION_INVERT){
            this.direction = DIRECTION_INVERT_STR;
        }else{
            this.direction = DIRECTION_NORMOR_STR;
        }
    }

    /**
     * Values are stored as given and printed as dots, with no conversion or checks.
     */
    public void setPaperSize(int width,int height,int gap){
        this.paperWidth = width;
        this.paperHeight = height;
        this.gapBlineSize = gap;
    }

    public void setPaperType(int type){
        if(type == PAPER_TYPE_GAP){
            this.paperType = PAPER_TYPE_GAP_STR;
        }else if(type == PAPER_TYPE_BLINE){
            this.paperType = PAPER_TYPE_BLINE_STR;
        }else if(type == PAPER_TYPE_COUTINUE){
            this.paperType = PAPER_TYPE_COUTINUE_STR;
        }else{
            this.paperType = PAPER_TYPE_GAP_STR;
        }
    }

    /**
     * Written into the job unchecked as the darkness value.
     */
    public void setDensity(int density){
        this.density = density;
    }

    /**
     * Builds the whole job as one string and sends it with writeData, ignoring its result; if
     * imageProcess fails, nothing is sent. The media command comes first, then the label block
     * with density, orientation, width, length, media tracking, the origin x,y and the graphic
     * field.
     */
    public void drawImgCompress(int x,int y,Bitmap img){
        byte[] data = imageProcess(img);
        if(data == null){
            return;
        }
        int dataSize = data.length;
        // Same padded row width as in imageProcess, which the graphic field command needs.
        int rowBytes = (img.getWidth() % 8 == 0) ? (img.getWidth() / 8) : (img.getWidth() / 8 + 1);
        String zlibCodeStr = Base64.encodeToString(ZlibUtils.compress(data), Base64.NO_WRAP);
        String printStr = "";
        // Reference comparison works here because paperType only ever holds one of the string
        // constants.
        if(paperType == PAPER_TYPE_GAP_STR){
            printStr += String.format("GAP %d dot,%d dot\n",gapBlineSize,0);
        }else if(paperType == PAPER_TYPE_BLINE_STR){
            printStr += String.format("BLINE %d dot,%d dots\n", gapBlineSize, 0);
        }else if(paperType == PAPER_TYPE_COUTINUE_STR){
            printStr += String.format("GAP 0 dot,0 dot\n");
        }
        printStr += "^XA\n";
        printStr += String.format("^MD%d\n", density);
        printStr += String.format("^PO%s\n", direction);
        printStr += String.format("^PW%d\n", paperWidth);
        printStr += String.format("^LL%d\n", paperHeight);
        printStr += String.format("^MN%s\n", paperType);
        printStr += String.format("^FO%d,%d\n", x, y);
        // The uncompressed size is given twice, as total bytes and as field bytes. It is followed
        // by the bytes per row and the Base64 text of the zlib data after the :Z64: marker.
        printStr += String.format("^GFA,%d,%d,%d,:Z64:%s\n", dataSize, dataSize, rowBytes, zlibCodeStr);
        printStr += "^XZ\n";
        writeData(printStr.getBytes());
    }
}
