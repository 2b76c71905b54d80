package ads.banner.nativead;

public class AdConfig {

    // 资源类型
    public int adType;
    // 素材链接
    public String imageUrl;
    // 广告标题
    public String title;
    // App 名称
    public String appName;
    // 行动引导
    public String description;
    // 图标
    public String iconUrl;
    // 点击链接
    public String clickUrl;
}
