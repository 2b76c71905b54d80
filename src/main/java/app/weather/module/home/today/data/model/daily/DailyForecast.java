package app.weather.module.home.today.data.model.daily;

/** Today's forecast that the home list observes. */
public class DailyForecast {
}
