/*
 * Holds the single Id parsed from the push payload, returned by getId.
 */
package mobile.xinhuamm.model.push;

/**
 * 推送透传的内容：{"Id":推送消息 id}
 */
public class PushEntity {

    public long Id;

    public long getId() {
        return Id;
    }
}
