package app.state;

/**
 * Process-wide mutable statics that stay false, 0 and 0.0 until something sets them.
 */
public final class AppFlags {
	public static boolean isEnabled;
	public static int intervalCount;
	public static int intervalLimit;
	public static float scaleFactor;
}
