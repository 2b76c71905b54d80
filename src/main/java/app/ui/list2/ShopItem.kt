package app.ui.list2

/** An entry of [ShopListFragment]'s shop list. */
class ShopItem
