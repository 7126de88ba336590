/*
 * Runs the English version of a party question game: each press of the round button starts a
 * three-second countdown, and when it ends a random question from a fixed list is shown and the
 * round number goes up. onCreate builds a full-screen view, opens an opening dialog that keeps the
 * answer area ly2 hidden until it is closed, and requests a banner and an interstitial ad. dale
 * drives each round and calls Jugar when each countdown finishes. The fields counter, posicion and
 * numeroa carry state from one round to the next, and the interstitial appears only on chosen
 * round counts.
 */
package com.game.mostlikely;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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

public class MainActivity extends AppCompatActivity {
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
     * Round number shown in num. Jugar adds one before showing it and wraps it to 0 after 47, so
     * the display runs 1 to 47 and then starts again at 1.
     */
    int posicion = 0;
    /**
     * Seconds shown during the countdown. onTick shows and then decrements it, and onFinish sets
     * it back to 3 so each round starts from "3s".
     */
    int counter = 3;
    int counter2= 0;
    /**
     * Count of finished countdowns, used only to decide on which rounds the interstitial is tried.
     */
    int numeroa = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws. Together with
        // the fullscreen flag it removes both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ConstraintLayout layout = findViewById(R.id.layout);
        epicDialog = new Dialog(this);
        negativeBtn=findViewById(R.id.btnAcceptN);
        texto=findViewById(R.id.txt_texto);
        textView2 = findViewById(R.id.textView2);
        ly2 = findViewById(R.id.linearLayout2);
        num = findViewById(R.id.num);
        button = findViewById(R.id.button2);
        // Called after ly2 is looked up, because closing the dialog makes ly2 visible. ly2 stays
        // hidden until the dialog is closed.
        ShowNegativePopup();
        textView2.setVisibility(View.INVISIBLE);
        // These run right after show() returns, before the user can close the dialog, so the
        // listeners' VISIBLE always comes after this INVISIBLE.
        ly2.setVisibility(View.INVISIBLE);
        // The SDK is initialized before either ad request below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loaded here and again after each show. dale shows it only when isLoaded() reports it
        // ready.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Puts a random question in texto and advances the round number. It is called once at the end
     * of each countdown.
     */
    public void Jugar(){
        String s[] = {
                "Who is most likely a gambling addict?",
                "Who is most likely to be unsafe?",
                "Who is more likely to fall to the ground?",
                "Who is most likely to always be happy?",
                "Who is most likely to survive a zombie attack?",
                "Who is most likely to pick up a celebrity?",
                "Who is most likely to forget a birthday",
                "Who is most likely to be a millionaire?",
                "Who is more likely to date two people at the same time?",
                "Who is most likely to be the most loving?",
                "Who is more likely to eat a hamburger now?",
                "Who is most likely to get a zero on a test?",
                "Who is most likely not to play sports all month?",
                "Who is most likely to rule the world?",
                "Who is most likely to be poor?",
                "Who is most likely to have a fight?",
                "Who is most likely to end up in jail?",
                "Who is most likely to go abroad?",
                "Who is most likely to stay home on a Friday?",
                "Who is more likely to spend more than they should?",
                "Who is most likely to have cried with a movie?",
                "Who is most likely not to know today's date?",
                "Who is most likely not to survive a zombie attack?",
                "Who is more likely not to be afraid alone?",
                "Who is most likely to jump off a bridge?",
                "Who is most likely to turn into a toad?",
                "Who is most likely to get rich first?",
                "Who is most likely to be unfaithful?",
                "Who is most likely to start a rumor?",
                "Who is most likely to leave the group of friends?",
                "Who is most likely to get back with your ex?",
                "Who is more likely to get married first?",
                "Who is most likely to quit work first?",
                "Who is most likely to have smoked?",
                "Who is most likely to have been in a fight?",
                "Who is most likely to be sleepy?",
                "Who is most likely to beg for love?",
                "Who is most likely to be embarrassed?",
                "Who is most likely to go crazy?",
                "Who is most likely to be a perfectionist?",
                "Who is most likely to lose their friends?",
                "Who is most likely to take control in a serious situation?",
                "Who is most likely to laugh at the wrong time?",
                "Who is most likely to never become independent?",
                "Who is more likely to look at the mobile?",
                "Who is most likely to play video games?",
                "Who is most likely to kiss a dog?",

        };
        Random rand = new Random();
        int c = 47;
        // nextInt(47) returns 0 to 46, exactly the indices of the 47-entry array, so changing the
        // array size means changing c too. Each draw is independent, so a question can repeat
        // before all have been seen.
        int ran = rand.nextInt(c);
        texto.setText(s[ran]);

       // The counter is incremented before display. The first call shows 1, and the call that
       // reaches 47 shows 47 and is then reset to 0 below, so the next call shows 1.
       num.setText(String.valueOf(posicion += 1));
        if(posicion == 47 || posicion > 47){
            posicion = 0;
        }
    }

    public void dale(View view){
        // Runs for 3 s with a tick each second. The next question is drawn only in onFinish, after
        // the countdown.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // counter is 3 at the start of each round and only goes down during ticks, so this
                // branch handles each tick: the first shows "3s", the next "2s", and the button
                // stays disabled while the countdown runs.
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
                // With numeroa counting finished rounds, the interstitial is tried on rounds 3, 8,
                // 15, 20, 27, 35, 41, 50, 60 and 70 and on no other round.
                numeroa ++;
                if(numeroa == 3 || numeroa == 8 || numeroa == 15 || numeroa == 20
                || numeroa == 27 || numeroa == 35 || numeroa == 41 || numeroa == 50|| numeroa == 60|| numeroa == 70){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A new request is made right after showing, so another ad can be ready by
                        // the next listed round. If it is not loaded by then, that round only logs
                        // and shows nothing.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }

                textView2.setVisibility(View.INVISIBLE);
                Jugar();
                counter2 ++;
                texto.setVisibility(View.VISIBLE);
                // Resetting counter and re-enabling the button prepare the screen for the next
                // press.
                counter = 3;
                button.setEnabled(true);
            }
        }.start();
    }

    /**
     * Builds and shows the opening dialog. ly2 is revealed when this dialog is closed.
     */
    public void ShowNegativePopup(){
        // The dialog has its own layout, cajan, so its views are looked up through epicDialog, and
        // negativeBtn is reassigned to the dialog's button.
        epicDialog.setContentView(R.layout.cajan);
        negativeBtn=epicDialog.findViewById(R.id.btnAcceptN);
        titleTv=epicDialog.findViewById(R.id.titelTv);
        messageTv=epicDialog.findViewById(R.id.messageTv);
        NegativeImg=epicDialog.findViewById(R.id.CajaN);

        // dismiss() does not trigger the cancel listener below, so the button path and the cancel
        // path each make ly2 visible themselves.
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
        // The transparent window background replaces the dialog's default background, so only the
        // layout's own drawing shows.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }
    public void atras(View v){
        // finish() closes this screen, and System.exit(0) then ends the whole process, so any
        // screens opened before this one close as well.
        finish();
        System.exit(0);
    }
}
