package app.livedata

class ObservableString : ObservableValue<String> {
    constructor() : super()

    constructor(initial: String?) : super(initial)

    /**
     * The form that Java callers use for the call without arguments.
     */
    constructor(initial: String?, mask: Int, marker: Any?) : super()
}
