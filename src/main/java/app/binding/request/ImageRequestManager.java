package app.binding.request;

/** The image request manager that the app container hands out. */
public class ImageRequestManager {
}
