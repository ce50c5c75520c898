package org.sytenia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Model fragment zips made by the tests. */
public final class Fragments {

	private Fragments() {
	}

	/** A fragment zip: the metadata file (none when metadata is null) beside a model file. */
	public static byte[] zip(String metadata) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			if (metadata != null) {
				zip.putNextEntry(new ZipEntry("ModelFragment.xml"));
				zip.write(metadata.getBytes(StandardCharsets.UTF_8));
			}
			zip.putNextEntry(new ZipEntry("model/diagram.txt"));
			zip.write("a model".getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	/** Metadata naming the fragment, and its dependencies given as name and version pairs. */
	public static String metadata(String name, String version, String... dependencies) {
		StringBuilder xml = new StringBuilder("<ModelFragment id=\"galaxy-" + name + "\" name=\"" + name
				+ "\" version=\"" + version + "\" description=\"The " + name + " fragment\">");
		for (int i = 0; i < dependencies.length; i += 2)
			xml.append("<dependency name=\"" + dependencies[i] + "\" version=\"" + dependencies[i + 1] + "\"/>");
		return xml.append("</ModelFragment>").toString();
	}
}
