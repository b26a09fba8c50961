package xyz.jalvelio.buddhasongs;

import android.os.Bundle;

import e.g_2;

/**
 * Shows the app's name and a line about it. MediaActivity's About menu item opens it.
 */
public final class AboutActivity extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
    }
}
