package i.w;

import kotlin.text.StringsKt;

/**
 * Stand-in for the shrunk name of kotlin.text.StringsKt's indexOf / replace with default
 * arguments: each member hands on to StringsKt.
 */
public final class l_2 {
    private l_2() {
    }

    public static int l(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static String u(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
