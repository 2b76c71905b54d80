/*
 * Integer drawable resource IDs for a pause icon and a play icon.
 */
package com.qq.e;

final class drawable {
    public static final int gdt_ic_express_pause = 2131231094;
    public static final int gdt_ic_express_play = 2131231095;
}
