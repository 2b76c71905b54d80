package app.ui.list2

data class ListItem(
    val kind: Int,
    val title: String,
    val subtitle: String,
    val link: String
)
