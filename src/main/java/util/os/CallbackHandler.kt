package util.os

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-thread handler that passes its messages to [callback] while its owner lives; it holds
 * the owner weakly, so pending messages do not keep it.
 */
class CallbackHandler<T : Any>(owner: T, private val callback: (Message) -> Unit) : Handler(Looper.getMainLooper()) {

    private val owner = WeakReference(owner)

    override fun handleMessage(msg: Message) {
        if (owner.get() != null) callback(msg)
    }
}
