/*
 * Push message response whose Data is one PushItem.
 */
package mobile.xinhuamm.model.push;

import mobile.xinhuamm.model.BaseResponse;

public class PushMessageResult extends BaseResponse {

    public PushItem Data;
}
