/*
 * Holds the default maximum (8) and minimum (0) attempt counts.
 */
package app.sdk.constants;

public class SdkConstants
{
	public static final int DEFAULT_MAX_ATTEMPTS = 8;
	
	public static final int DEFAULT_MIN_ATTEMPTS = 0;
}
