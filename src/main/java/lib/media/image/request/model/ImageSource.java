package lib.media.image.request.model;

/** Where an image to be saved comes from. */
public class ImageSource {
}
