package app.wheel.model;

/**
 * The interface that provides the wheel items.
 *
 */
public interface ItemSource<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getCount();

    /**
     * Gets the item by index.
     *
     * @param index the item's index
     * @return the item
     */
    T getItem(int index);
}
