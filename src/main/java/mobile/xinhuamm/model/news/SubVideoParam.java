/*
 * Read-only pair of a title and a video file value for one episode.
 */
package mobile.xinhuamm.model.news;

/**
 * 视频的一集
 */
public class SubVideoParam {

    public String Title;
    public String VideoFile;

    public String getTitle() {
        return Title;
    }

    public String getVideoFile() {
        return VideoFile;
    }
}
