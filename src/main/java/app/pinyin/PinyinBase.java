package app.pinyin;

/**
 * 用于加载拼音资源文件的锚点类
 */
public class PinyinBase {

}
