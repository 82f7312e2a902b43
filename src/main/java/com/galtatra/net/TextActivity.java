/*
 * A plain activity that only sets R.layout.layout as its content.
 */
package com.galtatra.net;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
    }
}
