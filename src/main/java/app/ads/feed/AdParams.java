/*
 * Plain mutable holder for one ad's slot, texts, image links, click target and package.
 */
package app.ads.feed;

public class AdParams {

    public String slotId;

    public String title;
    public String imageUrl;
    public String buttonText;
    public String clickUrl;
    public String iconUrl;
    public String packageName;

}
