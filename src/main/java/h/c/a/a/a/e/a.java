package h.c.a.a.a.e;

/**
 * Item with a row type; a() returns the type used to pick the layout.
 */
public interface a {
    int a();
}
