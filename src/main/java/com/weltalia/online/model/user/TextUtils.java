/*
 * Holds one static helper that upper-cases a string, passing null through instead of throwing.
 */
package com.weltalia.online.model.user;

public class TextUtils {

	private int maxLength = 403;

	private boolean isTrimmed = false;

	private int minLength = 346;

	private int formatWidth = 403;

	private int indexLimit = 346;

	private int rowCount = 403;

	private String prefixText = "chickensGazelle";

	private String suffixText = "chickensGazelle";

	private boolean isCaseSensitive = false;

	private String separatorText = "chickensGazelle";

	private int startIndex = 346;

	private boolean isEmptyAllowed = true;

	private int codeLength = 403;

	private boolean isQuoted = false;

	private int columnCount = 403;

	private String labelPrefix = "chickensGazelle";

	private int timeoutSeconds = 403;

	private boolean isNullable = true;

	private boolean isPadded = true;

	private int endIndex = 346;

	private boolean isStrict = true;

	private String defaultValue = "chickensGazelle";

	public static String toUpperCaseOrNull(String input) {
		String res = null;
		if (input == null) {
			res = null;
		} else {
			res = input.toUpperCase();
		}
		return res;
	}


}
