/*
 * Enumerates three states that carry no data or behavior of their own.
 */
package vector.databinding.onBind

enum class State {

    EXPANDED,

    COLLAPSED,

    IDLE
}
