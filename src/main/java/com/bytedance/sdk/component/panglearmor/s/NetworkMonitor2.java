/*
 * Reports the active network's transport and the SIM state, and turns the hourly records kept by
 * RecordStore into fixed-length arrays indexed by hours ago. The constructor takes the two system
 * services from the application context and sizes those arrays from SensorConfig's report window,
 * converted to whole hours and clamped by setMaxHours. getHourlyCounts measures age from the wall
 * clock, while getRecentCounts measures it from the newest record's hour. refreshNetworkType
 * classifies the current network and keeps the result in a volatile field.
 */
package com.bytedance.sdk.component.panglearmor.s;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.panglearmor.AppContextProvider;

import java.lang.reflect.Method;
import java.util.LinkedList;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class NetworkMonitor2 {
    private static volatile NetworkMonitor2 instance; // NetworkMonitor2 的单例实例
    private ConnectivityManager connectivityManager = null; // 用于获取网络状态的系统服务
    /**
     * Length of every array the count methods return; setMaxHours keeps it within 1..168, and
     * volatile makes a new bound visible to other threads.
     */
    private volatile int maxHours; // 最大小时数
    private volatile int networkType = -1; // 当前网络类型（0:无网络，1:Wi-Fi，2:移动网络，3:Wi-Fi 且反射检查为真）
    private TelephonyManager telephonyManager = null; // 用于获取电话状态的系统服务

    // 构造函数，初始化 ConnectivityManager和 TelephonyManager
    public NetworkMonitor2() {
        // With no context both services stay null, so getNetworkType falls back to 0 and
        // getSimState to -1.
        Context context = AppContextProvider.getContext();
        if (context != null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(oO0Ooo.oO0Ooo(new byte[]{}, 206));
            telephonyManager = (TelephonyManager) context.getSystemService(oO.oO0Ooo(new byte[]{}, 47));
        }
        // 设置最大小时数
        setMaxHours((int) (SensorConfig.getInstance().getReportWindow() / 1000 / 60 / 60));
    }

    // 获取 NetworkMonitor2 的单例实例
    public static NetworkMonitor2 getInstance() {
        // Double-checked locking: the volatile field publishes the fully built instance, and the
        // second check inside the lock stops two threads that both passed the first check from
        // each constructing one.
        if (instance == null) {
            synchronized (NetworkMonitor2.class) {
                if (instance == null) {
                    instance = new NetworkMonitor2();
                }
            }
        }
        return instance;
    }

    // 获取当前网络类型
    private int getNetworkType() {
        // Any exception from the service calls, such as a missing network-state permission, is
        // swallowed and reported as 0.
        try {
            NetworkInfo networkInfo =
                    connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (networkInfo != null && networkInfo.isAvailable()) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities =
                            connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        boolean hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        boolean hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        // The reflective check runs on every call that reaches valid capabilities,
                        // even when the network has no Wi-Fi.
                        boolean hiddenFlag = checkHiddenOption(connectivityManager);
                        // Wi-Fi is tested before cellular, so a network with both transports
                        // reports 1 or 3, never 2; a network with neither falls through to 0.
                        if (hiddenFlag && hasWifi) {
                            return 3; // Wi-Fi 且反射检查为真
                        } else if (hasWifi) {
                            return 1;
                        } else if (hasCellular) {
                            return 2;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return 0; // 无网络
    }

    // TelephonyManager.SIM_STATE_UNKNOWN：SIM 卡状态未知，可能是因为设备不支持 SIM 卡或读取状态时出错。
    // TelephonyManager.SIM_STATE_ABSENT：没有插入 SIM 卡。
    // TelephonyManager.SIM_STATE_PIN_REQUIRED：SIM 卡需要 PIN 码解锁。
    // TelephonyManager.SIM_STATE_PUK_REQUIRED：SIM 卡需要 PUK 码解锁，PUK 码用于解锁因多次输入错误 PIN 码而被锁定的 SIM 卡。
    // TelephonyManager.SIM_STATE_NETWORK_LOCKED：SIM 卡受网络锁定限制，只能在特定的网络上使用
    // TelephonyManager.SIM_STATE_READY：SIM 卡已准备好，可以正常使用。
    // TelephonyManager.SIM_STATE_NOT_READY：SIM 卡未准备好，可能正在初始化或存在其他问题。
    // TelephonyManager.SIM_STATE_PERM_DISABLED：SIM 卡被永久禁用，通常是因为多次 PUK 码尝试失败。
    // TelephonyManager.SIM_STATE_CARD_IO_ERROR：SIM 卡发生 IO 错误，可能是因为 SIM 卡损坏或通信问题。
    // TelephonyManager.SIM_STATE_CARD_RESTRICTED：SIM 卡存在，但因运营商限制而无法使用。
    // 获取SIM卡状态
    public int getSimState() {
        if (telephonyManager != null) {
            return telephonyManager.getSimState();
        }
        // -1 marks a missing TelephonyManager and cannot be confused with the platform SIM_STATE
        // constants, which are all non-negative.
        return -1;
    }
    // 获取每小时的记录数量
    @NonNull
    public int[] getHourlyCounts() {
        // Index 0 is the current hour and index k the hour k hours back; hours with no record stay
        // 0, and an empty list or an unknown key returns all zeros.
        int[] hourlyCounts = new int[maxHours];
        LinkedList<JSONObject> records = RecordStore.getInstance().getRecords(oO.oO0Ooo(new byte[]{}, 3));
        if (records == null || records.size() <= 0) {
            return hourlyCounts;
        }

        // Hours are counted since the epoch, so a plain subtraction gives the index; e.g. current
        // hour 480000 and a record in hour 479998 land at index 2, while future records (negative
        // index) and ones maxHours or more back are skipped.
        int currentHour = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
        for (JSONObject record : records) {
            long timestamp = record.optLong(oO.oO0Ooo(new byte[]{}, 0), 0L);
            int count = record.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 113), 0);
            int hour = currentHour - (int) (timestamp / 1000 / 60 / 60);
            if (hour >= 0 && hour < maxHours) {
                // Two records in the same hour are not summed; the later one in list order
                // overwrites.
                hourlyCounts[hour] = count;
            }
        }
        return hourlyCounts;
    }

    public int refreshNetworkType(){
        // The classification, 0 to 3, is stored in the volatile field before being returned.
        networkType = getNetworkType();
        return networkType;
    }

    // 获取最近一段时间的记录数量
    @NonNull
    public int[] getRecentCounts() {
        int[] hourlyCounts = new int[maxHours];
        LinkedList<JSONObject> records = RecordStore.getInstance().getRecords(oO.oO0Ooo(new byte[]{}, 78));
        if (records == null || records.size() <= 0) {
            return hourlyCounts;
        }
        // The reference hour is the newest record's hour rather than the clock, so index 0 is the
        // last recorded hour even if it lies well in the past; a missing timestamp there reads as
        // 0 and pushes most indices negative.
        int currentHour = (int) (records.getLast().optLong(oO.oO0Ooo(new byte[]{}, 133), 0L) / 1000 / 60 / 60);
        for (JSONObject record : records) {
            long timestamp = record.optLong(oO.oO0Ooo(new byte[]{}, 93), 0L);
            int count = record.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 90), 0);
            int hour = currentHour - (int) (timestamp / 1000 / 60 / 60);
            if (hour >= 0 && hour < maxHours) {
                hourlyCounts[hour] = count;
            }
        }
        return hourlyCounts;
    }

    // 通过反射调用 ConnectivityManager 的无参隐藏方法，失败时返回 false
    private static boolean checkHiddenOption(ConnectivityManager connectivityManager) {
        try {
            // getDeclaredMethod finds only methods declared on ConnectivityManager itself; a
            // missing method, denied access, a null result failing to unbox or a non-Boolean
            // result all end in the catch and give false.
            Method method = ConnectivityManager.class.getDeclaredMethod(oO0Ooo.oO0Ooo(new byte[]{}, 159));
            method.setAccessible(true);
            return (Boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            return false;
        }
    }

    public void setMaxHours(int hours) {
        // The constructor passes the report window truncated to whole hours; e.g. a 30-minute
        // window gives 0 and is raised to 1, and a 240-hour window is cut to 168.
        if (hours <= 0) {
            this.maxHours = 1; // ✅ 最少1小时
        } else if (hours > 168) {
            this.maxHours = 168; // ✅ 最多24*7=168小时
        } else {
            this.maxHours = hours;
        }
    }
}
