/*
 * Binder callback that SettingsOaidApi hands to a ServiceConnector to read an identifier and a
 * boolean flag from a bound service. toOaidInterface wraps the IBinder, and queryOaidPair then
 * makes two synchronous raw transactions on the proxy's binder. Code 1 returns the string and code
 * 2 returns an int that is read as a flag. Both values come back together in a Pair, or null when
 * there is no interface. The constructor keeps no reference to the SettingsOaidApi it receives, so
 * the callback holds no state.
 */
package com.bytedance.dr.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IIdentifierService;

import stringcodec.runtime.support.decode.core.StringDecoder;

public class OaidBinderCallback implements ServiceConnector.ServiceCallback {

    public OaidBinderCallback(SettingsOaidApi api) {
    }

    @Override
    public Object toOaidInterface(IBinder service) {
        return IIdentifierService.Stub.asInterface(service);
    }

    @Override
    public Object queryOaidPair(Object oaidInterface) throws RemoteException {
        IIdentifierService oaidInterface1 = (IIdentifierService) oaidInterface;
        Pair pair = null;
        // Without an interface the method returns null, and the caller then skips the service
        // result.
        if (oaidInterface1 == null) {
            pair = null;
        } else {
            // The cast needs asInterface to have returned the Proxy2 form, whose binder field is
            // used directly for both transactions.
            IIdentifierService.Stub.Proxy2 oaidClass = (IIdentifierService.Stub.Proxy2) oaidInterface1;
            String oaid = null;
            // The flag stays false unless the second reply carries a nonzero int.
            boolean b = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface descriptor for the first call is decoded from this 73-byte table
                // and a number. The second call takes its descriptor from an empty array and a
                // different number.
                byte[] buff = new byte[73];
                buff[0] = 109;
                buff[1] = 102;
                buff[2] = 97;
                buff[3] = 90;
                buff[4] = 117;
                buff[5] = 115;
                buff[6] = 101;
                buff[7] = 87;
                buff[8] = 52;
                buff[9] = 67;
                buff[10] = 74;
                buff[11] = 120;
                buff[12] = 77;
                buff[13] = 50;
                buff[14] = 54;
                buff[15] = 72;
                buff[16] = 113;
                buff[17] = 111;
                buff[18] = 54;
                buff[19] = 73;
                buff[20] = 101;
                buff[21] = 111;
                buff[22] = 120;
                buff[23] = 57;
                buff[24] = 118;
                buff[25] = 76;
                buff[26] = 120;
                buff[27] = 97;
                buff[28] = 76;
                buff[29] = 98;
                buff[30] = 89;
                buff[31] = 82;
                buff[32] = 88;
                buff[33] = 102;
                buff[34] = 102;
                buff[35] = 113;
                buff[36] = 54;
                buff[37] = 119;
                buff[38] = 98;
                buff[39] = 75;
                buff[40] = 84;
                buff[41] = 65;
                buff[42] = 90;
                buff[43] = 119;
                buff[44] = 75;
                buff[45] = 81;
                buff[46] = 106;
                buff[47] = 81;
                buff[48] = 69;
                buff[49] = 90;
                buff[50] = 115;
                buff[51] = 115;
                buff[52] = 109;
                buff[53] = 99;
                buff[54] = 48;
                buff[55] = 52;
                buff[56] = 76;
                buff[57] = 65;
                buff[58] = 121;
                buff[59] = 104;
                buff[60] = 75;
                buff[61] = 86;
                buff[62] = 106;
                buff[63] = 54;
                buff[64] = 67;
                buff[65] = 76;
                buff[66] = 89;
                buff[67] = 57;
                buff[68] = 83;
                buff[69] = 50;
                buff[70] = 89;
                buff[71] = 61;
                buff[72] = 10;
                data.writeInterfaceToken(StringDecoder.decodeString(buff, 133));
                oaidClass.binder.transact(1, data, reply, 0);
                // If readException throws, the exception leaves the method after the finally block
                // recycles the parcels, so the second transaction never runs.
                reply.readException();
                oaid = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            Parcel data2 = Parcel.obtain();
            Parcel reply2 = Parcel.obtain();
            try {
                data2.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 136));
                // Transaction 2 runs only after code 1 has succeeded, and it uses its own pair of
                // parcels.
                oaidClass.binder.transact(2, data2, reply2, 0);
                reply2.readException();
                // Any nonzero int counts as true, so 1 and -1 both set the flag while 0 leaves it
                // false.
                if (reply2.readInt() != 0) {
                    b = true;
                }
                // Returning inside try still runs finally, so reply2 and data2 are recycled before
                // the caller gets the Pair. The Pair holds the string read earlier, which may be
                // null, and the boxed flag.
                return new Pair(oaid, b);
            } finally {
                reply2.recycle();
                data2.recycle();
            }
        }
        return pair;
    }
}
