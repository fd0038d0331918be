/*
 * Marks a class with a path and a priority that defaults to 0; source retention drops it from
 * compiled output.
 */
package app.annotation2

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Route(val path: String, val priority: Int = 0)
