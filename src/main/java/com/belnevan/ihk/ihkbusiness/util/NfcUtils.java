package com.belnevan.ihk.ihkbusiness.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

/** NFC foreground-dispatch state of the legacy settings screen, and readers for a tag's id and first text record. */
public class NfcUtils {
    public static NfcAdapter mNfcAdapter;
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    /** The tag's id as upper-case hex. */
    public static String readNFCId(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : tag.getId()) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /** The text of the first NDEF record (an NFC Forum text record: status byte, language code, text). */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (raw == null || raw.length == 0) return "";
        byte[] payload = ((NdefMessage) raw[0]).getRecords()[0].getPayload();
        if (payload.length == 0) return "";
        String encoding = (payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16";
        int languageLength = payload[0] & 0x3f;
        return new String(payload, languageLength + 1, payload.length - languageLength - 1, encoding);
    }
}
