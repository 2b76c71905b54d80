/*
 * Runnable posted to the AdCache handler after a logo load fails.
 */
package ad.nativead;

class LogoFailedTask implements Runnable {

    LogoFailedTask() {

    }

    @Override
    public void run() {
    }

}
