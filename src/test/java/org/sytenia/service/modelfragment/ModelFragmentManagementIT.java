package org.sytenia.service.modelfragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.sytenia.Fragments.metadata;
import static org.sytenia.Fragments.zip;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sytenia.GalaxyServer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Model fragments published, retrieved, found and deleted through SOAP calls to the
 * ModelFragmentManagement service. Names carry a suffix of their own, so that runs do not meet.
 */
public class ModelFragmentManagementIT {

	private static final String NAMESPACE = "http://org.sytenia.service.modelfragmentmanagement/v1/";
	private static String endpoint;
	private final String base = "base" + System.nanoTime();
	private final String engine = "engine" + System.nanoTime();

	@BeforeClass
	public static void connect() throws Exception {
		endpoint = GalaxyServer.endpoint("ModelFragmentManagement");
	}

	@Test
	public void fragmentsArePublishedRetrievedFoundAndDeleted() throws Exception {
		byte[] baseZip = zip(metadata(base, "1.0"));
		String baseId = text(publish(baseZip), "return");
		String engineId = text(publish(zip(metadata(engine, "2.1", base, "1.0"))), "return");
		assertTrue(new File(repository(), base + "/" + base + "_1.0.frg").isFile());

		assertArrayEquals(baseZip, Base64.getMimeDecoder().decode(text(call("retrieve", id(base, "1.0")), "fragmentHandler")));

		Element found = fragment(call("findAllModelFragments", ""), "fragmentdatas", base);
		assertEquals(baseId, text(found, "modelfragmentId"));
		assertEquals("galaxy-" + base, text(found, "galaxyId"));
		assertEquals("The " + base + " fragment", text(found, "description"));
		assertEquals("[" + engine + "]", names(found, "impactes"));
		found = (Element) call("findModelFragmentById", id(engine, "2.1")).getFirstChild();
		assertEquals(engineId, text(found, "modelfragmentId"));
		assertEquals("[" + base + "]", names(found, "dependencies"));
		Element both = call("findModelFragmentByIds", fragmentId(base, "1.0") + fragmentId(engine, "2.1"));
		assertEquals("[" + base + ", " + engine + "]", names(both, "fragments"));

		call("deleteModelFragment", id(engine, "2.1"));
		assertFalse(new File(repository(), engine).exists());
		assertEquals("[]", names(fragment(call("findAllModelFragments", ""), "fragmentdatas", base), "impactes"));
		call("deleteModelFragments", fragmentId(base, "1.0"));
		assertFalse(new File(repository(), base).exists());
		assertEquals("[]", names(find(base, null), "fragments"));
	}

	@Test
	public void publishingIsRefusedWithoutMetadataPublishedDependenciesOrAsADuplicate() throws Exception {
		assertTrue(refusal("publish", parameter("fragmentHandler", zip(null))).startsWith("Malformed fragment metadata"));
		assertTrue(refusal("publish", parameter("fragmentHandler", zip(metadata(engine, "1", base, "1")))).startsWith(
				"A dependency of the model fragment is not published"));
		assertEquals("[]", names(find(engine, null), "fragments"));
		assertFalse(new File(repository(), engine).exists());

		publish(zip(metadata(base, "1")));
		assertTrue(refusal("publish", parameter("fragmentHandler", zip(metadata(base, "1")))).startsWith(
				"This model fragment name and version are already published"));
		assertEquals(1, find(base, null).getChildNodes().getLength());
	}

	@Test
	public void fragmentsAreFoundByNameAndVersionPatterns() throws Exception {
		String suffix = base.substring(4);
		publish(zip(metadata(base, "1.0")));
		publish(zip(metadata(base, "2.0", base, "1.0")));
		publish(zip(metadata("engine" + suffix, "2.1", base, "2.0")));

		assertEquals(3, find(suffix, null).getChildNodes().getLength());
		assertEquals(2, find("^BASE" + suffix, null).getChildNodes().getLength());
		assertEquals(2, find(suffix, "^2\\.").getChildNodes().getLength());
		assertEquals("2.0", text((Element) find("base" + suffix + "$", "^2").getFirstChild(), "version"));
		assertTrue(refusal("findModelFragmentsByNameAndVersion", parameter("namePattern", "[" + suffix)).startsWith("Invalid pattern: name [" + suffix));
		assertTrue(refusal("findModelFragmentsByNameAndVersion", "").startsWith("Missing identifier: Patterns"));
	}

	@Test
	public void oneFragmentIsTheOneWithTheWholeNameAndVersion() throws Exception {
		byte[] one = zip(metadata(base, "1"));
		publish(zip(metadata(base, "10")));
		publish(one);
		publish(zip(metadata("data" + base, "1")));

		assertArrayEquals(one, Base64.getMimeDecoder().decode(text(call("retrieve", id(base, "1")), "fragmentHandler")));
		call("deleteModelFragment", id(base, "1"));
		assertEquals("10", text((Element) call("findModelFragmentById", id(base, "10")).getFirstChild(), "version"));
		assertEquals("[data" + base + "]", names(find("data" + base, "^1$"), "fragments"));
	}

	@Test
	public void unknownFragmentsAreRefused() throws Exception {
		String missing = "ModelFragment " + base + " does not exist";
		assertTrue(refusal("retrieve", id(base, "1")).startsWith(missing));
		assertTrue(refusal("findModelFragmentById", id(base, "1")).startsWith(missing));
		assertTrue(refusal("deleteModelFragment", id(base, "1")).startsWith(missing));
		assertTrue(refusal("deleteModelFragments", fragmentId(base, "1")).startsWith(missing));
	}

	private static File repository() {
		return new File(System.getProperty("org.sytenia.repositorypath"));
	}

	private static Element publish(byte[] zip) throws Exception {
		return call("publish", parameter("fragmentHandler", zip));
	}

	private static Element find(String namePattern, String versionPattern) throws Exception {
		return call("findModelFragmentsByNameAndVersion", parameter("namePattern", namePattern) + parameter("versionPattern", versionPattern));
	}

	private static String id(String name, String version) {
		return parameter("modelFragmentQualifiedName", name) + parameter("version", version);
	}

	private static String fragmentId(String name, String version) {
		return "<fragmentIds>" + parameter("name", name) + parameter("version", version) + "</fragmentIds>";
	}

	private static String parameter(String name, Object value) {
		if (value == null)
			return "";
		String text = value instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) value) : value.toString();
		return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
	}

	/** The fault message that the service answers the call with. */
	private static String refusal(String operation, String parameters) throws Exception {
		try {
			call(operation, parameters);
		} catch (AssertionError fault) {
			return fault.getMessage();
		}
		throw new AssertionError(operation + " is refused");
	}

	/** The response element of the operation; a fault fails with its message. */
	private static Element call(String operation, String parameters) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><m:" + operation
					+ " xmlns:m=\"" + NAMESPACE + "\">" + parameters + "</m:" + operation + "></s:Body></s:Envelope>")
					.getBytes(StandardCharsets.UTF_8));
		}
		InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element body = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(in.readAllBytes()))
				.getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
		Element answer = (Element) body.getFirstChild();
		if (answer.getLocalName().equals("Fault"))
			fail(text(answer, "faultstring"));
		assertEquals(operation + "Response", answer.getLocalName());
		return answer;
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<Element>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && child.getLocalName().equals(name))
				children.add((Element) child);
		return children;
	}

	private static String text(Element parent, String name) {
		List<Element> children = children(parent, name);
		return children.isEmpty() ? null : children.get(0).getTextContent();
	}

	/** The sorted names of the fragments listed under the name. */
	private static String names(Element parent, String name) {
		TreeSet<String> names = new TreeSet<String>();
		for (Element fragment : children(parent, name))
			names.add(text(fragment, "name"));
		return names.toString();
	}

	private static Element fragment(Element parent, String name, String fragmentName) {
		for (Element fragment : children(parent, name))
			if (fragmentName.equals(text(fragment, "name")))
				return fragment;
		throw new AssertionError(fragmentName + " is listed");
	}
}
