package org.sytenia.i18n;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of Galaxy, read from the bundle org.sytenia.i18n.messages, with the arguments placed
 * into them ({0}, {1}, ...).
 */
public class Messages {

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org.sytenia.i18n.messages");

	private Messages() {
	}

	public static String getString(String key, Object... args) {
		return MessageFormat.format(BUNDLE.getString(key), args);
	}
}
