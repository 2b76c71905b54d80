package app.ads.feed;

import app.core.media.jni.Logger2;
import app.util.text.builder.StringBuilderUtil;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.encoded.strings.decode.StringDecoder;
import com.host.HostApp;

/**
 * 穿山甲SDK应用下载回调处理器
 * 
 * 这个类实现TTAppDownloadListener接口，
 * 用于处理广告应用的下载、安装等事件。
 */
public class AppDownloadCallback implements TTAppDownloadListener {

    /**
     * 下载活动回调
     * 
     * @param totalBytes 总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 文件名
     * @param appName 应用名称
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    /**
     * 下载失败回调
     * 
     * @param totalBytes 总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 文件名
     * @param appName 应用名称
     */
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        String tag = HostApp.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedText(new byte[]{}, 119, builder, appName);
        Logger2.logMessage(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 109)).append(fileName).toString());
    }

    /**
     * 下载完成回调
     * 
     * @param totalBytes 总字节数
     * @param fileName 文件名
     * @param appName 应用名称
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        String tag = HostApp.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedText(new byte[]{}, 217, builder, appName);
        Logger2.logWarn(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 98)).append(fileName).toString());
    }

    /**
     * 下载暂停回调
     * 
     * @param totalBytes 总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 文件名
     * @param appName 应用名称
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 159));
    }

    /**
     * 下载空闲回调
     */
    @Override
    public void onIdle() {
    }

    /**
     * 安装完成回调
     * 
     * @param fileName 文件名
     * @param appName 应用名称
     */
    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
