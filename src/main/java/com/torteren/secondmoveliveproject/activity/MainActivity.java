/*
 * The launcher screen; it shows the nearby page.
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.fragment.homeTwo.NearbyFragment;

/**
 * Uses AppCompatActivity directly, not BaseActivity, so no stored user is read and no loading
 * dialog is available here.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // A null bundle means a fresh start; after recreation the fragment manager restores
        // NearbyFragment into fl_container itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new NearbyFragment()).commit();
        }
    }
}
