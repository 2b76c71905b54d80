package app.binding.generated.page;

/** What drives the pages of a container activity ({@code com.client.ContainerTitleActivity} keeps one). */
public class PageController {
}
