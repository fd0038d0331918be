package com.talronex.model

/** An entry of the bulk-buying list: a section title or a section. */
interface IBulkBuying
