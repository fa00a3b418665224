/*
 * Runs the app's home screen. onCreate binds the views, wires the clicks, asks for storage write
 * permission, starts the slideshow animation, fills two native ad slots and requests a list of
 * other apps to show in a horizontal row. Three buttons share one interstitial ad through
 * clickedAction. A click records the chosen destination and shows the ad if it has loaded, or
 * otherwise goes straight there. When the ad is dismissed, its listener reads clickedAction to
 * finish the same navigation. The back key opens an exit dialog instead of closing the screen.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.Model.AllApp;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.ui.MainActivity;
import coffee.photo.frame.mug.photo.editor.ui.adapter.AppListAdapter;
import coffee.util.UtilLib;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.Arrays;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public class HomeActivity extends MenuActivity {

    /**
     * These are assigned in findid, which must run before setlistener because setlistener
     * dereferences every button.
     */
    ImageView frameButton, myCreationButton, shareAppButton, privacyPolicyButton,editorButton,editorGalleryButton;
    ImageView slideImage;

    TextView titleText, moreAppsText;

    /**
     * Cast in onCreate from the drawable of imgslide, so the layout must give that view an
     * AnimationDrawable or the cast throws ClassCastException.
     */
    AnimationDrawable slideAnimation;
    ProgressBar moreAppProgressBar;

    /**
     * Gets a one-row horizontal grid in onCreate, but an adapter only when getmoreapp receives a
     * parseable reply.
     */
    RecyclerView moreAppRecyclerView;

    /**
     * Receives the 300dp native ad in onCreate.
     */
    LinearLayout adLayout;


    private static final String TAG = "PhotoEditorActivity";

    /**
     * Runs from onResume, so every return to this screen builds and loads a new interstitial,
     * replacing and destroying the one held in the static field.
     */
    private void facebook_inter_ad() {

        // The static field is null on the first resume; on later resumes the previous ad is
        // destroyed before it is replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement id is read from the KEY_FACEBOOK_INTER string resource.
        interstitialAd = new InterstitialAd(HomeActivity.this, getResources().getString(R.string.KEY_FACEBOOK_INTER));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // clickedAction holds the last button pressed: 1 opens MenuActivity, 2 opens saved
                // photos through openMyPhoto and 3 opens the editor. Any other value, including
                // the initial 0, only loads the same ad again.
                switch (clickedAction) {
                    case 1:
                        Intent intent = new Intent(HomeActivity.this, MenuActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        openMyPhoto();
                        break;
                    case 3:
                        Editor(1);
                        break;
                    default:
                        // Reloading the same object lets isAdLoaded become true again for the next
                        // click.
                        interstitialAd.loadAd();
                        break;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only printed to standard output, and nothing navigates from here.
                System.out.println(adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

    }

    /**
     * findViewById is only valid after setContentView, which onCreate calls first. Each of the six
     * image buttons also gets UtilLib's touch animation here.
     */
    private void findid() {

        frameButton = (ImageView) findViewById(R.id.btnframe);
        myCreationButton = (ImageView) findViewById(R.id.btn_my_creation);
        editorButton =  (ImageView) findViewById(R.id.btneditor);
        editorGalleryButton = (ImageView) findViewById(R.id.btneditorgallery);
        shareAppButton = (ImageView) findViewById(R.id.btnshareapp);
        privacyPolicyButton = (ImageView) findViewById(R.id.btnprivacypolicy);
        titleText = (TextView) findViewById(R.id.txttitle);
        moreAppsText = (TextView) findViewById(R.id.txtmoreapps);
        adLayout = (LinearLayout) findViewById(R.id.linear_ad);
        slideImage = (ImageView) findViewById(R.id.imgslide);
        moreAppRecyclerView = (RecyclerView) findViewById(R.id.rcview_moreapp);
        moreAppProgressBar = (ProgressBar) findViewById(R.id.pb_moreapp);


        UtilLib.touchAnimation(HomeActivity.this, frameButton);
        UtilLib.touchAnimation(HomeActivity.this, myCreationButton);
        UtilLib.touchAnimation(HomeActivity.this, shareAppButton);
        UtilLib.touchAnimation(HomeActivity.this, privacyPolicyButton);
        UtilLib.touchAnimation(HomeActivity.this, editorButton);
        UtilLib.touchAnimation(HomeActivity.this, editorGalleryButton);

    }

    /**
     * Posts this app's package name as app_id and shows the spinner until either callback hides
     * it. On success the parsed list becomes the adapter of the more-apps row; on failure the row
     * stays empty.
     */
    private void getmoreapp() {

        RequestParams params = new RequestParams();
        params.put("app_id", getPackageName());

        AsyncHttpClient client = new AsyncHttpClient();

        // The timeout is 3000 ms. A timeout or network error reaches onFailure, which only hides
        // the spinner.
        client.setTimeout(3000);
        moreAppProgressBar.setVisibility(View.VISIBLE);

        // The request URL is the string from CipherClient.updatekey() with "getapps" appended.
        client.post(CipherClient.updatekey() + "getapps", params, new AsyncHttpResponseHandler() {
            @Override
            @RequiresApi(api = 23)
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

                moreAppProgressBar.setVisibility(View.GONE);
                // The body is decoded with the platform default charset and parsed as a JSON array
                // of AllApp. An empty or malformed body leaves the row empty, as a failure does.
                String response = new String(bytes);
                AllApp[] allApps = null;
                try {
                    allApps = new Gson().fromJson(response, AllApp[].class);
                } catch (JsonParseException e) {
                }
                if (allApps == null) {
                    return;
                }
                // Arrays.asList gives a fixed-size list backed by the parsed array.
                List<AllApp> apps = Arrays.asList(allApps);
                // Each successful reply builds a new adapter that replaces any earlier one.
                AppListAdapter appListAdapter = new AppListAdapter(HomeActivity.this, apps);
                moreAppRecyclerView.setAdapter(appListAdapter);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                moreAppProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The first three buttons share one pattern: set clickedAction, show the interstitial if it
     * has loaded so navigation waits for its dismissal, or else navigate at once.
     */
    private void setlistener() {

        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the network check, so offline it is still 1 even though no navigation
                // happens.
                clickedAction = 1;
                // Only the frame button needs a connection; offline it shows UtilLib's no-internet
                // dialog and goes nowhere.
                if (UtilLib.getInstance().haveNetworkConnection(HomeActivity.this)) {
                    // interstitialAd is never null here, since onResume always assigns it before
                    // any click can arrive.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();

                    } else {
                        Intent intent = new Intent(HomeActivity.this, MenuActivity.class);
                        startActivity(intent);

                    }
                } else {
                    UtilLib.noInternetDialog(HomeActivity.this);
                }


            }
        });

        // This button makes no network check; with no loaded ad it opens saved photos directly.
        myCreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = 2;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    openMyPhoto();
                }
            }
        });

        editorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded ad, Editor(1) runs from the dismissal listener; otherwise it runs
                // here.
                clickedAction = 3;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Editor(1);
                }
            }
        });

        editorGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collage: the request-110 result opens the editor with the picked photos.
                actionPicPhoto = 0;
                Intent pickIntent = new Intent(HomeActivity.this, PickImageExtendsActivity.class);
                // The picker allows between 1 and 9 images in multi-pick mode.
                pickIntent.putExtra(PickImageExtendsActivity.KEY_LIMIT_MAX_IMAGE, 9);
                pickIntent.putExtra(PickImageExtendsActivity.KEY_LIMIT_MIN_IMAGE, 1);
                pickIntent.putExtra(PickImageExtendsActivity.KEY_ACTION, PickImageExtendsActivity.ACTION_PICK_MULTI);
                startActivityForResult(pickIntent, 110);
            }
        });

        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address comes from CipherClient.privacyPolicy(). If no installed app handles
                // ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(CipherClient.privacyPolicy());
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW,
                        uri);
                startActivity(privacyIntent);
            }
        });
    }


    /**
     * Sends plain text through ACTION_SEND without a chooser.
     */
    private void share() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is share text 1, the app name and share text 2 joined with no separators, then
        // a space and a store link ending in this app's package name.
        String shareText = getResources().getString(R.string.txt_share_text1) + getResources().getString(R.string.app_name) +
                getResources().getString(R.string.txt_share_text2) + " https://play.google.com/store/apps/details?id="
                + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(shareIntent);
    }

    /**
     * Opens a rounded dialog holding a 200dp native ad. The five-star button opens this app's
     * detail page through UtilLib.showDetailApp and then closes the dialog; the other button only
     * closes it.
     */
    private void showRateAppDialog() {

        final Dialog rateDialog = new Dialog(this, R.style.ThemeWithCorners);
        rateDialog.setContentView(R.layout.rateapp_dialog);
        rateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;

        TextView titleTextView = (TextView) rateDialog.findViewById(R.id.txtTitle);
        TextView txtDescription = (TextView) rateDialog.findViewById(R.id.txtDescription);

        Button btnfiveStar = (Button) rateDialog.findViewById(R.id.btn5StareRate);
        Button btnNoThanks = (Button) rateDialog.findViewById(R.id.btnNoThanks);

        UtilLib.touchAnimation(HomeActivity.this, btnfiveStar);
        UtilLib.touchAnimation(HomeActivity.this, btnNoThanks);

        LinearLayout ad_layout = (LinearLayout) rateDialog.findViewById(R.id.linear_ads);

        Facebook_Custom_Ad.load_facebook_native_ad_200dp(HomeActivity.this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), ad_layout);

        // Every setTypeface call builds its own Typeface from assets: FONT for the title and
        // buttons, FONT1 for the description.
        titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        txtDescription.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT1));
        btnfiveStar.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        btnNoThanks.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));

        btnfiveStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UtilLib.getInstance().showDetailApp(HomeActivity.this, getPackageName());
                rateDialog.dismiss();
            }
        });

        btnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
            }
        });

        rateDialog.show();
    }

    /**
     * Starts MainActivity from the pics package, either directly from the editor button or after
     * the interstitial for action 3.
     */
    public void Editor(int actionPic) {

        Intent galleryIntent = new Intent(HomeActivity.this,MainActivity.class);
        startActivity(galleryIntent);


    }

    /**
     * The exit button sends the user to the launcher and then ends the process; cancel only closes
     * the dialog.
     */
    public void exit() {

        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.exit_dialog);
        // Non-cancelable, so back presses and outside taps leave it open and only its two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;


        TextView txtDescription = (TextView) dialog.findViewById(R.id.txtdesc);
        TextView titleLabel = (TextView) dialog.findViewById(R.id.txttitle);
        Button btnExit = (Button) dialog.findViewById(R.id.btnexit);
        Button btnCancel = (Button) dialog.findViewById(R.id.btncancel);


        // Gets its own 200dp native ad load each time the dialog opens.
        LinearLayout ad_layout = (LinearLayout) dialog.findViewById(R.id.linear_ads);
        Facebook_Custom_Ad.load_facebook_native_ad_200dp(HomeActivity.this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), ad_layout);

        UtilLib.touchAnimation(HomeActivity.this, btnExit);
        UtilLib.touchAnimation(HomeActivity.this, btnCancel);

        titleLabel.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        btnCancel.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        btnExit.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        txtDescription.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT1));

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();
                // Runs after the HOME intent is started and ends the whole process, including any
                // other activities in it.
                System.exit(0);

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Reports whether WRITE_EXTERNAL_STORAGE is granted. On API 23 and above it also sends the
     * runtime request with code 1 and returns false at once, because the answer arrives later
     * through the permission result. onCreate ignores the return value.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity directly; it always opens the exit dialog.
        exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate and setContentView, so the first
        // layout is already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findid();
        setlistener();

        isStoragePermissionGranted();

        // Looks up imgslide, the same view that findid stored in slideImage.
        ImageView animatedBackground = (ImageView) findViewById(R.id.imgslide);
        slideAnimation = (AnimationDrawable) animatedBackground.getDrawable();
        slideAnimation.start();

        // A span count of 1 with HORIZONTAL orientation lays out all items in a single scrolling
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeActivity.this, 1, LinearLayoutManager.HORIZONTAL, false);
        moreAppRecyclerView.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling keeps this row from passing its scrolls to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(moreAppRecyclerView, false);

        Facebook_Custom_Ad.load_facebook_native_ad_300dp(HomeActivity.this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), adLayout);

        LinearLayout linearAd = (LinearLayout) findViewById(R.id.linear_ad1);
        // A second slot, linear_ad1, gets the 50dp variant.
        Facebook_Custom_Ad.load_facebook_native_ad_50dp(this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), linearAd);

        getmoreapp();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first show and again on every return, so each visit starts with a
        // freshly loaded interstitial.
        facebook_inter_ad();
    }

    /**
     * Because the field is static, a new HomeActivity instance destroys and replaces the ad made
     * by an earlier one.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Stays 0 until one of the first three buttons sets it to 1, 2 or 3.
     */
    int clickedAction = 0;
    public int ACTION_PICK_PHOTO = 0;
}
