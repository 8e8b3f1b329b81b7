package com.cyderix.io.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Do the normal string operation
 * 
 * 
 */
public class StrUtil {

	/**
	 * Get string with pattern
	 * 
	 * @param line
	 *            The line will be searched
	 * @param pattern
	 *            The pattern for search
	 * @param groupnum
	 *            The group number to return
	 * @return The String matched by the pattern
	 */
	public static String strMatch(String line, String pattern, int groupnum) {
		// Stays null when nothing matches, so callers must handle a null result.
		String result = null;
		Matcher m = Pattern.compile(pattern).matcher(line);
		// Each later match overwrites the earlier one, so the group from the last match is
		// returned.
		while (m.find()) {
			try {
				result = m.group(groupnum);
			} catch (Exception ex) {
				// A group number beyond the pattern's groups stops the loop and keeps whatever the
				// earlier matches gave.
				break;
			}
		}
		return result;
	}

	/**
	 * Validate whether the object is empty or not
	 * 
	 * @param object
	 *            Need to be validated
	 * @return Empty or no
	 */
	public static boolean validateEmpty(Object object) {
		boolean isEmpty = false;
		// Any object whose toString() is the empty string counts as empty, not only null and "".
		if (object == null || object.toString().equals("")) {
			isEmpty = true;
		}
		return isEmpty;
	}

	/**
	 * If the string matchs the pattern or not
	 * 
	 * @param line
	 *            The line will be checked
	 * @param pattern
	 *            The RegEx pattern
	 * @return If math or not
	 */
	public static boolean strMatch(String line, String pattern) {
		boolean isMatch = false;
		Matcher m = Pattern.compile(pattern).matcher(line);
		// matches() needs the whole line to fit the pattern, unlike find() in the three-argument
		// overload.
		isMatch = m.matches();
		return isMatch;
	}
}
