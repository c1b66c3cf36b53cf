package mobile.xinhuamm.common.util;

import com.google.gson.Gson;

public class JSonUtils {

    /**
     * @return null when the text is not JSON of that shape
     */
    public static <T> T getObjectFromJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
