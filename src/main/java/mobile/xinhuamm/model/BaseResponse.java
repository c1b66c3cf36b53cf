/*
 * Response envelope; only a Status of exactly "1" counts as success, null included.
 */
package mobile.xinhuamm.model;

public class BaseResponse {

    public String Status;
    public String Message;

    public boolean isSuccessful() {
        return "1".equals(Status);
    }
}
