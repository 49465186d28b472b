package com.veldebex.newsapp;

import android.content.Context;

import unnamed.hb;
import unnamed.hc;
import unnamed.hw;

/**
 * getInstance keeps one static instance and queue per process, using the first caller's context.
 */
public class VolleySingleton {
    private static VolleySingleton instance;
    private static hc requestQueue;
    private static Context context;

    /**
     * Direct construction overwrites context but keeps any existing queue.
     */
    public VolleySingleton(Context cxt){
        context = cxt;
        requestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    private hc getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = hw.a(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(hb<T> req){
        getRequestQueue().a(req);
    }
}
