package app.openid.aidl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenIdManagerTest {
    @Test
    public void asksTheConnectedServiceWithPackageAndScope() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.heytap.openid.IOpenID");
                String pkg = data.readString();
                data.readString();
                String scope = data.readString();
                reply.writeNoException();
                reply.writeString(code == 1 && "OUID".equals(scope) ? "id-" + pkg : null);
                return true;
            }
        };
        OpenIdManager manager = new OpenIdManager();
        manager.connection.onServiceConnected(null, service);

        assertEquals("id-" + context.getPackageName(), manager.getOpenId(context, "OUID"));
        assertEquals("", manager.getOpenId(context, "GUID"));
    }
}
