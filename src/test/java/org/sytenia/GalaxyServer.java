package org.sytenia;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The Galaxy web app that the build deploys in TomEE around the integration tests: the system
 * property galaxy.url points at it.
 */
public final class GalaxyServer {

	private static final String URL = System.getProperty("galaxy.url", "http://localhost:8080/Galaxy");

	private GalaxyServer() {
	}

	/** The endpoint of a service, once the service serves its WSDL (waits up to two minutes). */
	public static String endpoint(String service) throws Exception {
		String endpoint = URL + "/" + service;
		for (int attempt = 0; attempt < 120; attempt++) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "?wsdl").openConnection();
				if (connection.getResponseCode() == 200)
					return endpoint;
			} catch (java.io.IOException notYet) {
			}
			Thread.sleep(1000);
		}
		throw new IllegalStateException(endpoint + " does not answer");
	}
}
