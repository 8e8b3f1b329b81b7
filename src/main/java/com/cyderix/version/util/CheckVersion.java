package com.cyderix.version.util;

import com.cyderix.io.util.FileUtil;
import com.cyderix.io.util.StrUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Checks the version in a file against the content of a web url.
 * 
 * 
 */
public class CheckVersion {

	private String versionFile;

	private String webURL;

	/**
	 * The constuctor, which inits the member variables, runs the check and
	 * appends the result to result.txt
	 * 
	 * @param versionFile
	 *            The version file, which need to be checked
	 * @param webURL
	 *            The corresponding web url, which need to be checked
	 */
	public CheckVersion(String versionFile, String webURL) {
		System.out.println("Version File:" + versionFile);
		System.out.println("Web URL:" + webURL);

		this.versionFile = versionFile;
		this.webURL = webURL;

		// The check runs from the constructor, so creating an instance already writes to
		// result.txt.
		boolean checkResult = compareVersionWithFileAndWeb();
		String result = checkResult ? "Successfully" : "Failed";
		String resultFile = new File(System.getProperty("user.dir")).getParent() + File.separator + "result.txt";
		// The third argument appends, so each run adds one more "Successfully" or "Failed" line.
		FileUtil.WriteToFile(result, resultFile, true);
	}

	/**
	 * Check the version of file and web url
	 * 
	 * @return If the check is successed or failed
	 */
	private boolean compareVersionWithFileAndWeb() {
		boolean isEqual = false;
		String versionFileContent = FileUtil.ReadFileContent(this.versionFile).toString();
		String content = getContent(this.webURL);
		// An empty version file fails the check, since every page would otherwise contain an empty
		// string.
		if (StrUtil.validateEmpty(versionFileContent)) {
			System.out.print("Read Version File Content [" + this.versionFile + "] failed, so check version failed");
			return isEqual;
		}
		if (StrUtil.validateEmpty(content)) {
			System.out.println("Read Web URL Content [" + this.webURL + " faile, so check version failed");
			return isEqual;
		}
		// A substring test: version "1.2" also passes against a page showing "1.20".
		if (content.contains(versionFileContent)) {
			isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Get html file's content from url.
	 * 
	 * @param strUrl
	 *            Url of html file.
	 * @return String of file's content.
	 */
	public String getContent(String strUrl) {
		try {
			URL url = new URL(strUrl);
			// The page is always decoded as gb2312, whatever charset the server declares.
			try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream(), "gb2312"))) {
				String s = "";
				StringBuffer sb = new StringBuffer("");
				while ((s = br.readLine()) != null) {
					// Each line ends in "\r\n", so a version file spanning several lines must use the
					// same line endings to match.
					sb.append(s + "\r\n");
				}
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any read error gives null, and that fails the check as empty content.
		return null;
	}

	public static void main(String[] args) {
		if (args.length == 2) {
			new CheckVersion(args[0], args[1]);
		}
	}
}
