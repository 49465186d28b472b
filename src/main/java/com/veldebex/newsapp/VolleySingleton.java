/*
 * Keeps one process-wide Volley RequestQueue. getInstance creates the single instance on its first
 * call, the constructor stores the given context and builds the queue from that context's
 * application context, and addToRequestQueue passes each request to that queue. The instance, the
 * queue and the context are all static, so every caller shares them.
 */
package com.veldebex.newsapp;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {
    private static VolleySingleton instance;
    private static RequestQueue requestQueue;
    private static Context context;

    public VolleySingleton(Context cxt){
        context = cxt;
        requestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        // getInstance is synchronized, so two threads cannot both see null here and build two
        // instances.
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req){
        getRequestQueue().add(req);
    }
}
