/*
 * Part of a reply that holds the settings of the suspend box and the popup box.
 */
package mobile.xinhuamm.model.news;

public class AdvertBoxParam {

    public SuspendParam SuspendBox;
    public SuspendParam PopupBox;
}
