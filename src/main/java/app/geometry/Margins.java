package app.geometry;

public class Margins {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Default constructor initializing all margins to zero.
     */
    public Margins() {
        this.left = 0f;
        this.top = 0f;
        this.right = 0f;
        this.bottom = 0f;
    }

    /**
     * Constructor allowing custom values for left, top, right, and bottom margins.
     *
     * @param left   The left margin.
     * @param top    The top margin.
     * @param right  The right margin.
     * @param bottom The bottom margin.
     */
    public Margins(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
