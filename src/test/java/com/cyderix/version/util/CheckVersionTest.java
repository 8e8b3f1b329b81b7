/*
 * Checks that each CheckVersion construction appends one line, Successfully or Failed, to
 * result.txt in the parent of user.dir, comparing a version file with a page read from a url.
 */
package com.cyderix.version.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CheckVersionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String write(String name, String text) throws Exception {
		File file = tmp.newFile(name);
		Files.write(file.toPath(), text.getBytes("gb2312"));
		return file.getPath();
	}

	@Test
	public void appendsOneResultLinePerCheck() throws Exception {
		System.setProperty("user.dir", tmp.newFolder("app").getPath());
		// The page is passed as a file: URI, so no network is needed.
		String page = new File(write("page.html", "<p>Version 2.3.1</p>")).toURI().toString();
		new CheckVersion(write("on.txt", "2.3.1"), page);
		new CheckVersion(write("off.txt", "2.4.0"), page);
		// An empty version file still gives Failed.
		new CheckVersion(write("empty.txt", ""), page);
		assertEquals(Arrays.asList("Successfully", "Failed", "Failed"),
				Files.readAllLines(new File(tmp.getRoot(), "result.txt").toPath()));
	}
}
