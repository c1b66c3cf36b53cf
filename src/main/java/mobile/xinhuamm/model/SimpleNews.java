/*
 * Serializable news item that travels with BaseNewsNode in intent extras; capitalized fields hold
 * server values.
 */
package mobile.xinhuamm.model;

import java.io.Serializable;

public class SimpleNews implements Serializable {

    /**
     * Id also forms the suffix of the local flag keys in NewsDataSource, e.g. liked42.
     */
    public long Id;
    public String Title;
    public String Meno;
    public String ShareUrl;
    public String ImgUrl;
    public String VodUrl;
    public String DisplayMode;
    public int ContentType;
    public int IsShare;
    public int CanComment;
    public int Comments;
    public int Likes;
    public int Hates;

    // 本机状态，由 cacheNewsList 填上
    public boolean liked;
    public boolean hated;
    public boolean collected;
    public boolean haveRead;
}
