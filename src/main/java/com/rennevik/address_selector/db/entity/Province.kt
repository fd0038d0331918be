/*
 * Top-level address entry: code and name, with no parent code.
 */
package com.rennevik.address_selector.db.entity

import app.model.NamedCode

data class Province(override val code: String, override val name: String) : NamedCode
