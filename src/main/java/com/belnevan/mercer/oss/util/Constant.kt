/*
 * Compile-time string key, visible only within this module.
 */
package com.belnevan.mercer.oss.util

internal const val KEY_ALI_OSS_TOKEN = "ali_oss_token"
