package com.talronex.model

/** A section title in the bulk-buying list. */
class BulkBuyingTitle(val title: String? = null) : IBulkBuying
