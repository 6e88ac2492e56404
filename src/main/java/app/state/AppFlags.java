package app.state;

/**
 * The screen's size in pixels and its density, read once by AppContext at start; false, 0 and
 * 0.0 until then.
 */
public final class AppFlags {
	public static boolean metricsRead;
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
}
