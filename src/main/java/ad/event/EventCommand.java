/*
 * Event value object pairing an int type code with an array of arguments. The constructor is the
 * only Java code that sets the two fields. The four native methods take or return values of the
 * same types as those fields, and the TYPE_ constants name the codes 0 to 33.
 */
package ad.event;

import android.support.util.I6573;

/**
 * 事件实体
 */
public class EventCommand {
    private int type;
    /**
     * Varargs array kept by reference: passing no extra arguments gives an empty array, while
     * passing an explicit null gives null.
     */
    private Object[] args;

    // 初始化本类的 native 方法
    static {
        // Runs once when the class is first initialised, so it finishes before any constructor or
        // native method here is used.
        I6573.classes4Init0(275);
    }

    public EventCommand(int type, Object... args) {
        this.type = type;
        this.args = args;
    }

    public native void oo0ooOoo(int type);

    public native void O000(Object[] args);

    public native int oO0Ooo();

    public native Object[] ooOo0oo0();

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_27 = 27;
    public static final int TYPE_28 = 28;
    public static final int TYPE_29 = 29;
    public static final int TYPE_30 = 30;
    public static final int TYPE_31 = 31;
    public static final int TYPE_32 = 32;
    public static final int TYPE_33 = 33;
}
