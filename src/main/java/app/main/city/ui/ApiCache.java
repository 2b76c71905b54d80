package app.main.city.ui;

/**
 * The presenter that the city map page keeps; only named as a type.
 */
public class ApiCache {
}
