/*
 * Connects OpenIdManager to an in-process Binder passed to its connection. The Binder checks the
 * interface token, records the three strings of each request in sent and answers with an id only
 * for transaction code 1 and scope "OUID". The tests check that the manager sends the package
 * name, the certificate SHA-1 and the scope in that order. They also check that it turns a null
 * reply into an empty string and fails once the service is disconnected.
 */
package app.openid.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenIdManagerTest {
    /**
     * Shared with the Binder: slot 0 holds the package name, slot 1 the signature hash and slot 2
     * the scope of the last request.
     */
    private final String[] sent = new String[3];
    private final Context context = ApplicationProvider.getApplicationContext();

    private OpenIdManager connected() {
        OpenIdManager manager = new OpenIdManager();
        // Calling the connection's onServiceConnected directly skips bindService; the manager then
        // transacts with this Binder.
        manager.connection.onServiceConnected(null, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws unless the manager wrote the expected interface token first, so a request
                // with another descriptor fails.
                data.enforceInterface("com.heytap.openid.IOpenID");
                for (int i = 0; i < 3; i++) {
                    sent[i] = data.readString();
                }
                reply.writeNoException();
                // Answers only for code 1 and scope OUID; anything else replies null, which
                // getOpenId turns into "", as the GUID case shows.
                reply.writeString(code == 1 && "OUID".equals(sent[2]) ? "id-" + sent[0] : null);
                return true;
            }
        });
        return manager;
    }

    @Test
    public void asksTheConnectedServiceWithPackageAndScope() throws Exception {
        OpenIdManager manager = connected();
        assertEquals("id-" + context.getPackageName(), manager.getOpenId(context, "OUID"));
        assertEquals("", manager.getOpenId(context, "GUID"));
    }

    @Test
    public void sendsTheSha1OfTheFirstSignatureAndFailsOnceTheServiceIsGone() throws Exception {
        // Two signatures are installed and only the first one's bytes are hashed below, so the
        // manager must use signatures[0].
        byte[] certificate = {1, 10, -1};
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(certificate), new Signature(new byte[]{2})};
        OpenIdManager manager = connected();
        manager.getOpenId(context, "OUID");
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, for example -1 becomes "ff", giving
        // the 40-character string the manager is expected to send.
        for (byte b : MessageDigest.getInstance("SHA1").digest(certificate)) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), sent[1]);

        // After the disconnect the manager holds no service, so the next request throws
        // NullPointerException instead of returning "".
        manager.connection.onServiceDisconnected(null);
        assertThrows(NullPointerException.class, () -> manager.getOpenId(context, "OUID"));
    }
}
