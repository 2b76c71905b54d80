package com.bytedance.sdk.openadsdk.core.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ReportParams;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.DeviceReporter;
import com.guard.text.runtime.StringDecoder;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import shield.strings.runtime.cipher.decode.CipherStringDecoder;

public class DeviceInfoCollector {

    private static final DeviceInfoCollector instance = new DeviceInfoCollector();
    private boolean initialized;
    private ReportParams extraInfo;
    private String linkLocalIpv6 = "";
    private String totalStorage = "";
    private String totalMemory = "";
    private String bootTimeMillis = "";
    private JSONArray installedApps = new JSONArray();

    private DeviceInfoCollector() {
    }

    private Long collectTotalStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        Long total = stat.getTotalBytes();
        totalStorage = total.toString();
        return total;
    }

    private Long collectBootTime() {
        long ts = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        bootTimeMillis = String.valueOf(ts);
        return ts;
    }

    private String collectIpv6Address() {
        if (!DeviceInfoUtils.isAllowedByConfig()) {
            return null;
        }
        String address = null;
        try {
            NetworkInterface networkInterface =
                    NetworkInterface.getByName(CipherStringDecoder.decodeString(new byte[]{}, 137));
            if (networkInterface != null) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                if (inetAddresses != null) {
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (inetAddress instanceof Inet6Address &&
                                inetAddress.isLinkLocalAddress()) {
                            String addr = inetAddress.getHostAddress();
                            if (addr != null && addr.startsWith(CipherStringDecoder.decodeString(new byte[]{}, 162))) {
                                address = addr;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(e);
        }
        linkLocalIpv6 = TextUtils.isEmpty(address) ? "" : address;
        return address;
    }

    public static DeviceInfoCollector getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (!SdkContext.getInstance().isDeviceInfoCollectEnabled()) {
            initialized = false;
            return;
        }
        if (!initialized) {
            try {
                collectIpv6Address();
                collectBootTime();
                collectTotalStorage();
                collectMemoryInfo(context);
                collectInstalledApps(context);
                extraInfo = DeviceReporter.fetchDeviceInfo();
                initialized = true;
            }
            catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    private JSONArray collectInstalledApps(Context context) {
        JSONArray result = new JSONArray();
        try {
            Map<String, String> pkgMap = new HashMap<>();
            pkgMap.put(CipherStringDecoder.decodeString(new byte[]{}, 176), StringDecoder.decodeString(new byte[]{}, 57));
            pkgMap.put(CipherStringDecoder.decodeString(new byte[]{}, 84), CipherStringDecoder.decodeString(new byte[]{}, 5));
            pkgMap.put(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 155));
            pkgMap.put(StringDecoder.decodeString(new byte[]{}, 71), CipherStringDecoder.decodeString(new byte[]{}, 97));
            pkgMap.put(CipherStringDecoder.decodeString(new byte[]{}, 139), StringDecoder.decodeString(new byte[]{}, 219));
            PackageManager pm = context.getPackageManager();
            for (Map.Entry<String, String> entry : pkgMap.entrySet()) {
                try {
                    PackageInfo info = pm.getPackageInfo(entry.getKey(), 0);
                    long firstInstall = info.firstInstallTime;
                    JSONObject pkgData = new JSONObject();
                    pkgData.put(CipherStringDecoder.decodeString(new byte[]{}, 85), entry.getValue());
                    pkgData.put(StringDecoder.decodeString(new byte[]{}, 42), firstInstall);
                    // The last update time is only reported for two of the packages
                    if (TextUtils.equals(entry.getValue(), StringDecoder.decodeString(new byte[]{}, 104))
                            || TextUtils.equals(entry.getValue(), CipherStringDecoder.decodeString(new byte[]{69, 65, 61, 61, 10}, 63))) {
                        long lastUpdate = info.lastUpdateTime;
                        pkgData.put(StringDecoder.decodeString(new byte[]{}, 149), lastUpdate);
                    }
                    result.put(pkgData);
                } catch (Throwable exIn) {
                }
            }
            installedApps = result;
        }
        catch (Throwable ex) {
        }
        return result;
    }

    private ActivityManager.MemoryInfo collectMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(CipherStringDecoder.decodeString(new byte[]{}, 232));
        activityManager.getMemoryInfo(memoryInfo);
        totalMemory = String.valueOf(memoryInfo.totalMem);
        return memoryInfo;
    }

    public void setExtraInfo(ReportParams extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void fillDeviceInfo(JSONObject json) {
        if (!SdkContext.getInstance().isDeviceInfoCollectEnabled()) {
            return;
        }
        try {
            ReportParams params = extraInfo;
            if (params != null) {
                JSONObject jo = params.toJson();
                jo.put(CipherStringDecoder.decodeString(new byte[]{}, 34), 0);
                json.put(StringDecoder.decodeString(new byte[]{}, 92), jo);
            }
            json.put(StringDecoder.decodeString(new byte[]{}, 147),bootTimeMillis);
            json.put(CipherStringDecoder.decodeString(new byte[]{}, 171),totalMemory);
            json.put(StringDecoder.decodeString(new byte[]{}, 178), totalStorage);
            json.put(StringDecoder.decodeString(new byte[]{}, 103),linkLocalIpv6);
            json.put(StringDecoder.decodeString(new byte[]{}, 174), installedApps);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

}
