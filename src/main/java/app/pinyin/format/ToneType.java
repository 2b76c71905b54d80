/*
 * Three shared tone-style constants distinguished only by identity.
 */
package app.pinyin.format;

/**
 * 拼音中音调的标记方式
 *
 */
public class ToneType {

    /**
     * 音调用数字表示
     */
    public static final ToneType WITH_TONE_NUMBER = new ToneType("WITH_TONE_NUMBER");

    /**
     * 去除拼音中的声调
     */
    public static final ToneType WITHOUT_TONE = new ToneType("WITHOUT_TONE");

    /**
     * 用声调符号标记音调
     */
    public static final ToneType WITH_TONE_MARK = new ToneType("WITH_TONE_MARK");

    /**
     * name is not stored, so equals and toString fall back to Object's behaviour.
     */
    public ToneType(String name) {
    }

}
