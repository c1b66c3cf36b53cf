/*
 * Public-field holder for one carousel entry, with no behaviour.
 */
package mobile.xinhuamm.model;

public class CarouselNews {

    public long Id;
    public String Title;
    public String ImgUrl;
    public String Template;
    public String CompanyName;
    public String CompanyIcon;
}
