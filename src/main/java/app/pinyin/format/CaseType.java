/*
 * Two shared case constants; the constructor discards its name, so instances differ only by
 * identity.
 */
package app.pinyin.format;

/**
 * 拼音输出大小写
 */
public class CaseType {

    public static final CaseType UPPERCASE = new CaseType("UPPERCASE");

    public static final CaseType LOWERCASE = new CaseType("LOWERCASE");

    public CaseType(String name) {
    }

}
