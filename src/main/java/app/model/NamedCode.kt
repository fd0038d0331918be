/*
 * Contract for items that expose a read-only code and name, both strings.
 */
package app.model

interface NamedCode {
    val code: String
    val name: String
}
