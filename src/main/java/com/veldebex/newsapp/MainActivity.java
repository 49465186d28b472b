/*
 * Shows top headlines for one country picked on an earlier screen. onCreate reads the country key
 * from the launching intent's "name" extra, shows a capitalised form of it in a TextView, prepares
 * the RecyclerView and then calls fetchNews. fetchNews maps the key to a request URL, shows a
 * non-cancelable progress dialog and queues a GET request on the shared VolleySingleton queue. The
 * success listener parses the JSON "articles" array into Article objects and sets a new
 * NewsAdapter on the RecyclerView, and the listeners dismiss the dialog. The country field must be
 * set before fetchNews runs, and onDestroy relies on fetchNews having created the dialog and the
 * request.
 */
package com.veldebex.newsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.veldebex.newsapp.Activity.Select_Contary;
import com.veldebex.newsapp.Activity.Splesh_screen;
import com.veldebex.newsapp.Activity.StaticIntHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Article;
import unnamed.NewsAdapter;

public class MainActivity extends AppCompatActivity {

    /**
     * Replaced by a new list on each response and handed to the adapter built for that response.
     */
    private List<Article> articles = new ArrayList<>();

    Context context;

    private RecyclerView recyclerView;

    NewsAdapter adapter;
    /**
     * Set by fetchNews from country and passed to the StringRequest.
     */
    String url;
    /**
     * Raw key from the intent, such as "india" or "new_Zealand", compared exactly and
     * case-sensitively with the keys in fetchNews.
     */
    String country;

    /**
     * Kept as a field, like request below, so the listeners and onDestroy can reach the objects
     * created in fetchNews.
     */
    ProgressDialog progressDialog;
    StringRequest request;


    /**
     * Starts the country picker and finishes this screen, so Back leads to a new picker rather
     * than popping to whatever was below in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(MainActivity.this,Select_Contary.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // show the interstitial ad on every second visit
        StaticIntHolder.value++ ;
        // The counter is static, so it survives across instances of this screen. It is incremented
        // before the test, so a count that reaches 2 or 4 shows the ad, and one that reaches 3
        // does not.
        if (StaticIntHolder.value % 2 ==0)
        {
            // The ad object lives in a static field of another class, so it can still be null
            // here, and then nothing is shown.
            if (Splesh_screen.interstitialAd != null)
            {
                Splesh_screen.interstitialAd.show();
            }
        }
        // The same raw key drives both the label built below and the URL choice in fetchNews.
        country = getIntent().getStringExtra("name");

        // capitalize the first letter of each word of the country name
        String firstStr, rest;
        StringBuilder sf = new StringBuilder();
        // Splits on single spaces only, and each piece needs at least one character for
        // substring(0, 1). For example, "india" becomes "India " with a trailing space, and
        // "new_Zealand" stays one word, giving "New_Zealand ".
        String[] elements = country.split(" ");
        for (String element : elements) {
            firstStr = element.substring(0, 1).toUpperCase();
            rest = element.substring(1);
            String newString = firstStr + rest;
            sf.append(newString + " ");
        }
        TextView textView = findViewById(R.id.country);
        textView.setText(sf.toString());


        recyclerView = findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // setting a new adapter does not force a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);

        // Runs after the layout manager is attached, because the response listener sets an adapter
        // on this RecyclerView.
        fetchNews();
    }

    /**
     * A screen destroyed while loading, as on a rotation, closes its dialog and cancels its request,
     * so it leaks no window and no late reply reaches it. The new screen fetches again.
     */
    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        request.cancel();
        super.onDestroy();
    }

    /**
     * Picks the URL from the country key, then shows the dialog, builds the request and queues it.
     * Each key maps to a two-letter country code in the query, so "india" gives country=in and
     * "united_Kingdom" gives country=gb. Matching is exact, so a key written in any other form
     * matches no branch and assigns no URL.
     */
    private void fetchNews() {

        if (country.equals("australia"))
        {
            url = "https://newsapi.org/v2/top-headlines?country=au&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("argentina")){
            url = "https://newsapi.org/v2/top-headlines?country=ar&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("austria")){
            url = "https://newsapi.org/v2/top-headlines?country=at&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("belgium")){
            url = "https://newsapi.org/v2/top-headlines?country=be&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("brazil")){
            url = "https://newsapi.org/v2/top-headlines?country=br&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("bulgaria")){
            url = "https://newsapi.org/v2/top-headlines?country=bg&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("canada")){
            url = "https://newsapi.org/v2/top-headlines?country=ca&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("china")){
            url = "https://newsapi.org/v2/top-headlines?country=cn&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("colombia")){
            url = "https://newsapi.org/v2/top-headlines?country=co&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("cuba")){
            url = "https://newsapi.org/v2/top-headlines?country=cu&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("czech_Republic")){
            url = "https://newsapi.org/v2/top-headlines?country=cz&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("egypt")){
            url = "https://newsapi.org/v2/top-headlines?country=eg&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("france")){
            url = "https://newsapi.org/v2/top-headlines?country=fr&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("germany")){
            url = "https://newsapi.org/v2/top-headlines?country=de&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("greece")){
            url = "https://newsapi.org/v2/top-headlines?country=gr&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("hong_Kong")){
            url = "https://newsapi.org/v2/top-headlines?country=hk&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("hungary")){
            url = "https://newsapi.org/v2/top-headlines?country=hu&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("indonesia")){
            url = "https://newsapi.org/v2/top-headlines?country=id&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("india")){
            url = "https://newsapi.org/v2/top-headlines?country=in&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("ireland")){
            url = "https://newsapi.org/v2/top-headlines?country=ie&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("israel")){
            url = "https://newsapi.org/v2/top-headlines?country=il&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("italy")){
            url = "https://newsapi.org/v2/top-headlines?country=it&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("japan")){
            url = "https://newsapi.org/v2/top-headlines?country=jp&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("latvia")){
            url = "https://newsapi.org/v2/top-headlines?country=lv&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("lithuania")){
            url = "https://newsapi.org/v2/top-headlines?country=lt&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("malaysia")){
            url = "https://newsapi.org/v2/top-headlines?country=my&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("mexico")){
            url = "https://newsapi.org/v2/top-headlines?country=mx&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("morocco")){
            url = "https://newsapi.org/v2/top-headlines?country=ma&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("netherlands")){
            url = "https://newsapi.org/v2/top-headlines?country=nl&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("new_Zealand")){
            url = "https://newsapi.org/v2/top-headlines?country=nz&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("nigeria")){
            url = "https://newsapi.org/v2/top-headlines?country=ng&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("norway")){
            url = "https://newsapi.org/v2/top-headlines?country=no&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("philippines")){
            url = "https://newsapi.org/v2/top-headlines?country=ph&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("poland")){
            url = "https://newsapi.org/v2/top-headlines?country=pl&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("portugal")){
            url = "https://newsapi.org/v2/top-headlines?country=pt&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("romania")){
            url = "https://newsapi.org/v2/top-headlines?country=ro&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("russia")){
            url = "https://newsapi.org/v2/top-headlines?country=ru&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("saudi_Arabia")){
            url = "https://newsapi.org/v2/top-headlines?country=sa&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("serbia")){
            url = "https://newsapi.org/v2/top-headlines?country=rs&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("singapore")){
            url = "https://newsapi.org/v2/top-headlines?country=sg&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("slovakia")){
            url = "https://newsapi.org/v2/top-headlines?country=sk&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("slovenia")){
            url = "https://newsapi.org/v2/top-headlines?country=si&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("south_Africa")){
            url = "https://newsapi.org/v2/top-headlines?country=za&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("south_Korea")){
            url = "https://newsapi.org/v2/top-headlines?country=kr&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("sweden")){
            url = "https://newsapi.org/v2/top-headlines?country=se&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("switzerland")){
            url = "https://newsapi.org/v2/top-headlines?country=ch&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("taiwan")){
            url = "https://newsapi.org/v2/top-headlines?country=tw&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("thailand")){
            url = "https://newsapi.org/v2/top-headlines?country=th&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("turkey")){
            url = "https://newsapi.org/v2/top-headlines?country=tr&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("uae")){
            url = "https://newsapi.org/v2/top-headlines?country=ae&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("ukraine")){
            url = "https://newsapi.org/v2/top-headlines?country=ua&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("united_Kingdom")){
            url = "https://newsapi.org/v2/top-headlines?country=gb&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("united_States")){
            url = "https://newsapi.org/v2/top-headlines?country=us&apiKey=YOUR_NEWS_API_KEY";
        }else if (country.equals("venuzuela")){
            url = "https://newsapi.org/v2/top-headlines?country=ve&apiKey=YOUR_NEWS_API_KEY";
        }

        // A new dialog is made on each call and overwrites the field. The listeners and onDestroy
        // act on whichever dialog the field holds at that point.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Loading..");
        // Not cancelable, so the dialog stays up until one of the listeners below, or onDestroy,
        // calls dismiss().
        progressDialog.setCancelable(false);
        progressDialog.show();


        // Volley delivers both listeners on the main thread, so they can touch the dialog and the
        // RecyclerView directly.
        request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A fresh list is created for each response, so the list held by a previous
                // adapter is never changed.
                articles = new ArrayList<>();
                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        // The dialog is dismissed as soon as the body parses as a JSON object,
                        // before the articles are read. If a later read throws, the catch block
                        // dismisses it again.
                        progressDialog.dismiss();

                        // These values are read and discarded. Like every getString here, the call
                        // throws JSONException when the key is absent, which sends control to the
                        // catch block.
                        jsonObject.getString("status");
                        jsonObject.getString("totalResults");

                        JSONArray jsonArray = jsonObject.getJSONArray("articles");


                        // Builds one Article per array element, in array order.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject articleObject = jsonArray.getJSONObject(i);
                            // A missing "source" object or any missing key below throws and ends
                            // the whole loop. The articles gathered so far are then never shown,
                            // because no adapter is set for this response.
                            JSONObject sourceObj = articleObject.getJSONObject("source");
                            String sourceId = sourceObj.getString("id");
                            String sourceName = sourceObj.getString("name");

                            String author = articleObject.getString("author");
                            String title = articleObject.getString("title");
                            String description = articleObject.getString("description");
                            String articleUrl = articleObject.getString("url");
                            String image = articleObject.getString("urlToImage");
                            String date = articleObject.getString("publishedAt");
                            String content = articleObject.getString("content");

                            // The arguments go in the order sourceId, sourceName, title,
                            // description, content, author, date, articleUrl, image. This is not
                            // the order in which they were read, so it must match the Article
                            // constructor.
                            Article article = new Article(sourceId, sourceName, title,
                                    description, content, author, date, articleUrl, image);

                            articles.add(article);
                        }

                        // A new adapter is built on the application context for every successful
                        // response, replacing any earlier one on the RecyclerView.
                        adapter = new NewsAdapter(getApplicationContext(), articles);
                        recyclerView.setAdapter(adapter);

                    }
                } catch (JSONException e) {
                    // A parse failure only logs and closes the dialog. The list stays as it was
                    // before this response, and any earlier adapter stays in place.
                    Log.e("eroor avi ", "adsas" + e);
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called on network or HTTP failures. The dialog closes, and nothing is shown for
                // this request.
                progressDialog.dismiss();
                Log.e("error",""+error);
            }
        });

        // Goes through the application context, so the shared queue is built without holding this
        // Activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

}
