package org.sytenia.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.TreeSet;

/** Checks shared by the tests of the client proxies. */
public final class ServiceAsserts {

	private ServiceAsserts() {
	}

	public interface Call {
		void run() throws Exception;
	}

	/** The call is refused by the service with a fault carrying the message. */
	public static void assertRefused(String message, Call call) throws Exception {
		try {
			call.run();
			fail("refused: " + message);
		} catch (IOException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}

	/** The sorted names (first names of participants) of the beans, which must not repeat. */
	public static String names(Object[] beans) throws Exception {
		TreeSet<String> names = new TreeSet<String>();
		for (Object bean : beans) {
			String getter = bean.getClass().getSimpleName().equals("Participant") ? "getFirstName" : "getName";
			names.add((String) bean.getClass().getMethod(getter).invoke(bean));
		}
		assertEquals("no repeats", beans.length, names.size());
		return names.toString();
	}
}
