package com.cyderix.io.util;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Do the normal file operation
 * 
 * 
 */
public class FileUtil {

	/**
	 * Read the whole content of a file, its line endings kept
	 * 
	 * @param filePath
	 *            The file will be read
	 * @return The content, empty when the file can't be read
	 */
	public static StringBuffer ReadFileContent(String filePath) {
		StringBuffer sb = new StringBuffer("");
		try {
			// Bytes are decoded with the platform default charset, so line endings are kept as
			// they are in the file.
			sb.append(new String(Files.readAllBytes(Paths.get(filePath))));
		} catch (Exception e) {
			// Any failure only prints a trace; an unreadable file returns the same empty buffer as
			// an empty file.
			e.printStackTrace();
		}
		return sb;
	}

	/**
	 * Write the content and a line break to a file
	 * 
	 * @param content
	 *            The content will be written
	 * @param filePath
	 *            The file will be written
	 * @param append
	 *            Append to the file or overwrite it
	 */
	public static void WriteToFile(String content, String filePath, boolean append) {
		try {
			FileWriter fw = new FileWriter(filePath, append);
			// Each call adds one platform line separator after the content.
			fw.write(content + System.lineSeparator());
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
