/*
 * Shows a full-screen language menu whose handlers each open one game screen: fr for French, de
 * for German, MainActivity for English, and sp for es. Each opened screen is placed on top of this
 * menu.
 */
package com.game.mostlikely;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class lang extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lang);
    }

    public void fr(View view){
        Intent i = new Intent(this, fr.class);
        startActivity(i);
    }
    public void de(View view){
        Intent i = new Intent(this, de.class);
        startActivity(i);
    }
    public void en(View view){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }
    public void es(View view){
        Intent i = new Intent(this, sp.class);
        startActivity(i);
    }
    public void atras(View v){
        // Ends the process after finishing, so any game screens still open close too.
        finish();
        System.exit(0);
    }
}
