/*
 * Displays the privacy policy layout and does nothing else.
 */
package com.veldebex.newsapp.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldebex.newsapp.R;

public class Privecy_policy extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privecy_policy);
    }
}
