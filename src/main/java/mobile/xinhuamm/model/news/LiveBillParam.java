/*
 * Playbill entry: each getter returns its field unchanged, and PlayState is the only field with a
 * setter, so it can change after loading.
 */
package mobile.xinhuamm.model.news;

/**
 * 节目单的一项
 */
public class LiveBillParam {

    public String Time;
    public String Title;
    public String VideoUrl;
    /**
     * IsNow is an int flag, not a boolean.
     */
    public int IsNow;
    public String PlayState;

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public int getIsNow() {
        return IsNow;
    }

    public String getPlayState() {
        return PlayState;
    }

    public void setPlayState(String playState) {
        PlayState = playState;
    }
}
