/*
 * Shows a two-column grid of country flags and names that narrows as the user types. Two
 * index-aligned lists hold the flag drawables and names, and filterCountries builds filtered
 * copies of both and a new adapter on each call. The first filter comes from the launching
 * intent's "Name" extra or saved state, later ones from the toolbar search view. Back collapses an
 * open search first, otherwise it opens Select_Contary.
 */
package com.veldebex.newsapp.Activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.veldebex.newsapp.R;

import java.util.ArrayList;

import unnamed.CountryAdapter;

public class Select_Contary_New extends AppCompatActivity {

    /**
     * The starting filter only; search input goes straight to filterCountries and never changes
     * this value, so state restore brings back the intent's filter, not the typed text.
     */
    String selectedName;
    ArrayList<String> countryNames;
    /**
     * Drawable resource ids in the same order as countryNames; entry i of one belongs to entry i
     * of the other.
     */
    ArrayList imageIds;
    GridLayoutManager layoutManager;
    /**
     * Replaced by a new adapter on every filterCountries call.
     */
    CountryAdapter countryAdapter;
    private RecyclerView recyclerView;
    /**
     * Assigned in onCreateOptionsMenu and read by onBackPressed.
     */
    private SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_contary);

        // On a fresh start the filter text comes from the "Name" extra, and without one it is
        // empty, which shows every country. After recreation it is read back from the saved state
        // under the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                selectedName = "";
            } else {
                selectedName = extras.getString("Name", "");
            }
        } else {
            selectedName = (String) savedInstanceState.getSerializable("Name");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("List Result");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Both lists hold 54 entries in matching order, so a new country must go in at the same
        // index in each.
        imageIds = new ArrayList<>();
        imageIds.add(R.drawable.argentina);
        imageIds.add(R.drawable.australia);
        imageIds.add(R.drawable.austria);
        imageIds.add(R.drawable.belgium);
        imageIds.add(R.drawable.brazil);
        imageIds.add(R.drawable.bulgaria);
        imageIds.add(R.drawable.caneda);
        imageIds.add(R.drawable.china);
        imageIds.add(R.drawable.colombia);
        imageIds.add(R.drawable.cuba);
        imageIds.add(R.drawable.czech_republic);
        imageIds.add(R.drawable.egypt);
        imageIds.add(R.drawable.france);
        imageIds.add(R.drawable.germany);
        imageIds.add(R.drawable.greece);
        imageIds.add(R.drawable.hong_kong);
        imageIds.add(R.drawable.hungary);
        imageIds.add(R.drawable.india);
        imageIds.add(R.drawable.indonesia);
        imageIds.add(R.drawable.ireland);
        imageIds.add(R.drawable.israel);
        imageIds.add(R.drawable.italy);
        imageIds.add(R.drawable.japan);
        imageIds.add(R.drawable.latvia);
        imageIds.add(R.drawable.lithuania);
        imageIds.add(R.drawable.malaysia);
        imageIds.add(R.drawable.mexico);
        imageIds.add(R.drawable.morocco);
        imageIds.add(R.drawable.natherland);
        imageIds.add(R.drawable.new_zealand);
        imageIds.add(R.drawable.nigeria);
        imageIds.add(R.drawable.norway);
        imageIds.add(R.drawable.philippines);
        imageIds.add(R.drawable.poland);
        imageIds.add(R.drawable.portugal);
        imageIds.add(R.drawable.romania);
        imageIds.add(R.drawable.russia);
        imageIds.add(R.drawable.saudi_arabia);
        imageIds.add(R.drawable.serbia);
        imageIds.add(R.drawable.singapur);
        imageIds.add(R.drawable.slovakia);
        imageIds.add(R.drawable.slovenia);
        imageIds.add(R.drawable.south_africa);
        imageIds.add(R.drawable.south_koria);
        imageIds.add(R.drawable.sweden);
        imageIds.add(R.drawable.switzerland);
        imageIds.add(R.drawable.taiwan);
        imageIds.add(R.drawable.thailand);
        imageIds.add(R.drawable.turkey);
        imageIds.add(R.drawable.uae);
        imageIds.add(R.drawable.ukrain);
        imageIds.add(R.drawable.united_kingdom);
        imageIds.add(R.drawable.usa);
        imageIds.add(R.drawable.venuzuela);

        // Names are matched literally by the filter, so a query "new zealand" with a space finds
        // nothing, while "new_z" finds "new_Zealand".
        countryNames = new ArrayList<>();
        countryNames.add("argentina");
        countryNames.add("australia");
        countryNames.add("austria");
        countryNames.add("belgium");
        countryNames.add("brazil");
        countryNames.add("bulgaria");
        countryNames.add("canada");
        countryNames.add("china");
        countryNames.add("colombia");
        countryNames.add("cuba");
        countryNames.add("czech_Republic");
        countryNames.add("egypt");
        countryNames.add("france");
        countryNames.add("germany");
        countryNames.add("greece");
        countryNames.add("hong_Kong");
        countryNames.add("hungary");
        countryNames.add("india");
        countryNames.add("indonesia");
        countryNames.add("ireland");
        countryNames.add("israel");
        countryNames.add("italy");
        countryNames.add("japan");
        countryNames.add("latvia");
        countryNames.add("lithuania");
        countryNames.add("malaysia");
        countryNames.add("mexico");
        countryNames.add("morocco");
        countryNames.add("netherlands");
        countryNames.add("new_Zealand");
        countryNames.add("nigeria");
        countryNames.add("norway");
        countryNames.add("philippines");
        countryNames.add("poland");
        countryNames.add("portugal");
        countryNames.add("romania");
        countryNames.add("russia");
        countryNames.add("saudi_Arabia");
        countryNames.add("serbia");
        countryNames.add("singapore");
        countryNames.add("slovakia");
        countryNames.add("slovenia");
        countryNames.add("south_Africa");
        countryNames.add("south_Korea");
        countryNames.add("sweden");
        countryNames.add("switzerland");
        countryNames.add("taiwan");
        countryNames.add("thailand");
        countryNames.add("turkey");
        countryNames.add("uae");
        countryNames.add("ukraine");
        countryNames.add("united_Kingdom");
        countryNames.add("united_States");
        countryNames.add("venuzuela");
        // Two columns per row.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // This adapter is never set on the view; the filterCountries call below sets its own.
        countryAdapter = new CountryAdapter(this, imageIds, countryNames);
        // An empty filter shows all 54 countries, because every string contains the empty string.
        filterCountries(selectedName);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "Name" key that onCreate reads back after recreation.
        outState.putSerializable("Name", selectedName);
    }

    /**
     * Keeps every name that contains the query ignoring case, with its flag, and shows them
     * through a new adapter. Example: "CHI" matches only "china", found at index 7, so the grid
     * shows one cell with imageIds.get(7).
     */
    void filterCountries(String query) {
        ArrayList<String> filterCountries = new ArrayList<>();
        ArrayList newImageList = new ArrayList();
        int textLength = query.length();
        for (String c : countryNames) {
            Log.e("cvalue", "" + c);
            // A name shorter than the query cannot contain it, so it is skipped before the string
            // search.
            if (textLength <= c.length()) {
                if (c.toLowerCase().contains(query.toLowerCase())) {
                    filterCountries.add(c);
                    // indexOf returns the first match; the names are distinct, so this is the
                    // name's own index into imageIds.
                    int idx = countryNames.indexOf(c);
                    newImageList.add(imageIds.get(idx));
                    Log.e("cvalue", "" + c.toLowerCase());
                    Log.e("svalue", "" + query.toLowerCase());
                    Log.e("position", "" + idx);
                }
            }
        }
        // A fresh adapter per query replaces the old one instead of updating it in place.
        countryAdapter = new CountryAdapter(this, newImageList, filterCountries);
        recyclerView.setAdapter(countryAdapter);
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu1, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search field take the full toolbar width instead of the default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterCountries(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterCountries(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item is handled by its action view, so the click is only consumed here.
        if (id == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        } else {
            startActivity(new Intent(Select_Contary_New.this, Select_Contary.class));
            finish();
        }
    }

}
