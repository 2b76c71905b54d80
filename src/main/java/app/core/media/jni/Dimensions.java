/*
 * Immutable pair of pixel width and height, set once in the constructor and only read afterwards.
 */
package app.core.media.jni;

/** A width and height in pixels. */
public final class Dimensions {
    private final int width;
    private final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
