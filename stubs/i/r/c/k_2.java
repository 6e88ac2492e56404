package i.r.c;

import java.io.Serializable;

/**
 * Stand-in for the shrunk name of kotlin.jvm.internal.Lambda: the base of the Java function
 * classes, which implement kotlin's Function0 / Function1 through i.r.b.a and i.r.b.l_2.
 */
public abstract class k_2 implements Serializable {
    private final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }
}
