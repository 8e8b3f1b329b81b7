/*
 * Runs a SQL script file against a SQL Server database through Ant's SQLExec task and prints the
 * results into an output file; main takes URL, user and password as arguments and reads
 * AllSqls.sql, writing sql.out, in the parent of the working directory.
 */
package com.cyderix.sql.util;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.SQLExec;

public class ExcuteSQL {

	public static void execSqlFile(String url, String userID, String pwd, String sqlFile, String sqlOut) {
		SQLExec sqlExec = new SQLExec();
		sqlExec.setDriver("com.microsoft.sqlserver.jdbc.SQLServerDriver");
		sqlExec.setUrl(url);
		sqlExec.setUserid(userID);
		sqlExec.setPassword(pwd);
		File file = new File(sqlFile);
		sqlExec.setSrc(file);
		sqlExec.setPrint(true);
		sqlExec.setOutput(new File(sqlOut));
		// Ant tasks log through their project, so one is set before execute.
		sqlExec.setProject(new Project());
		sqlExec.execute();
	}

	public static void main(String[] args) {
		// Any other argument count silently does nothing.
		if (args.length == 3) {
			// For example, a working directory of /opt/app/bin gives /opt/app/AllSqls.sql.
			String sqlFile = new File(System.getProperty("user.dir")).getParent() + File.separator + "AllSqls.sql";
			String outPutFile = new File(System.getProperty("user.dir")).getParent() + File.separator + "sql.out";
			String url = args[0];
			String username = args[1];
			String pwd = args[2];
			try {
				execSqlFile(url, username, pwd, sqlFile, outPutFile);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
