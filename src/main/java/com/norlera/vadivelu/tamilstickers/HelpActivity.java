/*
 * Screen that only inflates the help_activity layout once the base activity has run its own
 * creation step.
 */
package com.norlera.vadivelu.tamilstickers;

import android.os.Bundle;
import core.BaseActivity;

public class HelpActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
    }
}
