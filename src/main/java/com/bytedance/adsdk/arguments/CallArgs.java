/*
 * Holds a call's name and argument array as a mutable pair; toString joins both into one line of
 * text.
 */
package com.bytedance.adsdk.arguments;

import com.shield.codec.text.TextDecoder;

import guard.text.decode.core.impl.StringDecoder;

import java.util.Arrays;

public class CallArgs {

    private Object[] args;

    private String name;

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        // Two decoded fragments surround the quoted name, and the arguments are printed with
        // Arrays.toString, which gives "null" when args was never set.
        return StringDecoder.decodeString(new byte[]{}, 169) + name + '\'' +
                TextDecoder.decode(new byte[]{}, 80) + Arrays.toString(args) +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }
}
