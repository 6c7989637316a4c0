/*
 * Compresses and decompresses byte arrays in the zlib format with the JDK Deflater and Inflater,
 * draining each through a 1024-byte buffer into a growing output stream. On any exception the
 * error is logged and the input array itself is returned unchanged. LabelPrinter.drawImgCompress
 * uses compress for its raster data.
 */
package com.belnevan.ihk.printer.xprinter;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ZlibUtils {
    private ZlibUtils(){}
    public static byte[] compress(byte[] data){
        byte[] output = data;
        Deflater deflater = new Deflater();
        deflater.reset();
        deflater.setInput(data);
        deflater.finish();
        try(ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length)){
            byte[] buf = new byte[1024];
            // Because finish was called, deflate keeps producing output until all input is
            // consumed; for example, 3000 output bytes come out as writes of 1024, 1024 and 952.
            while (!deflater.finished()){
                int i = deflater.deflate(buf);
                outputStream.write(buf,0,i);
            }
            output = outputStream.toByteArray();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Releases the native zlib state, after which this Deflater cannot be used again.
        deflater.end();
        return output;
    }

    public static byte[] decompress(byte[] data){
        byte[] output = data;
        Inflater inflater = new Inflater();
        inflater.reset();
        inflater.setInput(data);
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length)){
            byte[] buf = new byte[1024];
            while (!inflater.finished()){
                int i = inflater.inflate(buf);
                // Getting no output while the inflater wants more input or a preset dictionary
                // means the stream cannot go on. Throwing here ends the loop instead of spinning
                // forever, and the catch then returns the input unchanged.
                if (i == 0 && (inflater.needsInput() || inflater.needsDictionary())){
                    throw new DataFormatException("Incomplete zlib stream");
                }
                outputStream.write(buf,0,i);
            }
            output = outputStream.toByteArray();
        }catch (Exception e){
            e.printStackTrace();
        }
        inflater.end();
        return output;
    }
}
