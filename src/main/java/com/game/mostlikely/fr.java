/*
 * Runs the French version of the party question game. Pressing the round button starts a
 * three-second countdown, and when it finishes a random French question appears and the round
 * number in num goes up by one. onCreate prepares a full-screen view, shows an opening dialog that
 * keeps the answer area ly2 hidden until the user closes it, and loads a banner ad and an
 * interstitial. dale runs each round's timer and calls Jugar from its onFinish. The fields
 * counter, posicion and numeroa keep the state shared by these steps, and the interstitial appears
 * only on selected rounds and only if it has loaded.
 */
package com.game.mostlikely;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class fr extends AppCompatActivity {
    private TextView texto;
    private TextView textView2;
    private LinearLayout ly2;
    private TextView num;
    private Button button;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    Dialog epicDialog;
    Button negativeBtn;
    TextView titleTv, messageTv;
    ImageView NegativeImg;
    /**
     * Round number in num. Jugar raises it before display and wraps it to 0 once it hits 47, so
     * players see 1 to 47 and then 1 again.
     */
    int posicion = 0;
    /**
     * Seconds left in the countdown. onTick prints and decrements it, and onFinish puts it back to
     * 3 so every round begins at "3s".
     */
    int counter = 3;
    int counter2= 0;
    /**
     * Total of finished countdowns, checked in onFinish to decide whether to try the interstitial.
     */
    int numeroa = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; with the
        // fullscreen flag, neither a title bar nor the status bar is shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fr);
        ConstraintLayout layout = findViewById(R.id.layout);
        epicDialog = new Dialog(this);
        negativeBtn=findViewById(R.id.btnAcceptN);
        texto=findViewById(R.id.txt_texto);
        textView2 = findViewById(R.id.textView2);
        ly2 = findViewById(R.id.linearLayout2);
        num = findViewById(R.id.num);
        button = findViewById(R.id.button2);
        // Called after ly2 has been looked up, because the dialog's listeners make ly2 visible.
        // ly2 is hidden until the user closes the dialog.
        ShowNegativePopup();
        textView2.setVisibility(View.INVISIBLE);
        // This hide runs right after show() returns, before the user can close the dialog, so a
        // listener's later VISIBLE is never undone by it.
        ly2.setVisibility(View.INVISIBLE);

        // The ads SDK is initialized before the banner and the interstitial are requested below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested here and again after each show. dale checks isLoaded()
        // before showing it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Shows a random French question in texto and advances the round counter. It runs once at the
     * end of each countdown.
     */
    public void Jugar(){
        String s[] = {
                "Qui est le plus probablement accro au jeu?",
                "Qui est le plus susceptible d'être en danger?",
                "Qui est le plus susceptible de tomber au sol?",
                "Qui est le plus susceptible d'être toujours heureux?",
                "Qui est le plus susceptible de survivre à une attaque de zombies?",
                "Qui est le plus susceptible de choisir une célébrité?",
                "Qui est le plus susceptible d'oublier un anniversaire",
                "Qui est le plus susceptible d'être millionnaire?",
                "Qui est le plus susceptible de sortir avec deux personnes en même temps?",
                "Qui est le plus susceptible d'être le plus aimant?",
                "Qui est le plus susceptible de manger un hamburger maintenant?",
                "Qui est le plus susceptible d'obtenir un zéro à un test?",
                "Qui est le plus susceptible de ne pas faire de sport tout le mois?",
                "Qui est le plus susceptible de diriger le monde?",
                "Qui est le plus susceptible d'être pauvre?",
                "Qui est le plus susceptible de se battre?",
                "Qui est le plus susceptible de finir en prison?",
                "Qui est le plus susceptible d'aller à l'étranger?",
                "Qui est le plus susceptible de rester à la maison un vendredi?",
                "Qui est plus susceptible de dépenser plus qu'il ne le devrait?",
                "Qui est le plus susceptible d'avoir pleuré avec un film?",
                "Qui est le plus susceptible de ne pas connaître la date d'aujourd'hui?",
                "Qui est le plus susceptible de ne pas survivre à une attaque de zombies?",
                "Qui est le plus susceptible de ne pas avoir peur seul?",
                "Qui est le plus susceptible de sauter d'un pont?",
                "Qui est le plus susceptible de se transformer en crapaud?",
                "Qui est le plus susceptible de devenir riche en premier?",
                "Qui est le plus susceptible d'être infidèle?",
                "Qui est le plus susceptible de lancer une rumeur?",
                "Qui est le plus susceptible de quitter le groupe d'amis?",
                "Qui est le plus susceptible de revenir avec votre ex?",
                "Qui est le plus susceptible de se marier en premier?",
                "Qui est le plus susceptible d'arrêter de travailler en premier?",
                "Qui est le plus susceptible d'avoir fumé?",
                "Qui est le plus susceptible d'avoir été dans une bagarre?",
                "Qui est le plus susceptible de dormir?",
                "Qui est le plus susceptible de mendier l'amour?",
                "Qui est le plus susceptible d'être embarrassé?",
                "Qui est le plus susceptible de devenir fou?",
                "Qui est le plus susceptible d'être perfectionniste?",
                "Qui est le plus susceptible de perdre ses amis?",
                "Qui est le plus susceptible de prendre le contrôle dans une situation grave?",
                "Qui est le plus susceptible de rire au mauvais moment?",
                "Qui est le plus susceptible de ne jamais devenir indépendant?",
                "Qui est le plus susceptible de regarder le mobile?",
                "Qui est le plus susceptible de jouer aux jeux vidéo?",
                "Qui est le plus susceptible d'embrasser un chien?",

        };
        Random rand = new Random();
        int c = 47;
        // nextInt(47) yields 0 to 46, the valid indices of the 47 questions. Adding or removing a
        // question requires changing c to match. Each draw is independent, so repeats can happen.
        int ran = rand.nextInt(c);
        texto.setText(s[ran]);

       // The value is incremented, then shown: the first call shows 1. When it reaches 47, the
       // screen shows 47 and the reset below sets 0, so the next round shows 1.
       num.setText(String.valueOf(posicion += 1));
        if(posicion == 47 || posicion > 47){
            posicion = 0;
        }
    }

    public void dale(View view){
        // Counts down for 3 s, ticking every second. The question text changes only in onFinish,
        // once the countdown ends.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // counter begins each round at 3 and only decreases on ticks, so each tick takes
                // this branch, displaying "3s" and then "2s" while the button stays disabled.
                if(counter <= 3){
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(String.valueOf(counter) + "s");
                    counter--;
                    button.setEnabled(false);
                }else{
                    counter = 0;
                    button.setEnabled(true);
                    texto.setVisibility(View.VISIBLE);
                }
            }

            public void onFinish() {
                // After this increment, the interstitial is attempted only when the finished-round
                // count is 3, 8, 15, 20, 27, 35, 41, 50, 60 or 70.
                numeroa ++;
                if(numeroa == 3 || numeroa == 8 || numeroa == 15 || numeroa == 20
                || numeroa == 27 || numeroa == 35 || numeroa == 41 || numeroa == 50|| numeroa == 60|| numeroa == 70){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A fresh request right after show gives the next ad time to load before
                        // the next listed round. If it has not loaded by then, that round goes by
                        // without an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }

                // The countdown label is hidden before the new question is drawn, so no seconds
                // text stays on screen next to it.
                textView2.setVisibility(View.INVISIBLE);
                Jugar();
                counter2 ++;
                texto.setVisibility(View.VISIBLE);
                // Setting counter back to 3 and enabling the button make the next press start a
                // full new countdown.
                counter = 3;
                button.setEnabled(true);
            }
        }.start();
    }

    /**
     * Shows the opening dialog. Closing it, through its button or otherwise, reveals ly2.
     */
    public void ShowNegativePopup(){
        // The dialog is given the cajanf layout, so its views are looked up through epicDialog,
        // and negativeBtn now refers to the dialog's own button.
        epicDialog.setContentView(R.layout.cajanf);
        negativeBtn=epicDialog.findViewById(R.id.btnAcceptN);
        titleTv=epicDialog.findViewById(R.id.titelTv);
        messageTv=epicDialog.findViewById(R.id.messageTv);
        NegativeImg=epicDialog.findViewById(R.id.CajaN);

        // Dismissing does not run the cancel listener, so this handler also reveals ly2 to cover
        // the button path.
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                epicDialog.dismiss();
                ly2.setVisibility(View.VISIBLE);
            }
        });
        // Closing the dialog with the back key or a touch outside it reveals ly2 as well.
        epicDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ly2.setVisibility(View.VISIBLE);
            }
        });
        // The transparent background replaces the dialog's default background, so only what the
        // layout draws is visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }
    public void atras(View v){
        // finish() ends this screen, and System.exit(0) then terminates the process, which closes
        // every other screen of the app as well.
        finish();
        System.exit(0);
    }
}
