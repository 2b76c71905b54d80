package app.ui.gradient;

/**
 * 渐变的形状
 */
public enum GradientShape {
    /**
     * 矩形
     */
    RECTANGLE,
    /**
     * 椭圆
     */
    OVAL,
    /**
     * 线
     */
    LINE,
}
