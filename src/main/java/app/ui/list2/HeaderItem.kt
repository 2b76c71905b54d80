package app.ui.list2

/** A header row of [ListFragment]'s header list. */
class HeaderItem
