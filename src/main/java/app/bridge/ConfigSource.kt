package app.bridge

/** Where a picker entry of [app.ui.list.ItemListFragment3] reads its package's settings from. */
interface ConfigSource
