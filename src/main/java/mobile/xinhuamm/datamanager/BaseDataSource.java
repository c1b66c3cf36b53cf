/*
 * Sends a request to api_url plus a path and parses the UTF-8 reply into the given type with one
 * shared Gson. A GET carries the pairs as a query string and a POST carries them as a form body.
 * Every failure, from encoding through parsing, returns null.
 */
package mobile.xinhuamm.datamanager;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsafen.dznews.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 访问新闻服务器（R.string.api_url）：GET 带查询参数，POST 带表单，回答为 JSON
 */
public abstract class BaseDataSource {

    private static final Gson GSON = new Gson();

    protected Context mContext;

    protected BaseDataSource(Context context) {
        mContext = context;
    }

    /** @param params 名, 值, 名, 值 … */
    protected <T> T get(String path, Class<T> type, Object... params) {
        return request(path, false, type, params);
    }

    protected <T> T post(String path, Class<T> type, Object... params) {
        return request(path, true, type, params);
    }

    /** @return null 表示网络或数据出错 */
    private <T> T request(String path, boolean post, Class<T> type, Object... params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            // Params come in name, value pairs: ("a", null, "b", 2) gives a=&b=2. An odd count
            // throws, so the call returns null.
            for (int i = 0; i < params.length; i += 2) {
                Object value = params[i + 1];
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
            String url = mContext.getString(R.string.api_url) + path;
            // For a GET the query is appended after a ? even when it is empty.
            conn = (HttpURLConnection) new URL(post ? url : url + "?" + form).openConnection();
            if (post) {
                // Enabling output makes HttpURLConnection send a POST.
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            Reader in = new InputStreamReader(conn.getInputStream(), "UTF-8");
            try {
                return GSON.fromJson(in, type);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path: success, failure or early return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
