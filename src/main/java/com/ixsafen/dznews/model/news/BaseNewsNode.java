/*
 * Serializable holder of one SimpleNews; both getters read data directly, so they throw while data
 * is null.
 */
package com.ixsafen.dznews.model.news;

import java.io.Serializable;

import mobile.xinhuamm.model.SimpleNews;

public class BaseNewsNode implements Serializable {

    public SimpleNews data;

    public long getId() {
        return data.Id;
    }

    public int IsShare() {
        return data.IsShare;
    }
}
