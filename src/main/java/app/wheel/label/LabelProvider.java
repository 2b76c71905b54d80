package app.wheel.label;

/**
 * Labeled item interface
 *
 */
public interface LabelProvider {

    /**
     * Provides text to show in the WheelView for the item
     *
     * @return the label of item
     */
    String getLabel();
}
