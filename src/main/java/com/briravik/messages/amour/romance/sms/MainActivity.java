/*
 * Imports the bundled message catalogue into the ObjectBox store on first run, then shows the
 * category list with a banner and an interstitial ad around it. onCreate checks whether any
 * message rows exist; if none, it keeps a non-cancelable progress dialog up and runs
 * loadCategoriesFromAssets on a background thread. That import reads the category index, decrypts
 * each category file, stores all rows and sends a Message to a LoadCompleteHandler, which swaps in
 * the list and dismisses the dialog. execute, from Callback, counts calls and shows the
 * interstitial on a fixed cadence.
 */
package com.briravik.messages.amour.romance.sms;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.briravik.messages.amour.romance.sms.model.KeyPair;
import com.briravik.messages.amour.romance.sms.model.MessageHolder;
import com.briravik.messages.amour.romance.sms.util.AppConstants;
import com.briravik.messages.amour.romance.sms.util.Callback;
import com.briravik.messages.amour.romance.sms.util.CodeBuilder;
import com.briravik.messages.amour.romance.sms.objectbox.CategoryBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.ui.CategoryListFragment;

import com.google.gson.Gson;

import io.objectbox.Box;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends AppCompatActivity implements Callback{

    /**
     * Both boxes are opened in onCreate from the application's store and are then used from the
     * background import thread as well as the UI thread.
     */
    private Box<CategoryBox> categoryBox;
    private Box<MessageBox> messageBox;
    /**
     * Package-private so LoadCompleteHandler can dismiss it once the import finishes.
     */
    ProgressDialog progressDialog;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Counts execute calls for this activity instance only; a re-created activity starts again
     * from zero.
     */
    private int adCounter = 0;

    /**
     * Runs the whole stream through an AES cipher keyed with the bytes of secretKey in the
     * platform default charset, then decodes the result as UTF-8. "AES" alone takes the provider's
     * default mode and padding. Any failure, such as a key that is not 16, 24 or 32 bytes, is
     * printed and turns into a null return.
     */
    public static String decryptToString(InputStream inputStream, String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int numRead;
            while ((numRead = cipherInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, numRead);
            }
            // Closing the cipher stream also closes the asset stream it wraps.
            cipherInputStream.close();
            return outputStream.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the banner in code, adds it to the adviewLayout container and requests an ad; the
     * listener gets the layout as well as the activity.
     */
    private void setUpBannerAd()
    {
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner));
        LinearLayout layout = findViewById(R.id.adviewLayout);
        layout.addView(adView);
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("C6773C9C8D49C38D33BDEEABED60F251")
                .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D6265F5D74BA82980D694A8A79446C8E")
                .addTestDevice("6F8F4A9A4C778E343BF71A95370BC27F")
                .addTestDevice("9CBEABFA6627EB7B6DB3DC5F78C387DB")
                .addTestDevice("CEA2C0832EC6523653BA114807783FF2")
                .addTestDevice("D65D7B355CA1DB64D27E784E6340115C")
                .build();

        adView.setAdListener(new BannerAdListener(this, layout));
        adView.loadAd(request);
    }


    /**
     * AsyncTask.execute runs the runnable on the shared serial executor, so the import leaves the
     * UI thread, and the result returns through the message's target handler.
     */
    private void loadCategoriesAsync(Message message) {
        AsyncTask.execute(() -> loadCategoriesFromAssets(message));
    }


    final void showCategoryListFragment() {
        // The import may end after the activity has saved its state; should the list then be lost
        // with the process, onCreate adds it again.
        getFragmentManager().beginTransaction().replace(R.id.content_main_activity, CategoryListFragment.newInstance(),
                "CategoryListFragment").commitAllowingStateLoss();
    }

    /**
     * Needs interstitialAd to exist with its ad unit id already set, which onCreate does before
     * the first call.
     */
    final void loadInterstitialAd() {

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("B9695121ACEF9211E7699BC5DF6458C9")
                .addTestDevice("C6773C9C8D49C38D33BDEEABED60F251")
                .addTestDevice("CEA2C0832EC6523653BA114807783FF2")
                .addTestDevice("6F8F4A9A4C778E343BF71A95370BC27F")
                .addTestDevice("9CBEABFA6627EB7B6DB3DC5F78C387DB")
                .addTestDevice("D65D7B355CA1DB64D27E784E6340115C")
                .build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));

    }

    @Override
    public void execute() {

        // Shows the interstitial on the 3rd, 13th, 23rd... call, if one is loaded
        adCounter++;
        // With the counter at 3 or 13 the ad shows; at 4 or 12 it does not. If no ad has loaded at
        // a matching call, that slot passes, and the next chance comes ten calls later.
        if (adCounter%10 == 3 && interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    /**
     * Runs on the worker thread in two passes: categories are stored first so they receive ids,
     * then every message is collected and stored in one put. The message is sent only after both
     * passes succeed; an IOException is printed and nothing is sent.
     */
    void loadCategoriesFromAssets(Message message) {
        AssetManager assetManager = getAssets();
        InputStream inputStream;
        Gson gson;
        try {
            // Rows of an import that stopped part way, or of one that ended while a re-created
            // activity queued this one, are dropped so the assets are stored once, whole.
            categoryBox.removeAll();
            messageBox.removeAll();
            // The index is a JSON array of name and file pairs, read as KeyPair objects.
            inputStream = assetManager.open("cat.json");
            gson = new Gson();
            KeyPair[] categories = gson.fromJson(new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8")), KeyPair[].class);
            inputStream.close();
            CategoryBox tempCategoryBox;
            for (KeyPair category : categories) {
                tempCategoryBox = new CategoryBox();
                tempCategoryBox.setName(category.getName());
                tempCategoryBox.setFile(category.getFile());
                categoryBox.put(tempCategoryBox);
            }
            MessageBox tempMessageBox;
            MessageHolder[] messages;
            ArrayList<MessageBox> boxes = new ArrayList<>();
            // Reading the categories back from the box gives entities with their assigned ids,
            // which each message needs as its category id.
            for (CategoryBox box : categoryBox.getAll()) {
                Log.e(AppConstants.appName, "File:" + box.getFile());

                // Each category file is encrypted with a key built from its file name
                InputStream inputStreamCat = assetManager.open(box.getFile()+".json");
                String      jsonStr        = decryptToString(inputStreamCat, CodeBuilder.build(box.getFile()));
                messages    = gson.fromJson(jsonStr, MessageHolder[].class);

                Log.e(AppConstants.appName, "read stream ->" + categories.length);
                for (MessageHolder holder : messages) {
                    tempMessageBox = new MessageBox();
                    tempMessageBox.setMessage(holder.getMessage());
                    tempMessageBox.setCategory(box.getName());
                    tempMessageBox.setCategoryId(box.getId());
                    boxes.add(tempMessageBox);
                }
            }
            // One put for all messages keeps the count check in onCreate at zero until the whole
            // batch is written.
            messageBox.put(boxes);
            Log.e(AppConstants.appName, "------DONE-----");
            message.arg1 = 1;
            message.sendToTarget();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Runs after super has popped the back stack, so it sees the fragment that is now present.
        if (getFragmentManager().findFragmentByTag("CategoryListFragment") != null) {
            getActionBar().setTitle(getString(R.string.app_name));
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // Initialised before any ad request in this method is built.
        MobileAds.initialize(this, getString(R.string.admob_id));

        // The store is built in MyApp.onCreate, which runs before any activity is created.
        categoryBox = ((MyApp) getApplication()).getBoxStore().boxFor(CategoryBox.class);
        messageBox = ((MyApp) getApplication()).getBoxStore().boxFor(MessageBox.class);


        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        getActionBar().setDisplayHomeAsUpEnabled(false);


        // Shown before the branch so the dialog is up for both cases; the else branch dismisses it
        // at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Messages are written last, in one put, so until some are stored the import runs and the
        // non-cancelable dialog stays up until the handler dismisses it. Otherwise the dialog is
        // dismissed at once.
        if (messageBox.query().build().count() == 0) {
            // Creating the handler here binds it to the main thread's looper, so its callback runs
            // on the UI thread.
            loadCategoriesAsync(Message.obtain(new LoadCompleteHandler(this)));
        } else {
            progressDialog.dismiss();
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a duplicate. An import that ended after the state was saved left
            // none to restore.
            if (getFragmentManager().findFragmentByTag("CategoryListFragment") == null)
                showCategoryListFragment();
        }

        setUpBannerAd();

        // Created after the import has been started, which is why execute checks it for null.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        loadInterstitialAd();
    }

    @Override
    protected void onPause() {
        // Pauses the banner with the activity; onResume resumes it after super returns.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }




}
