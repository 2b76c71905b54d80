package app.ui.pages

/** The adapter of [PageListFragment]'s items: the type that its native factory returns. */
class WallpaperItemAdapter
