/*
 * Groups factory functions where each call builds a new instance: data objects in DataFactories
 * and ActionHolder in ActionFactories.
 */
package app.factory

import data.DataEvent
import data.DataItem
import data.DataList
import data.DataState

object Providers {
    object DataFactories {
        fun createItem() = DataItem()
        fun createList() = DataList()
        fun createState() = DataState()
        fun createEvent() = DataEvent()
    }

    object ActionFactories {
        fun createHolder(): ActionHolder = ActionHolder()
    }
}
