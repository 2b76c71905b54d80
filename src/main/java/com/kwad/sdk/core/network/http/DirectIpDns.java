/*
 * Resolves host names for OkHttp by first asking HttpDnsIpManager for a preferred IP for the host
 * and resolving that address, and falls back to the platform resolver when no IP is known or the
 * preferred one yields no addresses.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.ip.direct.HttpDnsIpManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public final class DirectIpDns implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override
    public final List<InetAddress> lookup(String host) throws UnknownHostException {
        String availableIp = HttpDnsIpManager.getAvailableIp(host);
        // A null or empty IP goes to the else branch, which runs a system lookup only to log its
        // result; the real answer still comes from the system lookup at the end.
        if (!TextUtils.isEmpty(availableIp)) {
            List<InetAddress> asList = Arrays.asList(InetAddress.getAllByName(availableIp));
            if (asList != null && !asList.isEmpty()) {
                Logger2.d(oO.oO0Ooo(new byte[]{}, 128), new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 106)).append(asList).toString());
                return asList;
            }
        } else {
            Logger2.d(oO.oO0Ooo(new byte[]{}, 107), new StringBuilder(oO.oO0Ooo(new byte[]{}, 113)).append(Dns.SYSTEM.lookup(host)).toString());
        }
        return SYSTEM.lookup(host);
    }
}
