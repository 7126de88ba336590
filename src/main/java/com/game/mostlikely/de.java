/*
 * Runs the German version of the party question game. A press on the round button starts a
 * three-second countdown, and when it ends a random German question is shown and the round count
 * shown in num rises. onCreate sets up a full-screen view, shows an opening dialog that keeps ly2
 * hidden until it is dismissed or cancelled, and requests a banner and an interstitial. dale
 * starts each countdown and calls Jugar when it finishes, with counter, posicion and numeroa
 * holding state between rounds. On chosen rounds the interstitial is shown if it has loaded.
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

public class de extends AppCompatActivity {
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
     * Displayed round number. Jugar increments it before showing it and resets it to 0 once it
     * reaches 47, so the visible sequence is 1 to 47 and then 1 again.
     */
    int posicion = 0;
    /**
     * Countdown value shown in textView2. Each tick displays it and subtracts one, and onFinish
     * restores 3 for the next round.
     */
    int counter = 3;
    int counter2= 0;
    /**
     * Number of completed countdowns, compared in onFinish to pick the rounds that try the
     * interstitial.
     */
    int numeroa = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, which the order here keeps; with
        // the fullscreen flag the screen hides both the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_de);
        ConstraintLayout layout = findViewById(R.id.layout);
        epicDialog = new Dialog(this);
        negativeBtn=findViewById(R.id.btnAcceptN);
        texto=findViewById(R.id.txt_texto);
        textView2 = findViewById(R.id.textView2);
        ly2 = findViewById(R.id.linearLayout2);
        num = findViewById(R.id.num);
        button = findViewById(R.id.button2);
        // Runs after ly2 is found, since the dialog's listeners make ly2 visible. Until the
        // dialog is closed, ly2 stays invisible.
        ShowNegativePopup();
        textView2.setVisibility(View.INVISIBLE);
        // These calls come right after show() returns, while the dialog is still open, so the
        // listener that later makes ly2 visible always runs after this hide.
        ly2.setVisibility(View.INVISIBLE);
        // The ads SDK is started before the banner and interstitial requests that follow.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested here and again after each show. dale shows it only if
        // isLoaded() is true.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Picks a random German question for texto and advances the round number. It is called at the
     * end of each countdown.
     */
    public void Jugar(){
        String s[] = {
                "Wer ist höchstwahrscheinlich spielsüchtig?",
                "Wer ist am wahrscheinlichsten unsicher?",
                "Wer fällt eher zu Boden?",
                "Wer ist am ehesten immer glücklich?",
                "Wer überlebt am wahrscheinlichsten einen Zombie-Angriff?",
                "Wer nimmt am ehesten eine Berühmtheit auf?",
                "Wer vergisst am ehesten einen Geburtstag",
                "Wer ist am ehesten Millionär?",
                "Wer ist eher bereit, zwei Personen gleichzeitig zu treffen?",
                "Wer ist am wahrscheinlichsten am liebsten?",
                "Wer isst jetzt eher einen Hamburger?",
                "Wer bekommt bei einem Test am wahrscheinlichsten eine Null?",
                "Wer wird wahrscheinlich nicht den ganzen Monat Sport treiben?",
                "Wer wird am wahrscheinlichsten die Welt regieren?",
                "Wer ist am wahrscheinlichsten arm?",
                "Wer hat am ehesten einen Kampf?",
                "Wer wird am wahrscheinlichsten im Gefängnis landen?",
                "Wer geht am ehesten ins Ausland?",
                "Wer bleibt am ehesten an einem Freitag zu Hause?",
                "Wer gibt eher mehr aus als er sollte?",
                "Wer hat am ehesten mit einem Film geweint?",
                "Wer wird das heutige Datum höchstwahrscheinlich nicht kennen?",
                "Wer wird einen Zombie-Angriff am wahrscheinlichsten nicht überleben?",
                "Wer hat eher keine Angst alleine?",
                "Wer springt am wahrscheinlichsten von einer Brücke?",
                "Wer wird am wahrscheinlichsten zu einer Kröte?",
                "Wer wird am wahrscheinlichsten zuerst reich?",
                "Wer ist am ehesten untreu?",
                "Wer wird am ehesten ein Gerücht beginnen?",
                "Wer verlässt am ehesten die Gruppe der Freunde?",
                "Wer kommt am ehesten mit deinem Ex zurück?",
                "Wer wird eher zuerst heiraten?",
                "Wer gibt am ehesten zuerst die Arbeit auf?",
                "Wer hat am wahrscheinlichsten geraucht?",
                "Wer war am wahrscheinlichsten in einem Kampf?",
                "Wer ist am wahrscheinlichsten schläfrig?",
                "Wer bittet am ehesten um Liebe?",
                "Wer ist am ehesten verlegen?",
                "Wer wird am wahrscheinlichsten verrückt?",
                "Wer ist am ehesten ein Perfektionist?",
                "Wer verliert am ehesten seine Freunde?",
                "Wer übernimmt in einer ernsten Situation am ehesten die Kontrolle?",
                "Wer lacht am ehesten zur falschen Zeit?",
                "Wer wird am ehesten nie unabhängig?",
                "Wer schaut eher auf das Handy?",
                "Wer spielt am ehesten Videospiele?",
                "Wer küsst am ehesten einen Hund?",

        };
        Random rand = new Random();
        int c = 47;
        // The bound 47 gives indices 0 to 46, which matches the 47 questions in s, so the array
        // and c must change together. Draws do not depend on earlier ones, so a question can come
        // up again.
        int ran = rand.nextInt(c);
        texto.setText(s[ran]);

       // Incremented before it is shown: the first call shows 1. On the call that reaches 47, the
       // screen shows 47 and the reset below makes the next call show 1.
       num.setText(String.valueOf(posicion += 1));
        if(posicion == 47 || posicion > 47){
            posicion = 0;
        }
    }

    public void dale(View view){
        // Runs 3 s with one-second ticks. A new question appears only when the timer finishes.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each round starts with counter at 3 and ticks only lower it, so every tick takes
                // this branch: it shows "3s", then "2s", with the button disabled.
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
                // Rounds are counted here, and the interstitial is tried only when the count is 3,
                // 8, 15, 20, 27, 35, 41, 50, 60 or 70.
                numeroa ++;
                if(numeroa == 3 || numeroa == 8 || numeroa == 15 || numeroa == 20
                || numeroa == 27 || numeroa == 35 || numeroa == 41 || numeroa == 50|| numeroa == 60|| numeroa == 70){
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        // Requesting another ad right after showing lets one load before the next
                        // listed round. If none is loaded by then, that round simply goes on
                        // without an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }

                textView2.setVisibility(View.INVISIBLE);
                Jugar();
                counter2 ++;
                texto.setVisibility(View.VISIBLE);
                // Restoring counter to 3 and re-enabling the button leave the screen ready for the
                // next round.
                counter = 3;
                button.setEnabled(true);
            }
        }.start();
    }

    /**
     * Shows the opening dialog. Closing it, by its button or otherwise, makes ly2 visible.
     */
    public void ShowNegativePopup(){
        // The dialog uses the cajand layout, so its views come from epicDialog, and negativeBtn is
        // pointed at the dialog's button instead of the activity's.
        epicDialog.setContentView(R.layout.cajand);
        negativeBtn=epicDialog.findViewById(R.id.btnAcceptN);
        titleTv=epicDialog.findViewById(R.id.titelTv);
        messageTv=epicDialog.findViewById(R.id.messageTv);
        NegativeImg=epicDialog.findViewById(R.id.CajaN);

        // dismiss() does not call the cancel listener, which is why the button handler sets ly2
        // visible itself as well.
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
        // A transparent window background removes the dialog's default background, so only the
        // layout's own drawing is seen.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }
    public void atras(View v){
        // finish() closes this screen, and System.exit(0) then stops the whole process, closing
        // any other screens of the app too.
        finish();
        System.exit(0);
    }
}
