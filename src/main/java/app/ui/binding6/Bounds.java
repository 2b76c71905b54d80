package app.ui.binding6;

/** An item of the list that {@link ItemAdapter} shows. */
public class Bounds {
}
