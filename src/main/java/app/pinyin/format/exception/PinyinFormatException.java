package app.pinyin.format.exception;

/**
 * Checked exception that carries only a message string.
 */
public class PinyinFormatException extends Exception {
    /**
	 * default serial version id.
	 */
	private static final long serialVersionUID = -8500822088036526862L;
	/**
     * PinyinFormatException.
     *
     * @param s String
     */
    public PinyinFormatException(String s) {
        super(s);
    }
}
