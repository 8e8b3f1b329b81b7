/*
 * Stand-in for SQL Server and its JDBC driver, for tests and runs on machines without SQL Server:
 * each jdbc:sqlserver:// url is served by an H2 in-memory database in MSSQLServer mode, named after
 * the url's databaseName. It is on the test classpath only; the main build keeps the real driver.
 */
package com.microsoft.sqlserver.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {

	private static final String PREFIX = "jdbc:sqlserver://";

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = "sqlserver";
		for (String part : url.split(";")) {
			if (part.toLowerCase().startsWith("databasename=")) {
				name = part.substring("databasename=".length());
			}
		}
		// Opens an in-memory H2 database, unlike the real driver, which connects to a SQL Server
		// host.
		return new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1", info);
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
