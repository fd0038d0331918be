/*
 * Five plain constants with no serialized names or codes.
 */
package com.talronex.model.auction;

public enum InputType {
	EMPTY,
	TEXT,
	BACK,
	PLUS,
	NUMBER;
}
