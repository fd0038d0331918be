package inject.annotation.creator

/**
 * Marks a screen that has a `<Name>Creator` beside it: the Creator builds its intent or arguments,
 * and InjectUtil finds it by name at runtime to fill the screen's extras.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Creator
