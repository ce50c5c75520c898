package org.sytenia.service.modelfragment;

/**
 * A name or version pattern that is not a valid java regular expression.
 */
public class InvalidPatternException extends Exception {

	public InvalidPatternException(String message) {
		super(message);
	}
}
