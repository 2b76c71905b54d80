package app.ui.binding6;

/** An item of the list that {@link ListAdapter2} shows. */
public class Marker {
}
