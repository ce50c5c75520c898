package org.sytenia.utility.fragmentanalyser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.sytenia.Fragments;
import org.sytenia.modelfragment.schema.ModelFragment;

/** The checks of a fragment zip and of its metadata. */
public class FragmentAnalyserTest {

	private final FragmentAnalyser analyser = new FragmentAnalyser();

	@Test
	public void metadataIsReadFromTheZip() throws Exception {
		File fragment = file(Fragments.zip(Fragments.metadata("engine", "2.1", "base", "1.0", "units", "3")));
		analyser.validate(fragment);

		ModelFragment metadata = analyser.extractMetadata(fragment);
		assertEquals("galaxy-engine", metadata.getId());
		assertEquals("engine", metadata.getName());
		assertEquals("2.1", metadata.getVersion());
		assertEquals("The engine fragment", metadata.getDescription());
		assertEquals(2, metadata.getDependencies().size());
		assertEquals("units", metadata.getDependencies().get(1).getName());
		assertEquals("3", metadata.getDependencies().get(1).getVersion());
	}

	@Test
	public void fragmentsWithoutMetadataAreRefused() throws Exception {
		File withoutMetadata = file(Fragments.zip(null));
		File notAZip = file("not a zip".getBytes());
		for (File fragment : new File[] { withoutMetadata, notAZip }) {
			try {
				analyser.validate(fragment);
				fail("validate refuses " + fragment);
			} catch (MalformedFragmentException expected) {
				assertTrue(expected.getMessage().startsWith("Malformed fragment metadata"));
			}
			try {
				analyser.extractMetadata(fragment);
				fail("extractMetadata refuses " + fragment);
			} catch (MalformedFragmentException expected) {
			}
		}
	}

	private static File file(byte[] content) throws Exception {
		File file = File.createTempFile("ModelFragment", ".zip");
		file.deleteOnExit();
		Files.write(file.toPath(), content);
		return file;
	}
}
