package ad.nativead;

/**
 * 视频播放状态回调
 */
public interface VideoStateListener {
    /**
     * 视频预备完毕
     */
    void onVideoPrepared();

    /**
     * 视频下载缓存完毕
     */
    void onVideoDownloaded(String path);

    /**
     * 视频开始播放
     */
    void onVideoStartPlay();

    /**
     * 视频暂停
     */
    void onVideoPause();

    /**
     * 视频播放异常
     */
    void onVideoError(String errorMsg);

    /**
     * 视频播放结束
     */
    void onVideoFinish();

    /**
     * 视频下载失败
     */
    void onVideoDownloadFail();
}
