// Stand-in for the merchant app's backend (not the real server): a minimal Aliyun-OSS-like object store (PUT/GET/HEAD/DELETE).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects live at {@code /<bucket>/<key>} (path style, which the OSS SDK uses for an IP endpoint).
 * A virtual-host style request ({@code Host: <bucket>.<host>}, host not an IP) is stored under the same
 * {@code /<bucket>/<key>}. No signature checks. Answers carry ETag (MD5) and x-oss-hash-crc64ecma.
 */
final class OssObjects {
    private record Blob(byte[] bytes, String contentType, String etag, String crc) {}

    private final Map<String, Blob> objects = new ConcurrentHashMap<>();

    /** Object path for the request: path style as is, virtual-host style with the bucket put in front. */
    static String objectPath(HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null) {
            host = host.replaceFirst(":\\d+$", "");
            boolean ip = host.matches("[\\d.]+") || host.startsWith("[");
            int dot = host.indexOf('.');
            if (!ip && dot > 0 && !host.equals("localhost")) return "/" + host.substring(0, dot) + path;
        }
        return path;
    }

    /** Keeps an object the server makes itself (e.g. a QR code picture) at path, served as if it had been PUT. */
    void put(String path, byte[] bytes, String contentType) {
        objects.put(path, new Blob(bytes, contentType, md5(bytes), crc64(bytes)));
    }

    boolean has(String path) {
        return objects.containsKey(path);
    }

    /** Handles PUT/GET/HEAD/DELETE of an object; false when there is nothing to serve (caller answers 404). */
    boolean handle(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        switch (method) {
            case "PUT" -> {
                if (path.chars().filter(c -> c == '/').count() < 2) return false; // needs /bucket/key
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Blob b = new Blob(body, type == null ? "application/octet-stream" : type, md5(body), crc64(body));
                objects.put(path, b);
                headers(ex, b);
                ex.sendResponseHeaders(200, -1);
            }
            case "GET", "HEAD" -> {
                Blob b = objects.get(path);
                if (b == null) return false;
                headers(ex, b);
                ex.getResponseHeaders().set("Content-Type", b.contentType);
                if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", Integer.toString(b.bytes.length));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, b.bytes.length == 0 ? -1 : b.bytes.length);
                    ex.getResponseBody().write(b.bytes);
                }
            }
            case "DELETE" -> {
                objects.remove(path);
                ex.sendResponseHeaders(204, -1);
            }
            default -> {
                return false;
            }
        }
        ex.close();
        return true;
    }

    /** OSS-style XML error for a missing object. */
    static byte[] noSuchKey(String path) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                + "<Message>The specified key does not exist.</Message><Key>" + path + "</Key></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void headers(HttpExchange ex, Blob b) {
        ex.getResponseHeaders().set("ETag", "\"" + b.etag + "\"");
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", b.crc);
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected, all-ones init and xor-out), as OSS reports it. */
    static String crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return Long.toUnsignedString(~crc);
    }
}
