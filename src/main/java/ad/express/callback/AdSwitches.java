/*
 * Holds one global static flag, false until some code sets it.
 */
package ad.express.callback;

public class AdSwitches {
    public static boolean enabled;
}
