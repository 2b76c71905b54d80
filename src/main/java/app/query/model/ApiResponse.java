package app.query.model;

/** A server's answer that the session code is handed. */
public class ApiResponse {
}
