/*
 * A process-wide mutable list of items, shared by every caller of this singleton object.
 */
package app.state2

import app.model.Item

object ItemStore {
  var items: MutableList<Item> = mutableListOf()
}
