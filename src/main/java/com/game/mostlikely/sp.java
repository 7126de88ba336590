/*
 * Runs a "who is most likely to" party game screen with ads. onCreate builds the fullscreen
 * layout, opens an intro dialog, and hides the game area until that dialog closes. It also loads a
 * banner ad and preloads an interstitial ad. Each press of the button bound to dale starts a
 * three-second countdown. When it ends, Jugar shows a random question and advances the round
 * number. On some rounds the interstitial is shown if one is loaded. The fields counter, posicion
 * and numeroa carry that state between presses.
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

public class sp extends AppCompatActivity{
    Dialog epicDialog;
    TextView titleTv, messageTv;
    Button negativeBtn;
    ImageView NegativeImg;
    private AdView mAdView;
    private TextView texto;
    private Button button;
    private TextView num, textView2;
    private InterstitialAd mInterstitialAd;
    private LinearLayout ly2;
    /**
     * Round number shown in num. Jugar increments it before display, so the visible count runs 1
     * to 47.
     */
    int posicion = 0;
    /**
     * Countdown value read by onTick. It drops by one per tick and is put back to 3 in onFinish,
     * so each press starts again from 3.
     */
    int counter = 3;
    int counter2=0;
    /**
     * Number of finished countdowns. It is never reset, so it decides which rounds get an
     * interstitial ad.
     */
    int numeroa=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android refuses window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sp);
        // Both lookups come from activity_sp. ShowNegativePopup later points negativeBtn at the
        // dialog's button, and that is the one that gets a click listener.
        ConstraintLayout constraintLayout = findViewById(R.id.layout);
        epicDialog = new Dialog(this);
        negativeBtn = findViewById(R.id.btnAcceptN);
        texto= findViewById(R.id.txt_texto);
        textView2=findViewById(R.id.textView2);
        ly2= findViewById(R.id.linearLayout2);
        num = findViewById(R.id.num);
        button=findViewById(R.id.button2);
        // The dialog's listeners read ly2 only when they fire. Hiding ly2 right after show() keeps
        // the game area hidden until the user closes the dialog.
        ShowNegativePopup();
        textView2.setVisibility(View.INVISIBLE);
        // The game area stays hidden until the popup is closed, by its accept button or
        // otherwise, which makes it visible again.
        ly2.setVisibility(View.INVISIBLE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is loaded here ahead of time. By round 3 it is likely ready, since
        // isLoaded() is checked before any show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void Jugar() {
        String [] text=new String[]{
                "¿quién es más probable que sea un adicto al juego?",
                "¿quién es más probable que sea inseguro?",
                "¿quién es más probable que se caiga al suelo?",
                "¿quién es más probable que siempre sea feliz?",
                "¿quién es más probable que sobreviva a un ataque zombie?",
                "¿quién es más probable que se ligue a un famoso?",
                "¿quién es más probable que olvide un cumpleaños",
                "¿quién es más probable que sea millonario?",
                "¿quién es más probable que salga con dos personas a la vez?",
                "¿quién es más probable que sea el más cariñoso?",
                "¿quién es más probable que se coma una hamburguesa ahora?",
                "¿quién es más probable que saque un cero en un examen?",
                "¿quién es más probable que no haga deporte en todo el mes?",
                "¿quién es más probable que gobierne el mundo?",
                "¿quién es más probable que sea pobre?",
                "¿quién es más probable que tenga una pelea?",
                "¿quién es más probable que termine en la cárcel?",
                "¿quién es más probable que se vaya al extranjero?",
                "¿quién es más probable que se quede en casa un viernes?",
                "¿quién es más probable que se gaste mas de lo debido?",
                "¿quién es más probable que haya llorado con una película?",
                "¿quién es más probable que no sepa la fecha de hoy?",
                "¿quién es más probable que no sobreviva un ataque zombie?",
                "¿quién es más probable que no tenga miedo solo?",
                "¿quién es más probable que salte de un puente?",
                "¿quién es más probable que se convierta en un sapo?",
                "¿quién es más probable que se haga rico antes?",
                "¿quién es más probable que sea infiel?",
                "¿quién es más probable que empuece un rumor?",
                "¿quién es más probable que abandone el grupo de amigos?",
                "¿quién es más probable que vuelva con su ex?",
                "¿quién es más probable que se case antes?",
                "¿quién es más probable que se deje el trabajo antes?",
                "¿quién es más probable haya fumado?",
                "¿quién es más probable que haya estado en una pelea?",
                "¿quién es más probable que tenga sueño?",
                "¿quién es más probable a suplicar por amor?",
                "¿quién es más probable a quedar en vergüenza?",
                "¿quién es más probable a volverse loco?",
                "¿quién es más probable a ser perfeccionista?",
                "¿quién es más probable a perder a sus amigos?",
                "¿quién es más probable  a tomar el control en una situación seria?",
                "¿quién es más probable que se ría en un momento inadecuado?",
                "¿quién es más probable que nunca se independice?",
                "¿quién es más probable a mirar el móvil?",
                "¿quién es más probable a jugar a videojuegos?",
                "¿quién es más probable a besar a un perro?"
        };
        Random rand = new Random();
        // nextInt(47) returns 0 to 46, matching the 47 entries of text. Each draw is independent,
        // so a question can come up again.
        int random = rand.nextInt(47);
        texto.setText(text[random]);
        posicion++;
        num.setText(String.valueOf(posicion));
        // Reset happens after the number is displayed. For example, posicion 46 becomes 47, "47"
        // is shown, and then it becomes 0, so the next call shows "1".
        if (posicion ==47||posicion >47){
            posicion =0;
        }

    }




    public void dale(View view) {
        // A 3000 ms timer ticking every 1000 ms shows the countdown as "3s", "2s", "1s". onFinish
        // then reveals a new question.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // counter starts at 3 and only decreases during a run, so this branch handles
                // every tick. The trigger button stays disabled until onFinish, which blocks a
                // second timer from overlapping this one.
                if (counter <=3) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(String.valueOf(counter) + "s");
                    counter--;
                    button.setEnabled(false);
                } else {
                    counter = 0;
                    button.setEnabled(true);
                    texto.setVisibility(View.VISIBLE);
                }
            }

            public void onFinish() {
                // Counts completed rounds, so the first finished countdown makes numeroa 1. Ads
                // appear only when it equals one of the ten listed values. After 70, no more ads
                // are shown.
                numeroa++;
                // Show an interstitial ad on selected rounds
                if (numeroa==3||numeroa==8||numeroa==15||numeroa==20
                        ||numeroa==27||numeroa==35 ||numeroa==41
                        ||numeroa==50 ||numeroa==60||numeroa==70
                      ){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // An interstitial can be shown only once, so a new request is started
                        // right after show(). That gives a later listed round an ad to display.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
                textView2.setVisibility(View.INVISIBLE);
                Jugar();
                counter2++;
                texto.setVisibility(View.VISIBLE);
                // Resets the countdown and re-enables the button so the next press can start a
                // fresh "3s", "2s", "1s" run.
                counter = 3;
                button.setEnabled(true);
            }
        }.start();
    }

    public void ShowNegativePopup(){
        // The dialog's views only exist after setContentView, so the findViewById calls below must
        // follow it. They search the dialog, not the activity.
        epicDialog.setContentView(R.layout.cajane);

        negativeBtn =  epicDialog.findViewById(R.id.btnAcceptN);
        titleTv =  epicDialog.findViewById(R.id.titelTv);
        messageTv =  epicDialog.findViewById(R.id.messageTv);
        NegativeImg =  epicDialog.findViewById(R.id.CajaN);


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

        // A transparent window background removes the default dialog frame, so only the shape
        // drawn by the cajane layout is visible.
        epicDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }
    public void atras(View view) {
        // finish closes this activity, and System.exit(0) then ends the whole app process,
        // including any other activities in it.
        finish();
        System.exit(0);
    }
}
