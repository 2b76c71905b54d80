package app.weather.main.home.page.data.model.detail;

/** A click on the weather detail page, handed to the page's click handler. */
public class ClickConfig {
}
