package inject.annotation.creator

/**
 * Marks a field that the screen's Creator fills from its extras; an optional one is left out of
 * the Creator's create arguments.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class InjectExtra(val optional: Boolean = false)
