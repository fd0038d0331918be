package lib.base.recycler.manager

/**
 * The item manager a deck list adapter holds (DeckAdapter.manager); nothing reads it yet.
 */
class ItemManager
