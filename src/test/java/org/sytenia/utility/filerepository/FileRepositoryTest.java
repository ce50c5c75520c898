package org.sytenia.utility.filerepository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** The file repository under org.sytenia.repositorypath. */
public class FileRepositoryTest {

	private final FileRepository repository = new FileRepository();
	private File base;
	private File zip;

	@Before
	public void makeRepository() throws Exception {
		base = Files.createTempDirectory("repository").toFile();
		System.setProperty("org.sytenia.repositorypath", base.getPath());
		zip = File.createTempFile("ModelFragment", ".zip");
		Files.write(zip.toPath(), new byte[] { 1, 2, 3 });
	}

	@Test
	public void fragmentsAreStoredOnceRetrievedAndDeletedWithTheirFolder() throws Exception {
		repository.storeFile(zip, "engine", "2.1");
		String path = repository.retrieveFile("engine", "2.1");
		assertEquals(new File(base, "engine/engine_2.1.frg").getCanonicalPath(), new File(path).getCanonicalPath());
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(path).toPath()));
		refused("The fragment engine version 2.1 is already in the repository", () -> repository.storeFile(zip, "engine", "2.1"));
		refused("The file engine_2.2.frg could not be copied", () -> repository.storeFile(base, "engine", "2.2"));

		repository.storeFile(zip, "engine", "2.2");
		repository.deleteFile("engine", "2.1");
		assertFalse(new File(path).exists());
		repository.deleteFile("engine", "2.2");
		assertFalse(new File(base, "engine").exists());
		refused("The fragment engine version 2.1 is not in the repository", () -> repository.retrieveFile("engine", "2.1"));
		refused("The fragment engine version 2.1 is not in the repository", () -> repository.deleteFile("engine", "2.1"));
	}

	@Test
	public void pathsOutsideTheRepositoryAreRefused() throws Exception {
		refused("The fragment ../../escape version 1 is not in the repository", () -> repository.storeFile(zip, "../../escape", "1"));
		assertFalse(new File(base.getParentFile().getParentFile(), "escape_1.frg").exists());
		refused("The fragment .. version /../x is not in the repository", () -> repository.retrieveFile("..", "/../x"));
	}

	interface Call {
		void run() throws Exception;
	}

	private static void refused(String message, Call call) throws Exception {
		try {
			call.run();
			fail(message);
		} catch (IOFragmentException expected) {
			assertEquals(message, expected.getMessage());
		}
	}
}
