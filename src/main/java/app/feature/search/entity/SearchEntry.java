package app.feature.search.entity;

/**
 * One entry of a search list that a page picks; only named as a type.
 */
public class SearchEntry {
}
