// stand-in for the ad SDK's SboxTable: only the members its callers use
package com.kwad.components.core.codec;

public class SboxTable {
    public static int[] SBOX;
}
