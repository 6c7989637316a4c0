package com.belnevan.mercer.core.append

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.AppendProvider

/**
 * Joins the signed-in user's token to a url as the query parameter token.
 */
class TokenAppendProvider : AppendProvider {

    override fun provider(url: String): String =
        url + (if ('?' in url) "&" else "?") + "token=" + authenticator.token().orEmpty()

}
