/*
 * Both the outer class and its nested Builder are empty, so they serve only as types to other
 * code.
 */
package com.core.util.reflect;

/** A handle on a member reached by reflection, and the builder that a string action feeds. */
public class ReflectHandle {
    public static class Builder {
    }
}
