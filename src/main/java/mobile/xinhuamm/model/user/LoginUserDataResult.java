/*
 * A login user reply whose Data carries the user name.
 */
package mobile.xinhuamm.model.user;

import mobile.xinhuamm.model.BaseResponse;

public class LoginUserDataResult extends BaseResponse {

    public UserData Data;

    public static class UserData {
        public String Username;
    }
}
