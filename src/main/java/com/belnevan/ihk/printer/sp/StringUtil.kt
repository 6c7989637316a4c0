package com.belnevan.ihk.printer.sp

import java.nio.charset.Charset

fun defaultCharset(): Charset = Charsets.UTF_8

fun strToBytes(str: String, charset: Charset = Charsets.UTF_8): ByteArray {
  // Any encoding failure yields an empty array instead of throwing.
  return try {
    str.run { this.toByteArray(charset) }
  } catch (e: Exception) {
    ByteArray(0)
  }
}

/** Joins the command byte arrays, in order, into the one buffer written to the printer. */
fun byteMerge(data: List<ByteArray>): ByteArray {
  val out = java.io.ByteArrayOutputStream()
  data.forEach { out.write(it) }
  return out.toByteArray()
}
