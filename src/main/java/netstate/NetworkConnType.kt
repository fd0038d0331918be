package netstate

/** The kind of the active network. */
enum class NetworkConnType {
    WIFI,
    CELLULAR,
    ETHERNET,
    NONE
}
