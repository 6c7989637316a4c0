/*
 * IOException subtype that keeps a message together with its original cause.
 */
package com.belnevan.mercer.core.exception

import java.io.IOException

class IOExceptionWrapper(message: String, cause: Throwable) : IOException(message, cause) {

}
