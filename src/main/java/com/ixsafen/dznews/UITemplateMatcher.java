/*
 * Shared singleton that wraps SimpleNews items into BaseNewsNode list nodes and, on a tap, opens
 * the screen that matches the item's ContentType. handleItemOnclick reads the news back from
 * node.data, so the node it gets must carry its news, as nodes from buildNewsNode do.
 */
package com.ixsafen.dznews;

import android.content.Context;
import android.content.Intent;

import com.ixsafen.dznews.activity.LiveDetialActivity;
import com.ixsafen.dznews.activity.VideoDetailActivity;
import com.ixsafen.dznews.activity.WapActivity;
import com.ixsafen.dznews.model.news.BaseNewsNode;

import mobile.xinhuamm.model.SimpleNews;

/**
 * 新闻模板匹配: builds list nodes and opens a news item by its ContentType
 */
public class UITemplateMatcher {

    private static final UITemplateMatcher INSTANCE = new UITemplateMatcher();

    public static UITemplateMatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Each call wraps the news in a new node that holds only the news.
     */
    public BaseNewsNode buildNewsNode(SimpleNews news, String template, long columnId) {
        BaseNewsNode node = new BaseNewsNode();
        node.data = news;
        return node;
    }

    public void handleItemOnclick(Context context, BaseNewsNode node, boolean isPush) {
        SimpleNews news = node.data;
        Intent intent = new Intent();
        // ContentType 2 opens the video page with id, title, display mode and the push flag;
        // ContentType 3 opens the live page with the id only.
        if (news.ContentType == 2) {
            intent.setClass(context, VideoDetailActivity.class);
            intent.putExtra("newsId", news.Id);
            intent.putExtra("title", news.Title);
            intent.putExtra("template", news.DisplayMode);
            intent.putExtra("isPush", isPush);
        } else if (news.ContentType == 3) {
            intent.setClass(context, LiveDetialActivity.class);
            intent.putExtra("newsId", news.Id);
        } else {
            intent.setClass(context, WapActivity.class);
            intent.putExtra("url", news.ShareUrl);
            intent.putExtra("title", news.Title);
        }
        context.startActivity(intent);
    }
}
