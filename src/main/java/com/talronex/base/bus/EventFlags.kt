/*
 * Holds the string keys that name events sent on the bus.
 */
package com.talronex.base.bus

object EventFlags {
    
    // user token失效
    const val TOKEN_EXPIRE = "token_expire"
}
