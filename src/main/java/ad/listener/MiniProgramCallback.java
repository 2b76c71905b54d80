package ad.listener;

/**
 * 小程序回调
 */
public interface MiniProgramCallback {

    /**
     * 小程序打开结果
     */
    void onMiniProgramResult(int errcode, String trackData, String path);

    /**
     * 激活应用结果
     */
    void onAppLaunchResult(String pkgName, int errcode, String trackData, String path);
}
