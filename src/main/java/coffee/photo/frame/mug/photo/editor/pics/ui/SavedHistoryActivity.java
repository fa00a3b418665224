/*
 * Loads every file in the app's external-storage folder on a worker thread, decoding a downsampled
 * bitmap for each, while a non-cancelable progress dialog covers the screen. When the worker
 * dismisses the dialog, the dismiss listener attaches the adapter. The adapter serves thumbnails
 * and paths from two lists filled in the same reversed order, so index i in both refers to the
 * same file. Its getCount reads imageCount, which is set to the number of listed files.
 */
package coffee.photo.frame.mug.photo.editor.pics.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.SavedPhotoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of every file in the app folder on external storage, shown in reverse listing order.
 * Tapping a cell opens SavedPhotoActivity with that file's path.
 */
public class SavedHistoryActivity extends Activity {
    /**
     * Static, so the last listing is shared by every instance and outlives the activity until the
     * next load replaces it.
     */
    static File[] sdcardFiles;
    /**
     * Overwritten by each getView call, so it holds the last position drawn, not the one tapped.
     */
    static int currentPosition;
    static int savedCount;
    static ArrayList<String> savedNames = new ArrayList<>();
    String appId = "APP_ID_PLACEHOLDER";
    Bitmap decodedBitmap;
    GridView gridView;
    ImageAdapter imageAdapter;
    /**
     * Set by getFromSdcard to the file count and returned by getCount. It stays 0 if the folder is
     * missing.
     */
    int imageCount = 0;
    String creditText = "Example+Apps+Studio.";
    String[] imageExtensions = new String[]{"jpg", "jpeg", "JPG", "JPEG"};
    RelativeLayout textLayout;
    TextView noImageText;

    String idString = "API_KEY_PLACEHOLDER";
    SharedPreferences preferences;

    Context activity;


    class ViewHolder {
        ImageView imageView;

        ViewHolder() {
        }
    }

    /**
     * thumbnails and reversedPaths are the adapter's data. decodedBitmaps and filePaths hold the
     * same items in listing order before reversal, and none of the lists is cleared.
     */
    ArrayList<Bitmap> thumbnails = new ArrayList<>();
    ArrayList<Bitmap> decodedBitmaps = new ArrayList<>();
    ArrayList<String> reversedPaths = new ArrayList<>();
    ArrayList<String> filePaths = new ArrayList<>();
    /**
     * True only when an active network exists and reports itself connected. A null active network
     * gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo =  connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    class ImageAdapter extends BaseAdapter {
        Context context;

        public ImageAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            // Matches the size of thumbnails, because every listed file adds an entry even when it
            // fails to decode.
            return imageCount;
        }

        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            currentPosition = position;
            ViewHolder holder;
            // Recycled cells reuse the holder stored in their tag, so inflation and lookup run
            // only for new cells.
            if (view == null) {
                holder = new ViewHolder();
                view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pe_grid_item22, null);
                holder.imageView = (ImageView) view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.imageView.setId(position);
            Log.e("position =", position + "");
            // The layout holding the no-image text is shown or hidden from here, based on
            // imageCount.
            if (imageCount == 0) {
                textLayout.setVisibility(View.VISIBLE);
                Log.e("VISIBLE att ", position + "");
            } else {
                textLayout.setVisibility(View.INVISIBLE);
                Log.e("INVISIBLE att ", position + "");
            }
            // A file that failed to decode stored null, which leaves this cell blank.
            holder.imageView.setImageBitmap(thumbnails.get(position));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(SavedHistoryActivity.this, SavedPhotoActivity.class);
                    i.putExtra("view", "histry");
                    i.putExtra("Activity", "SavedHistoryActivity");
                    // position is the final parameter captured by this listener, so each cell
                    // opens its own file. reversedPaths shares indexes with thumbnails.
                    i.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", reversedPaths.get(position));
                    startActivity(i);
                }
            });
            return view;
        }
    }

    public void getFromSdcard() {
        // Reads the "coffee Photo Frame" folder at the root of external storage. If it is not a
        // directory, nothing is loaded and the lists stay empty.
        File home = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/coffee Photo Frame");
        if (home.isDirectory()) {
            sdcardFiles = home.listFiles();
            imageCount = sdcardFiles.length;
            for (int counter = 0; counter < sdcardFiles.length; counter++) {
                BitmapFactory.Options bfo = new BitmapFactory.Options();
                // The decoder rounds inSampleSize down to a power of two, so 5 acts as 4. A
                // 4000x3000 photo decodes to about 1000x750, using roughly a sixteenth of the
                // memory.
                bfo.inSampleSize = 5;
                this.decodedBitmap = BitmapFactory.decodeFile(sdcardFiles[counter].getAbsolutePath(), bfo);
                this.decodedBitmaps.add(this.decodedBitmap);
                this.filePaths.add(sdcardFiles[counter].getAbsolutePath());
            }
            // Newest files first
            for (int v = this.decodedBitmaps.size() - 1; v >= 0; v--) {
                // Both lists are filled from the same index, which keeps each thumbnail paired
                // with its path.
                this.thumbnails.add(this.decodedBitmaps.get(v));
                this.reversedPaths.add(this.filePaths.get(v));
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pe_activity_saved_history);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        noImageText = (TextView) findViewById(R.id.no_image);
        textLayout = (RelativeLayout) findViewById(R.id.rel_text);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK tells the caller the home button was used. The back paths finish with
                // the default cancelled result.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Non-cancelable, so the user cannot reach the grid before the worker finishes.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.."); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show(); // Display Progress Dialog
        new Thread(new Runnable() {
            public void run() {
                try {
                    activity = SavedHistoryActivity.this;
                    gridView = (GridView) findViewById(R.id.gridView);
                    imageAdapter = new ImageAdapter(activity);
                    getFromSdcard();

                    // Keeps the dialog up for at least one more second after loading.
                    Thread.sleep(1000L);
                } catch (Exception e) {
                }
                // Reached even after an exception, because the catch is empty. The dialog
                // therefore always closes, and the adapter is attached with whatever was loaded.
                progressDialog.dismiss();
            }
        }).start();

        // The adapter is attached only on dismissal, after the worker has filled the lists. The
        // worker creates the grid and adapter before reading the folder, so both are set here.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                gridView.setAdapter(imageAdapter);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        preferences.getBoolean("isAdsDisabled", false);
    }
}
