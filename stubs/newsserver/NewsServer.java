/*
 * Stand-in for the news server (the maker's backend, which cannot be had).
 * It answers the app's calls (mobile.xinhuamm.datamanager) from a JSON data file (shape: stubs/sample-data.json)
 * and keeps what clients post (comments, likes, collections, forwards) in memory.
 */
package newsserver;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mobile.xinhuamm.model.CarouselNews;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.comment.CommentListResult.CommentItem;
import mobile.xinhuamm.model.news.AdvertBoxParam;
import mobile.xinhuamm.model.news.LiveBillParam;
import mobile.xinhuamm.model.news.SubVideoParam;
import mobile.xinhuamm.model.push.PushItem;

public final class NewsServer {

    /** The data file. Fields declared in these nested classes are the server's own and never sent. */
    static class Data {
        App App;
        String User;
        List<Column> Columns = new ArrayList<>();
        List<CommentItem> Comments = new ArrayList<>();
        List<Push> Pushes = new ArrayList<>();
    }

    static class App {
        long AppId;
        String AppColor;
        int IsEntryComment;
        String UrlIndex;
        String Version;
        int UpdateType;
        String UpdateContent;
        String Package;
    }

    static class Column extends CarouselNews {
        List<CarouselNews> Focus;
        List<CarouselNews> Recommend;
        AdvertBoxParam AdvertBoxData;
        List<News> Contents = new ArrayList<>();
    }

    static class News extends SimpleNews {
        List<LiveBillParam> Schedule = new ArrayList<>();
        List<SubVideoParam> Videos;
        List<Long> Relateds = new ArrayList<>();
    }

    static class Push extends PushItem {
        long Id;
        String Message;
    }

    private static final Gson GSON = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().getEnclosingClass() == NewsServer.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

    private final HttpServer mServer;
    private final Data mData;
    private final File mPackage;
    private final String mBase;
    private final Set<Long> mCollected = new HashSet<>();
    private final Map<Long, List<String>> mForwards = new HashMap<>();
    private long mLastCommentId;

    private NewsServer(int port, File dataFile) throws IOException {
        mData = GSON.fromJson(Files.readString(dataFile.toPath()), Data.class);
        mPackage = mData.App == null ? null : new File(dataFile.getAbsoluteFile().getParentFile(), mData.App.Package);
        mBase = "http://127.0.0.1:" + port + "/";
        for (CommentItem c : mData.Comments) {
            mLastCommentId = Math.max(mLastCommentId, c.Id);
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static NewsServer start(int port, File dataFile) throws IOException {
        NewsServer server = new NewsServer(port, dataFile);
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = ex.getRequestURI().getPath().substring(1);
        Object answer = "package".equals(path) ? Files.readAllBytes(mPackage.toPath()) : answer(path, p);
        byte[] body = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Connection", "close");
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    private Object answer(String path, Map<String, String> p) {
        App app = mData.App;
        News news = find(num(p, "id"));
        switch (path) {
            case "app/init":
                return ok(map("AppId", app.AppId, "AppColor", app.AppColor, "IsEntryComment", app.IsEntryComment,
                        "UrlIndex", app.UrlIndex, "HasNewVer", newer(app.Version, p.get("version")) ? 1 : 0));
            case "app/version":
                return ok(map("Version", app.Version, "UpdateType", app.UpdateType,
                        "UpdateContent", app.UpdateContent, "UrlPackage", mBase + "package"));
            case "ui/menu":
                return ok(mData.Columns);
            case "news/list": {
                int page = (int) num(p, "page");
                for (Column c : mData.Columns) {
                    if (c.Id == num(p, "columnId")) {
                        Map<String, Object> data = map("Contents", page(c.Contents, page));
                        if (page == 1) {
                            data.putAll(map("Focus", c.Focus, "Recommend", c.Recommend, "AdvertBoxData", c.AdvertBoxData));
                        }
                        return ok(data);
                    }
                }
                return fail("没有该栏目");
            }
            case "news/detail":
                return news == null ? fail("没有该新闻") : ok(news);
            case "news/video": {
                if (news == null) {
                    return fail("没有该视频");
                }
                List<News> relateds = new ArrayList<>();
                for (long id : news.Relateds) {
                    if (find(id) != null) {
                        relateds.add(find(id));
                    }
                }
                return ok(map("Detail", news, "Videos", news.Videos, "Relateds", relateds));
            }
            case "news/live":
                return news == null ? fail("没有该直播") : ok(map("Detail", news, "PlaybillList", playbill(news, p.get("date"))));
            case "news/praise":
                if (news == null) {
                    return fail("没有该新闻");
                }
                int step = num(p, "cancel") == 1 ? -1 : 1;
                if (num(p, "type") == 2) {
                    news.Hates += step;
                } else {
                    news.Likes += step;
                }
                return ok(null);
            case "news/collect":
                if (num(p, "collect") == 1) {
                    mCollected.add(num(p, "id"));
                } else {
                    mCollected.remove(num(p, "id"));
                }
                return ok(null);
            case "news/forward":
                mForwards.computeIfAbsent(num(p, "id"), k -> new ArrayList<>()).add(p.get("target"));
                return ok(null);
            case "comment/list": {
                List<CommentItem> list = new ArrayList<>();
                for (CommentItem c : mData.Comments) {
                    if (c.ContentId == num(p, "id")) {
                        list.add(c);
                    }
                }
                list.sort((a, b) -> Long.compare(b.Id, a.Id));
                return ok(page(list, (int) num(p, "page")));
            }
            case "comment/add": {
                String text = p.get("content");
                if (text == null || text.trim().isEmpty()) {
                    return fail("评论内容不能为空");
                }
                CommentItem c = new CommentItem();
                c.Id = ++mLastCommentId;
                c.ContentId = num(p, "id");
                c.UserName = mData.User != null ? mData.User : "网友";
                c.Content = text;
                c.AddTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                c.Likes = "0";
                mData.Comments.add(c);
                if (news != null) {
                    news.Comments++;
                }
                return ok(null);
            }
            case "comment/like":
                for (CommentItem c : mData.Comments) {
                    if (c.Id == num(p, "commentId")) {
                        c.Likes = Long.toString(Long.parseLong(c.Likes) + (num(p, "like") == 1 ? 1 : -1));
                        return ok(null);
                    }
                }
                return fail("没有该评论");
            case "user/login":
                return mData.User == null || mData.User.isEmpty() ? fail("未登录") : ok(map("Username", mData.User));
            case "push/message":
                for (Push m : mData.Pushes) {
                    if (m.Id == num(p, "id")) {
                        return map("Status", "1", "Message", m.Message, "Data", m);
                    }
                }
                return fail("没有该消息");
            default:
                return null;
        }
    }

    /**
     * The day's schedule of a live channel. Today: the item whose time has come and whose next item's
     * has not is on now; items still to come have no video. Earlier days: all replays. Later days: no videos.
     */
    private static List<LiveBillParam> playbill(News channel, String date) {
        Date now = new Date();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(now);
        String time = new SimpleDateFormat("HH:mm").format(now);
        int day = (date == null || date.isEmpty() ? today : date).compareTo(today);
        List<LiveBillParam> items = channel.Schedule;
        List<LiveBillParam> bill = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            LiveBillParam item = items.get(i);
            LiveBillParam b = new LiveBillParam();
            boolean come = day < 0 || day == 0 && item.Time.compareTo(time) <= 0;
            b.Time = item.Time;
            b.Title = item.Title;
            b.VideoUrl = come ? item.VideoUrl : null;
            b.IsNow = day == 0 && come && (i + 1 == items.size() || items.get(i + 1).Time.compareTo(time) > 0) ? 1 : 0;
            bill.add(b);
        }
        return bill;
    }

    private News find(long id) {
        for (Column c : mData.Columns) {
            for (News n : c.Contents) {
                if (n.Id == id) {
                    return n;
                }
            }
        }
        return null;
    }

    /** 10 a page, pages from 1 */
    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), Math.max(0, page - 1) * 10);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
    }

    /** true when version a is newer than b (dotted numbers) */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            return Integer.parseInt(parts[i]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long num(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                p.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("Status", "1", "Message", "", "Data", data);
    }

    private static Map<String, Object> fail(String message) {
        return map("Status", "0", "Message", message);
    }
}
