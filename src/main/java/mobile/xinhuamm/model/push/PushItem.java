/*
 * A serializable push payload holding the object type, the object id and the text.
 */
package mobile.xinhuamm.model.push;

import java.io.Serializable;

public class PushItem implements Serializable {

    public int ObjType;
    public long ObjId;
    public String PushContent;
}
