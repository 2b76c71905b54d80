/*
 * Holds one int constant; assigning it in a static block means it is not a compile-time constant,
 * so callers read it at run time.
 */
package app.binding2;

public final class Ids {

    private Ids() {}

    // Resource id
    public static final int CONTAINER;

    static {
        CONTAINER = 2131298192;
    }
}
