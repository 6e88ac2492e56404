package i.r.b;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the shrunk name of kotlin.jvm.functions.Function0.
 */
public interface a<R> extends Function0<R> {
}
