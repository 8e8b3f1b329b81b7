/*
 * Runs ExcuteSQL against a jdbc:sqlserver url: main, given url, user and password, runs
 * AllSqls.sql and writes query rows to sql.out; execSqlFile on a missing script throws
 * BuildException.
 */
package com.cyderix.sql.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcuteSQLTest {

	private static final String URL = "jdbc:sqlserver://localhost:1433;databaseName=test";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesQueryResultsToSqlOut() throws Exception {
		// user.dir is set to a folder inside the temporary root, so main should read AllSqls.sql
		// from that folder's parent and write sql.out there.
		System.setProperty("user.dir", tmp.newFolder("app").getPath());
		Files.write(new File(tmp.getRoot(), "AllSqls.sql").toPath(), ("CREATE TABLE t (id INT, name VARCHAR(10));\n"
				+ "INSERT INTO t VALUES (1, 'alpha');\nINSERT INTO t VALUES (2, 'beta');\nSELECT id, name FROM t;\n")
						.getBytes());
		ExcuteSQL.main(new String[] { URL, "sa", "secret" });
		String out = new String(Files.readAllBytes(new File(tmp.getRoot(), "sql.out").toPath()));
		// Expects upper-cased column names as a header, then one comma-joined line per row.
		assertTrue(out, out.contains("ID,NAME") && out.contains("1,alpha") && out.contains("2,beta"));
	}

	@Test(expected = BuildException.class)
	public void missingScriptFails() throws Exception {
		ExcuteSQL.execSqlFile(URL, "sa", "secret", new File(tmp.getRoot(), "none.sql").getPath(),
				new File(tmp.getRoot(), "sql.out").getPath());
	}
}
