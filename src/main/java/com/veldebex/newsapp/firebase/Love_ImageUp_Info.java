/*
 * Plain data holder read back through its two getters; nothing here assigns the fields, so both
 * stay null until the database fills them.
 */
package com.veldebex.newsapp.firebase;

/**
 * One app of the maker as stored under the database's app lists: its name and its store URL. The
 * database fills a new instance through the empty constructor.
 */
public class Love_ImageUp_Info {
    private String name;
    private String appURL;

    public Love_ImageUp_Info() {
    }

    public String getName() {
        return name;
    }

    public String getAppURL() {
        return appURL;
    }
}
