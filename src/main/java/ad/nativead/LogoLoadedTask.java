/*
 * Runnable posted to the AdCache handler after a logo bitmap loads.
 */
package ad.nativead;

class LogoLoadedTask implements Runnable {

    LogoLoadedTask() {

    }

    @Override
    public void run() {
    }

}
