package app.http.client;

/** The response of an HTTP report that a report callback is handed. */
public class HttpResponse {
}
