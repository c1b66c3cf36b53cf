/*
 * Public-field data holder for one item's id, title, URLs, IsClose and remark.
 */
package mobile.xinhuamm.model.news;

public class SuspendParam {

	public int Id;
	public String Title;
	public String LinkUrl;
	public String ImgUrl;
	public int IsClose;
	public String Remark;

}
