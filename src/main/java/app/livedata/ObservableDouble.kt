/*
 * Observable holder for a nullable Double that adds nothing to the base wrapper.
 */
package app.livedata

class ObservableDouble(initial: Double? = null) : ObservableValue<Double?>(initial)
