package org.sytenia.modelfragment.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.sytenia.modelfragment.schema.ModelFragment;

/**
 * Reads model fragments: a fragment is a zip file holding its metadata in
 * {@value #METADATA_FILE} (a ModelFragment element) beside its resource files.
 */
public class ModelFragmentUtils {

	/** Name of the metadata file at the root of a fragment zip. */
	public static final String METADATA_FILE = "ModelFragment.xml";

	private ModelFragmentUtils() {
	}

	/**
	 * Unzips the fragment into the target folder (a plain file there is
	 * replaced by a folder) and reads its metadata.
	 * 
	 * @return the metadata of the fragment, null where the zip has none
	 */
	public static ModelFragment unpackageFragment(File fragment, File target)
			throws IOException, JAXBException {
		if (target.isFile())
			Files.delete(target.toPath());
		Path base = target.getCanonicalFile().toPath();
		Files.createDirectories(base);
		try (ZipFile zip = new ZipFile(fragment)) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				Path file = base.resolve(entry.getName()).normalize();
				if (!file.startsWith(base))
					throw new IOException(entry.getName());
				if (entry.isDirectory()) {
					Files.createDirectories(file);
				} else {
					Files.createDirectories(file.getParent());
					Files.copy(zip.getInputStream(entry), file, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		File metadata = new File(target, METADATA_FILE);
		if (!metadata.isFile())
			return null;
		return JAXBContext.newInstance(ModelFragment.class).createUnmarshaller()
				.unmarshal(new StreamSource(metadata), ModelFragment.class).getValue();
	}
}
