package com.talronex.server

import okhttp3.mockwebserver.MockResponse

/**
 * One area's part of the stand-in server (the feed, the shop, decks, chat ...).
 *
 * Every class in the package `com.talronex.server.areas` that implements it is found when the
 * server starts and made once per server, with a constructor taking [ServerState] or none; so an
 * area adds its routes in a file of its own there (and its data under `stubs/server/data/server`),
 * and keeps whatever else it needs in its own fields. Areas are asked in the order of their class
 * names; each path belongs to one area.
 */
interface Area {
    /** The answer to [call], or null when the path is not this area's. */
    fun answer(call: StandInServer.Call): MockResponse?
}
